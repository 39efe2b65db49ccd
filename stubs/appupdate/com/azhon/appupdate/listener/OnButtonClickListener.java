// Stand-in for the azhon AppUpdate library (not served on Maven Central): only the members this app calls, written from its callers.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
