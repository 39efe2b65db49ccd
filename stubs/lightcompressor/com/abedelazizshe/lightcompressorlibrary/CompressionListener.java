// Stand-in for the LightCompressor library (not served on Maven Central): only the members this app calls, written from its callers.
package com.abedelazizshe.lightcompressorlibrary;

/** onProgress runs on the worker thread, the others on the main thread. */
public interface CompressionListener {

    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
