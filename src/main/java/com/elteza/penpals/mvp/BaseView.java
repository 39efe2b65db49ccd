/*
 * Callbacks through which a view receives request failures, successes and login-required notices.
 */
package com.elteza.penpals.mvp;

public interface BaseView {
    void onFail(int requestCode, String method, final String message);
    void onSuccess(int requestCode, String method, Object entity, final String message);
    void onNeedLogin();
}
