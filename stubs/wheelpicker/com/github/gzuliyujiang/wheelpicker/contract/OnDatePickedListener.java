// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
