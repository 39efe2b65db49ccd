/*
 * Carries two int counts, remainderAcquire and remainderUse, both set by the only constructor;
 * plain setters may change them afterwards.
 */
package com.elteza.penpals.bean.pc;

public class PostIdEvent {
    private int remainderAcquire;//可领取的
    private int remainderUse;//剩余可使用的:

    /**
     * There is no no-argument constructor, so callers must supply both counts.
     */
    public PostIdEvent(int remainderAcquire,int remainderUse) {
        this.remainderAcquire = remainderAcquire;
        this.remainderUse = remainderUse;
    }

    public int getRemainderAcquire() {
        return remainderAcquire;
    }

    public void setRemainderAcquire(int remainderAcquire) {
        this.remainderAcquire = remainderAcquire;
    }

    public int getRemainderUse() {
        return remainderUse;
    }

    public void setRemainderUse(int remainderUse) {
        this.remainderUse = remainderUse;
    }
}
