// Stand-in for the AdMob SDK (not served on Maven Central): nothing to initialize without an ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike AdMob's setup.
     */
    public static void initialize(Context context, String appId) {
    }
}
