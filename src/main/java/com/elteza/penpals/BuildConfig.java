package com.elteza.penpals;

/**
 * The build's settings, as the Android build would generate them; only the members the app reads.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
