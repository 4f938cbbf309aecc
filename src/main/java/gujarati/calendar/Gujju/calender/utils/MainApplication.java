/*
 * Application subclass that installs MultiDex and, while Global.IS_INAPP_PURCHASE_BOOLEAN is
 * false, creates one process-wide interstitial ad. It stores that ad and its AdRequest in statics
 * so other code can load and show them. AddingAdmobInterstitial must run before the listener is
 * attached, because it creates the ad object the listener is set on. The listener reloads after a
 * failed load, a click or a close, so a fresh ad is requested for the next showing. onCreate
 * itself sends no load request.
 */
package gujarati.calendar.Gujju.calender.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import gujarati.calendar.Gujju.calender.R;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends Application {
    public static InterstitialAd mInterstitialAd_M;
    Context context = this;

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(context);
        // The flag is a false constant, so this branch always runs in this build.
        if (!Global.IS_INAPP_PURCHASE_BOOLEAN) {

            AddingAdmobInterstitial(context);
            mInterstitialAd_M.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Retries after a failed load by calling LoadAdmob again.
                    LoadAdmob();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    LoadAdmob();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A shown interstitial cannot be shown again, so closing it requests the next
                    // one.
                    LoadAdmob();
                }
            });
        }


    }

    /**
     * Loads only when the ad exists and is not already loaded, so an ad that is ready is not
     * replaced. It uses the shared request, which stays null if building the request threw.
     */
    public static void LoadAdmob() {
        if (mInterstitialAd_M != null && !mInterstitialAd_M.isLoaded()) {
            mInterstitialAd_M.loadAd(adRequestadmobinsta);
        }
    }

    public static AdRequest adRequestadmobinsta;

    private void AddingAdmobInterstitial(Context context) {

        // The ad object is created outside the try, so it exists even when a resource lookup below
        // fails.
        mInterstitialAd_M = new InterstitialAd(context);
        try {

            // The ad unit has to be set before the first loadAd.
            mInterstitialAd_M.setAdUnitId(context.getResources().getString(R.string.interstitial_id));
            adRequestadmobinsta = new AdRequest.Builder()
                    .addTestDevice(context.getResources().getString(R.string.testing_device_id))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error in admob", e.getMessage());
        }

        Log.e("minterstitialAd Code s", "minsterstitialAd code s");

    }

    /**
     * attachBaseContext is the earliest hook, so MultiDex is installed here before the
     * application's other classes are needed.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Mutable static state shared across the process. It is reset only when the process restarts.
     */
    public static List<Integer> POST_IDS = new ArrayList<>();
    public static boolean isFromMainActivity = true;
    public static int AD_MOB_POST_TRANSACTION = 0;
}
