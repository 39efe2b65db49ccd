/*
 * Callback that delivers a parsed MyResponse together with a typed value, or an error.
 */
package com.elteza.penpals.Interface;

import com.elteza.penpals.common.MyResponse;

public interface MyCallBack<T>{

    void onSuccess(MyResponse response_data, T t);

    void onFailure(Throwable t);

}
