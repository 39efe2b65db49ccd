// Stand-in for the bytedance ad SDK (not served on Maven Central): only the members this app calls, written from its callers. No ad ever fills.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
