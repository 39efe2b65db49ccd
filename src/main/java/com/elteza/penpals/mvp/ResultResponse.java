/*
 * Generic envelope for a server reply, pairing a numeric result code and message with a typed data
 * payload.
 */
package com.elteza.penpals.mvp;

public class ResultResponse<T>
{
    public static final int RESULT_CODE_SUCCESS = 0; // 成功
    public static final int RESULT_CODE_FAIL = 500; // 失败，请重试！
    public static final int RESULT_CODE_NEED_LOGIN = 300; // 需要登录
    public static final int RESULT_CODE_NOT_NET = -10010; // 无网络

    public int code;

    public String message;

    public T data;

}
