// Stand-in for the app maker's com.elteza.uikit library (not served on Maven Central): only the members this app calls, written from its callers.
package com.elteza.uikit.libzxing;

public interface OnQRCodeListener {
    void onCompleted(String result);

    void onError(Throwable errorMsg);

    void onCancel();
}
