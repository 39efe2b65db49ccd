/*
 * Callback contract reporting how a payment ended: success, error or cancellation.
 */
package com.elteza.penpals.pay;

public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
