/*
 * Turns a ResultResponse into a BaseView callback. The success code leads to onSuccess with data
 * and message, the need-login code to onNeedLogin, any other code to onFail, and a stream error to
 * onFail with the exception's message. Each callback carries the request code and method tag, so
 * one view can tell concurrent requests apart.
 */
package com.elteza.penpals.mvp;

import rx.Subscriber;

/** Reports a RetrofitService reply to the view under the caller's method tag. */
public class SubscriberCallBack<T> extends Subscriber<ResultResponse<T>> {
    private final BaseView view;
    private final String method;
    private final int requestCode;

    public SubscriberCallBack(BaseView view, String method, Integer requestCode) {
        this.view = view;
        this.method = method;
        // A null request code becomes 0 instead of throwing when it is unboxed into the int field.
        this.requestCode = requestCode == null ? 0 : requestCode;
    }

    @Override
    public void onNext(ResultResponse<T> response) {
        // With no view, the reply is dropped silently.
        if (view == null) {
            return;
        }
        if (response.code == ResultResponse.RESULT_CODE_SUCCESS) {
            view.onSuccess(requestCode, method, response.data, response.message);
        } else if (response.code == ResultResponse.RESULT_CODE_NEED_LOGIN) {
            view.onNeedLogin();
        } else {
            view.onFail(requestCode, method, response.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            // getMessage may return null, so onFail can receive a null message.
            view.onFail(requestCode, method, e.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}
