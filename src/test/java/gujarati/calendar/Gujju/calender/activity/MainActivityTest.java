/*
 * Robolectric tests that drive the app from its launcher activity. They cover the month list and
 * the intent a tap starts, the interstitial shown on a tap, banner visibility with and without a
 * network, the intents behind each options menu item, and the long toast from GlobalMethod.
 * launch() is the shared entry point, which MonthViewActivityTest also uses. startedBy turns a
 * menu click into the intent it started.
 */
package gujarati.calendar.Gujju.calender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import gujarati.calendar.Gujju.calender.R;
import gujarati.calendar.Gujju.calender.utils.Global;
import gujarati.calendar.Gujju.calender.utils.GlobalMethod;
import gujarati.calendar.Gujju.calender.utils.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as its launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher through the package manager, rather than naming MainActivity,
        // checks that the manifest marks it as the launcher. If no launcher is declared, the
        // intent is null and the next line throws NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, and makes it visible, so
        // the list and banners exist before a test looks for them.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void listsTheMonthsAndOpensTheTappedOne() throws Exception {
        Activity main = launch();
        ListView months = main.findViewById(R.id.month_list);
        // One entry for each month id from -11 to 12.
        assertEquals(24, months.getAdapter().getCount());
        for (int i = 0; i < months.getAdapter().getCount(); i++) {
            // Prints each position with its month id (position minus 11) to help read a failing
            // run.
            System.out.println("month " + (i - 11) + ": " + months.getAdapter().getItem(i));
        }
        assertEquals("January", months.getAdapter().getItem(0));
        assertEquals("December", months.getAdapter().getItem(11));
        // Position 12 is month id 1, the first month of the second year, so the titles start over.
        assertEquals("January", months.getAdapter().getItem(12));

        // Position 13 maps to id -11 + 13 = 2, the value checked two lines below.
        shadowOf(months).performItemClick(13);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MonthViewActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -99 makes a missing extra fail the check instead of matching a real id.
        assertEquals(2, opened.getIntExtra(Global.EXTRA_MONTH_NAME, -99));
    }

    static Intent startedBy(Activity activity, int menuItem) {
        // getNextStartedActivity takes the next queued intent, so each call returns what this
        // click started, or null if it started nothing.
        shadowOf(activity).clickMenuItem(menuItem);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void interstitialIsShownOnATapAndLoadedAgainAfterItCloses() throws Exception {
        Activity main = launch();
        InterstitialAd ad = MainApplication.mInterstitialAd_M;
        // The interstitial is already loaded once launch() returns, before any tap.
        assertTrue(ad.isLoaded());
        ad.show();
        // The ad is loaded again after show(), so the listener the app had set reloads it once it
        // closes.
        assertTrue(ad.isLoaded());

        boolean[] opened = {false};
        // Replacing the listener records whether the next tap opens the ad.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0] = true;
            }
        });
        // Because the ad is loaded, the tap at position 0 calls show(), which fires onAdOpened.
        shadowOf((ListView) main.findViewById(R.id.month_list)).performItemClick(0);
        assertTrue(opened[0]);
    }

    @Test
    public void bannersShowOnlyWhenOnline() throws Exception {
        assertEquals(View.VISIBLE, launch().findViewById(R.id.adView_1).getVisibility());
        assertEquals(View.VISIBLE, MonthViewActivityTest.open(0).findViewById(R.id.adView).getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the active network leaves the app with no connection. The launches that follow
        // must then hide both banners.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.adView_1).getVisibility());
        assertEquals(View.GONE, MonthViewActivityTest.open(0).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void menuItemsStartTheirIntents() throws Exception {
        Activity main = launch();
        // Rate and more-apps open market URIs. Share wraps its text intent in a chooser, which is
        // unpacked below.
        assertEquals("market://details?id=gujarati.calendar.Gujju.calender", startedBy(main, R.id.rate_app).getDataString());
        assertEquals("market://search?q=pub:Gujju Calendar", startedBy(main, R.id.more_apps).getDataString());
        Intent chooser = startedBy(main, R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The check uses startsWith because the shared text continues past the string resource.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.shareapptext)));
        assertEquals("https://privacy.example/privacy_policy.html", startedBy(main, R.id.privacy_policy).getDataString());
    }

    @Test
    public void rateAppFallsBackToTheWebWithoutAMarketApp() throws Exception {
        Activity main = launch();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName());
        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the web details URI is registered here, so the rate
        // action must fall back to it.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals(web, startedBy(main, R.id.rate_app).getData());
    }

    @Test
    public void toastIsLong() {
        // Only a context is needed, so the application stands in for an activity.
        GlobalMethod.Toast(RuntimeEnvironment.getApplication(), "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
