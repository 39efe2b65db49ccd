// Stand-in for the LightCompressor library (not served on Maven Central): only the members this app calls, written from its callers.
package com.abedelazizshe.lightcompressorlibrary.config;

public class StorageConfiguration {

    private String saveAt;
    private boolean isExternal;
    private String fileName;

    public String getSaveAt() {
        return saveAt;
    }

    public void setSaveAt(String saveAt) {
        this.saveAt = saveAt;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
