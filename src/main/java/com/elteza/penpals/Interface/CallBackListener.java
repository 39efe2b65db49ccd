/*
 * Callback for a request that reports a yes/no outcome plus a result object, or an error.
 */
package com.elteza.penpals.Interface;

public interface CallBackListener {
    void onSuccess(boolean check, Object object);

    void onFailure(Throwable t);

}
