/*
 * Tests MonthViewActivity as MainActivity opens it. They check which image the web view loads and
 * which title shows, that the menu moves a month forward or back until the activity finishes at
 * either end, and that the shown month can be set as wallpaper. open() taps a list position and
 * builds the activity from the intent that tap started, so MainActivity's position-to-id mapping
 * is exercised too.
 */
package gujarati.calendar.Gujju.calender.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import gujarati.calendar.Gujju.calender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MonthViewActivityTest {
    /** Taps the month at this place in MainActivity's list and starts what it opens. */
    static MonthViewActivity open(int position) throws Exception {
        Activity main = MainActivityTest.launch();
        ListView months = main.findViewById(R.id.month_list);
        shadowOf(months).performItemClick(position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent passes the month extra along just as the app does.
        return Robolectric.buildActivity(MonthViewActivity.class, intent).setup().get();
    }

    static void assertShows(MonthViewActivity month, String image, String title) {
        // Image names are resolved as asset paths against this base URL.
        assertEquals("file:///android_asset/", shadowOf(month.webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<img src='" + image + "' />", shadowOf(month.webView).getLastLoadDataWithBaseURL().data);
        assertEquals(title, ((TextView) month.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void showsTheTappedMonth() throws Exception {
        assertShows(open(0), "jan0.png", "January");
        assertShows(open(23), "dec.jpg", "December");
        // With no extra, the activity shows dec0.jpg, the same month that going back from id 1
        // reaches below.
        assertShows(Robolectric.buildActivity(MonthViewActivity.class).setup().get(), "dec0.jpg", "December");
    }

    @Test
    public void nextAndUpMoveAMonthAndLeaveAtTheEnds() throws Exception {
        // Position 22 is id 11. One next reaches id 12, the last month, and a second next finishes
        // the activity.
        MonthViewActivity month = open(22);
        shadowOf(month).clickMenuItem(R.id.ic_menu_next);
        assertShows(month, "dec.jpg", "December");
        assertFalse(month.isFinishing());
        shadowOf(month).clickMenuItem(R.id.ic_menu_next);
        assertTrue(month.isFinishing());

        // Position 12 is id 1. Up goes to dec0.jpg, and a second up finishes the activity instead
        // of moving on.
        month = open(12);
        shadowOf(month).clickMenuItem(android.R.id.home);
        assertShows(month, "dec0.jpg", "December");
        assertFalse(month.isFinishing());
        shadowOf(month).clickMenuItem(android.R.id.home);
        assertTrue(month.isFinishing());
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setsTheShownMonthAsWallpaper() throws Exception {
        // Position 5 is id -6 (June of the first year). Next moves it to id -5, July, whose image
        // is july0.png.
        MonthViewActivity month = open(5);
        shadowOf(month).clickMenuItem(R.id.ic_menu_next);
        month.findViewById(R.id.floatingActionButton2).performClick();
        // The wallpaper must be byte for byte the asset the view shows.
        assertArrayEquals(month.getAssets().open("july0.png").readAllBytes(), WallpaperShadow.wallpaper);
    }
}
