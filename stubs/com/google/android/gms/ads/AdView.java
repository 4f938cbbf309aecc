// Stand-in for the AdMob SDK (not served on Maven Central): a banner view with no ad server behind it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the AdMob view requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
