/*
 * Builds LightCompressor settings for video compression: where the output file is saved and what
 * quality the compression aims for.
 */
package com.elteza.penpals.utils;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoCompressorUtil {

    public static StorageConfiguration storageConfiguration() {
        // The name carries the current time to the second in the form VID_yyyyMMdd_HHmmss.mp4, so
        // two calls within the same second produce the same name.
        final String fileName = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";

        StorageConfiguration config = new StorageConfiguration();
        config.setSaveAt(PathUtil.VIDEO_PATH);
        config.setExternal(false);
        config.setFileName(fileName);

        return config;
    }
    public static Configuration configuration() {
        // Defaults to VideoQuality.VERY_HIGH.
        return configuration(
                VideoQuality.VERY_HIGH
        );
    }
    public static Configuration configuration(VideoQuality videoQuality) {
        Configuration config = new Configuration();
        config.setQuality(videoQuality);
        // With the minimum-bitrate check off, the library compresses a video even when its source
        // bitrate is below the library's threshold.
        config.setMinBitrateCheckEnabled(false);
        return config;
    }
}
