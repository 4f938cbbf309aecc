/*
 * Shows one month's calendar image from the app assets in a WebView, puts that month's title in
 * the toolbar, and lets the user set the same image as the device wallpaper. The starting month
 * index comes from the launching intent and defaults to 0. The toolbar's next item and the Home/Up
 * arrow move the index up or down and redraw. At 12 or 0 they close the screen instead. setMonth
 * writes month_name as shared state, and the floating button reads it, so the wallpaper always
 * matches the image on screen.
 */
package gujarati.calendar.Gujju.calender.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gujarati.calendar.Gujju.calender.R;
import gujarati.calendar.Gujju.calender.utils.Global;
import gujarati.calendar.Gujju.calender.utils.GlobalMethod;

import java.io.IOException;

public class MonthViewActivity extends AppCompatActivity implements View.OnClickListener {
    WebView webView;
    /**
     * Holds the activity itself, because GlobalMethod helpers cast the context they receive to
     * Activity.
     */
    Context context = this;
    Button btn_setaswallpaper;
    /**
     * The asset file currently displayed. setMonth overwrites it before the floating button can
     * read it.
     */
    String month_name="jan.png";
    Toolbar mToolbar;
    /**
     * The current month index. setMonth maps -11..12 to their own images, and the menu steps it by
     * one.
     */
    int month_id=0;
    FloatingActionButton floatingActionButton2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_view);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_previous);
        // The banner lookup searches this activity's views, so it has to run after setContentView.
        GlobalMethod.AddingAdmobBanner(context);
        // Without the extra, month_id stays 0, which setMonth maps to "dec0.jpg" and the December
        // title.
        if(getIntent().hasExtra(Global.EXTRA_MONTH_NAME)){
            month_id=getIntent().getExtras().getInt(Global.EXTRA_MONTH_NAME);

        }
        setMonth(month_id);
        TextView yourTextView = findViewById(R.id.textView4);
        // A 30-pixel white shadow with no offset draws a glow around the label.
        yourTextView.setShadowLayer(30, 0, 0, Color.WHITE);
        floatingActionButton2 = findViewById(R.id.floatingActionButton2);
        floatingActionButton2.setOnClickListener(this);
    }

    /**
     * Picks the asset file and title for index i and then reloads the WebView. Indexes -11 to -1
     * pick the "0"-suffixed .png files, 0 picks "dec0.jpg", and 1 to 12 pick the plain .jpg files.
     * For example, -6 gives "jun0.png" and 6 gives "jun.jpg". Any value outside -11..12 keeps the
     * "jan.png" default set on the first line, with the January title.
     */
    private void setMonth(int i) {
        month_name="jan.png";
        String month_title=getResources().getString(R.string.january);

        if(i==-11){
            month_name="jan0.png";
            month_title=getResources().getString(R.string.january);

        }else if(i==-10){
            month_name="feb0.png";
            month_title=getResources().getString(R.string.febuary);

        }else if(i==-9){
            month_name="mar0.png";
            month_title=getResources().getString(R.string.march);
        }else if(i==-8){
            month_name="apr0.png";
            month_title=getResources().getString(R.string.april);
        }else if(i==-7){
            month_name="may0.png";
            month_title=getResources().getString(R.string.may);
        }else if(i==-6){
            month_name="jun0.png";
            month_title=getResources().getString(R.string.june);
        }else if(i==-5){
            month_name="july0.png";
            month_title=getResources().getString(R.string.july);
        }else if(i==-4){
            month_name="august0.png";
            month_title=getResources().getString(R.string.august);
        }else if(i==-3){
            month_name="spet0.png";
            month_title=getResources().getString(R.string.september);
        }else if(i==-2){
            month_name="octo0.png";
            month_title=getResources().getString(R.string.octomber);
        }else if(i==-1){
            month_name="nove0.png";
            month_title=getResources().getString(R.string.november);
        }else if(i==0){
            month_name="dec0.jpg";
            month_title=getResources().getString(R.string.december);
        }else if(i==1){
            month_name="jan.jpg";
            month_title=getResources().getString(R.string.january);
        }
        else if(i==2){
            month_name="feb.jpg";
            month_title=getResources().getString(R.string.febuary);
        }else if(i==3){
            month_name="mar.jpg";
            month_title=getResources().getString(R.string.march);
        }else if(i==4){
            month_name="apr.jpg";
            month_title=getResources().getString(R.string.april);
        }else if(i==5){
            month_name="may.jpg";
            month_title=getResources().getString(R.string.may);
        }else if(i==6){
            month_name="jun.jpg";
            month_title=getResources().getString(R.string.june);
        }else if(i==7){
            month_name="july.jpg";
            month_title=getResources().getString(R.string.july);
        }else if(i==8){
            month_name="august.jpg";
            month_title=getResources().getString(R.string.august);
        }else if(i==9){
            month_name="spet.jpg";
            month_title=getResources().getString(R.string.september);
        }else if(i==10){
            month_name="octo.jpg";
            month_title=getResources().getString(R.string.octomber);
        }else if(i==11){
            month_name="nove.jpg";
            month_title=getResources().getString(R.string.november);
        }else if(i==12){
            month_name="dec.jpg";
            month_title=getResources().getString(R.string.december);
        }
        // The lookup repeats on every call. It returns the same view each time, so repeated calls
        // only reload its content.
        webView = findViewById(R.id.webView);

        String summary = "<img src='"+month_name+"' />";
        webView.loadDataWithBaseURL("file:///android_asset/", summary, "text/html", "utf-8", null);
        webView.getSettings().setBuiltInZoomControls(true);
        // The wide viewport and a 1 percent initial scale start the page zoomed out as far as
        // WebView allows, and the zoom controls let the user zoom back in.
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);

        ((TextView)findViewById(R.id.toolbar_title)).setText(month_title);
    }

    /**
     * Returning true makes the inflated items show in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.monthview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // "Next" moves forward a month, the Home/Up button moves back a month
        int id = item.getItemId();

        switch (id) {
            case R.id.ic_menu_next:
                // 12 is the upper end: next from 11 shows 12, and next from 12 leaves the activity
                // instead of trying 13.
                if(month_id==12){
                    onBackPressed();
                }else {
                    month_id  = month_id + 1;
                    setMonth(month_id);
                }

                return true;
            // Up from 0 leaves the screen. From any other index it steps back one month, so Up
            // from 3 shows 2.
            case android.R.id.home:
                if(month_id==0){
                    onBackPressed();
                }else {
                    month_id  = month_id - 1;
                    setMonth(month_id);
                }

                return true;
        }
        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {

            // Reads whichever asset setMonth last chose and streams it to WallpaperManager, which
            // replaces the system wallpaper with it.
            case R.id.floatingActionButton2:
                GlobalMethod.Loge("clicked","clicked");
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setStream(getAssets().open(month_name));
                } catch (IOException e) {
                    // A missing asset or a failed wallpaper write ends here. Loge has an empty
                    // body, so only the stack trace is printed.
                    GlobalMethod.Loge("error",""+e.getMessage());
                    e.printStackTrace();
                }


                break;
        }
    }
}
