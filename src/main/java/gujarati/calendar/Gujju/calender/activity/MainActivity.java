/*
 * Shows a list of 24 month names with banner and interstitial ads and an options menu. Tapping a
 * month opens MonthViewActivity with a month id derived from the list position. Ids run from
 * FIRST_MONTH_ID to LAST_MONTH_ID, so position and id always differ by the fixed offset
 * FIRST_MONTH_ID (-11). Each menu item hands off to a GlobalMethod helper.
 */
package gujarati.calendar.Gujju.calender.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import gujarati.calendar.Gujju.calender.R;
import gujarati.calendar.Gujju.calender.utils.Global;
import gujarati.calendar.Gujju.calender.utils.GlobalMethod;
import gujarati.calendar.Gujju.calender.utils.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    // The months MonthViewActivity.setMonth knows: -11..0 last year, then 1..12
    static final int FIRST_MONTH_ID = -11, LAST_MONTH_ID = 12;
    /**
     * Index 0 is January. Through a modulo, the 24-entry list uses these twelve titles twice.
     */
    static final int[] MONTH_TITLES = {R.string.january, R.string.febuary, R.string.march, R.string.april,
            R.string.may, R.string.june, R.string.july, R.string.august, R.string.september,
            R.string.octomber, R.string.november, R.string.december};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GlobalMethod.AddingAdmobBanner2(this);
        MainApplication.LoadAdmob();

        List<String> months = new ArrayList<>();
        for (int i = FIRST_MONTH_ID; i <= LAST_MONTH_ID; i++) {
            // (i - FIRST_MONTH_ID) is the list position 0..23, and % 12 maps it onto the twelve
            // titles. For example, i = -11 gives 0 (January), i = 0 gives 11 (December), and i = 1
            // gives 12 % 12 = 0 (January again).
            months.add(getString(MONTH_TITLES[(i - FIRST_MONTH_ID) % 12]));
        }
        ListView monthList = findViewById(R.id.month_list);
        monthList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, months));
        monthList.setOnItemClickListener((parent, view, position, id) -> {
            // Because of the null and isLoaded checks, a tap with no ad ready still opens the
            // month. The startActivity below runs whether or not an ad was shown.
            if (MainApplication.mInterstitialAd_M != null && MainApplication.mInterstitialAd_M.isLoaded()) {
                MainApplication.mInterstitialAd_M.show();
            }
            // Adding FIRST_MONTH_ID turns the position back into a month id, so position 13 gives
            // -11 + 13 = 2.
            startActivity(new Intent(this, MonthViewActivity.class)
                    .putExtra(Global.EXTRA_MONTH_NAME, FIRST_MONTH_ID + position));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rate_app:
                GlobalMethod.RateApp(this);
                return true;
            case R.id.more_apps:
                GlobalMethod.MoreApps(this);
                return true;
            case R.id.share_app:
                GlobalMethod.ShareApp(this);
                return true;
            case R.id.privacy_policy:
                GlobalMethod.RedirectToPrivacyPolicy(this);
                return true;
        }
        // Any id not handled above, such as the home item, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
