// Stand-in for the LightCompressor library (not served on Maven Central): only the members this app calls, written from its callers.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    VERY_HIGH
}
