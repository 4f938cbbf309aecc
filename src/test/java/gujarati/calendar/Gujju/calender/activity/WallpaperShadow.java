// Stand-in for the device's wallpaper service, which is the host's: Robolectric 4.18.1's own shadow of
// WallpaperManager fails on SDK 35 (it names an API 36 class), so this one keeps what setStream receives.
package gujarati.calendar.Gujju.calender.activity;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

@Implements(WallpaperManager.class)
public class WallpaperShadow {
    /**
     * Static because Robolectric creates the shadow itself, so the test reads the bytes here.
     */
    static byte[] wallpaper;

    @Implementation
    protected int setStream(InputStream bitmapData) throws IOException {
        wallpaper = bitmapData.readAllBytes();
        // A fixed id; only the bytes are checked.
        return 1;
    }
}
