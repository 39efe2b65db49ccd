/*
 * Pairs each constant with an int type, 0 to 8 in declaration order, and finds a constant by that
 * int.
 */
package com.elteza.penpals.enums;

public enum SessionEnum {
    System(0) , //系统
    Slowchat(1) , //慢聊
    Class(2) ,  //课程
    Interaction(3),//互动
    RRMsg(4) ,   //轮回信件
    PCMsg(5) ,   //漂流明信片
    Chat(6) ,  //群聊
    CircleMoments(7),//圈圈
    STORE(8)//商城
    ;



    int type ;

    /**
     * Linear scan over values(); returns null when no constant has the given type, for example 9
     * or -1.
     */
    public static SessionEnum getSessionType(int type){
        for(SessionEnum se : SessionEnum.values()){
            if(se.getType() == type){
                return se ;
            }
        }
        return null ;
    }

    SessionEnum(int type){
        this.type = type ;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the enum constant itself, so every user of that constant and later getSessionType
     * lookups see the new type.
     */
    public void setType(int type) {
        this.type = type;
    }
}
