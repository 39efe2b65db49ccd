// Stand-in for the zlw RecordManager library (not served on Maven Central): only the members this app calls, written from its callers.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
