// Stand-in for the lwkandroid ImagePicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    MULTI
}
