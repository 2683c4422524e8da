// Stand-in for Adjust's AdjustConfig: holds the settings Adjust.initSdk is given, which it then ignores.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    public final String appToken;
    public final String environment;
    public String fbAppId;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }
}
