/*
 * Static helpers used from activities: a toast, store links for rating the app or listing the
 * developer's apps, the privacy policy page, a share chooser, and AdMob banner setup that runs
 * only when a network is connected. The store helpers try the market: scheme first and fall back
 * to a web URL when no app handles it. All of them except Toast cast the context to Activity, so
 * callers must pass an Activity. Loge has an empty body, so log calls routed through it produce no
 * output.
 */
package gujarati.calendar.Gujju.calender.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import gujarati.calendar.Gujju.calender.R;

public class GlobalMethod {
    public static void Toast(Context context,String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the app's own store page, built from its package name.
     */
    public static void RateApp(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
        Uri appURI = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName());
        // NO_HISTORY finishes the store screen once the user leaves it, so Back does not return to
        // it.
        gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // Without an app that handles market: links, ActivityNotFoundException is thrown, and the
        // http address opens in a browser instead.
        try {
            ((Activity) context).startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            ((Activity) context).startActivity(new Intent(Intent.ACTION_VIEW, appURI));
        }
    }

    public static void MoreApps(Context context) {
        // Searches the store by the publisher name held in the developer_name string.
        Uri uri = Uri.parse("market://search?q=pub:" + context.getResources().getString(R.string.developer_name));
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
        Uri appURI = Uri.parse("http://play.google.com/store/search?q=pub:" + context.getResources().getString(R.string.developer_name));
        gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            ((Activity) context).startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            ((Activity) context).startActivity(new Intent(Intent.ACTION_VIEW, appURI));
        }
    }

    public static void RedirectToPrivacyPolicy(Context context) {
        Uri appURI = Uri.parse("https://privacy.example/privacy_policy.html");
        // There is no fallback here. If no app can open the link, the failure goes only to Loge,
        // which discards it.
        try {
            ((Activity) context).startActivity(new Intent(Intent.ACTION_VIEW, appURI));
        } catch (ActivityNotFoundException e) {
            GlobalMethod.Loge("error",""+e.getMessage());
        }
    }

    public static void ShareApp(Context mContext) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, mContext.getResources().getString(R.string.app_name));
        // The shared text is the shareapptext string, a newline, and the store link built from the
        // package name.
        String yourShareText = mContext.getResources().getString(R.string.shareapptext) + "\n https://play.google.com/store/apps/details?id=" + mContext.getApplicationContext().getPackageName();
        share.putExtra(Intent.EXTRA_TEXT, yourShareText);
        ((Activity) mContext).startActivity(Intent.createChooser(share, "choose one"));
    }

    /*------------------------------------Admob Bannner Ad-------------------------------------*/
    public static boolean isNetworkAvailable(Context mContext) {
        // Returns true only when an active network exists and reports itself connected.
        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isConnected())
            return true;
        return false;
    }
    /**
     * Finds R.id.adView in the activity's current layout, so it must be called after
     * setContentView. When offline, nothing is requested and the view keeps the visibility set in
     * its layout.
     */
    public static void AddingAdmobBanner(Context context) {
        AdView mAdView = ((Activity) context).findViewById(R.id.adView);

        if (isNetworkAvailable(context)) {
            // Initializes MobileAds with the banner_id string and registers the testing_device_id
            // string as a test device before loading.
            MobileAds.initialize(context, context.getResources().getString(R.string.banner_id));
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(context.getResources().getString(R.string.testing_device_id))
                    .build();
            mAdView.loadAd(adRequest);
        }
    }
    /**
     * The same as AddingAdmobBanner, but for a second banner view with id adView_1 and the
     * banner_id_1 string.
     */
    public static void AddingAdmobBanner2(Context context) {
        AdView mAdView = ((Activity) context).findViewById(R.id.adView_1);

        if (isNetworkAvailable(context)) {
            MobileAds.initialize(context, context.getResources().getString(R.string.banner_id_1));
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(context.getResources().getString(R.string.testing_device_id))
                    .build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * The body is empty, so every call discards its tag and message.
     */
    public static void Loge(String tag,String message){
    }

}
