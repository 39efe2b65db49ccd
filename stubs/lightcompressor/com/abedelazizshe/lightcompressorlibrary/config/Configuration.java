// Stand-in for the LightCompressor library (not served on Maven Central): only the members this app calls, written from its callers.
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

public class Configuration {

    private VideoQuality quality = VideoQuality.VERY_HIGH;
    private boolean minBitrateCheckEnabled = true;

    public void setQuality(VideoQuality quality) {
        this.quality = quality;
    }

    public void setMinBitrateCheckEnabled(boolean minBitrateCheckEnabled) {
        this.minBitrateCheckEnabled = minBitrateCheckEnabled;
    }
}
