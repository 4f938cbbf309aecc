package gujarati.calendar.Gujju.calender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;


import gujarati.calendar.Gujju.calender.R;
import gujarati.calendar.Gujju.calender.utils.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as its launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void listsTheMonthsAndOpensTheTappedOne() throws Exception {
        Activity main = launch();
        ListView months = main.findViewById(R.id.month_list);
        assertEquals(24, months.getAdapter().getCount());
        for (int i = 0; i < months.getAdapter().getCount(); i++) {
            System.out.println("month " + (i - 11) + ": " + months.getAdapter().getItem(i));
        }
        assertEquals("January", months.getAdapter().getItem(0));
        assertEquals("December", months.getAdapter().getItem(11));
        assertEquals("January", months.getAdapter().getItem(12));

        shadowOf(months).performItemClick(13);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MonthViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(Global.EXTRA_MONTH_NAME, -99));
    }
}
