/*
 * Tests the messaging service the manifest registers, found through the MESSAGING_EVENT intent
 * rather than by class name. Data messages are fed to it, and the single notification it posts is
 * checked: its channel, auto-cancel, tap intent and big view. A temp file, or a path that does not
 * exist, serves as the image URI, so the image load succeeds or fails on purpose. The last test
 * checks that a new token is logged under the tag "===notification".
 */
package gujarati.calendar.Gujju.calender.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import gujarati.calendar.Gujju.calender.R;
import gujarati.calendar.Gujju.calender.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** The service the manifest registers for MESSAGING_EVENT, created as the host creates it. */
    FirebaseMessagingService service() throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The first match is used. If the manifest declares no such service, get(0) throws
        // IndexOutOfBoundsException.
        String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        // create() runs onCreate, so the service is attached to its context before any message
        // arrives.
        return (FirebaseMessagingService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
    }

    /** Sends a data message and returns the notification posted, with its big view applied. */
    Notification send(Map<String, String> data) throws Exception {
        service().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Exactly one notification is expected, since each test starts with an empty manager and
        // sends a single message.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int imageWidth(View view) {
        // The bitmap's width tells which image the view got: the loaded one or the fallback.
        return ((BitmapDrawable) ((ImageView) view.findViewById(R.id.notification_img)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void dataMessagePostsTheNotificationThatOpensTheApp() throws Exception {
        File image = File.createTempFile("image", ".png");
        image.deleteOnExit();
        // Copies a bundled asset to a real file so the service can load it through a file URI.
        Files.write(image.toPath(), app.getAssets().open("jan.png").readAllBytes());
        Map<String, String> data = new HashMap<>();
        data.put("title", "Navratri");
        data.put("message", "Nine nights");
        data.put("image", image.toURI().toString());

        Notification notification = send(data);
        assertEquals("my_channel_01", notification.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("my_channel_01"));
        assertEquals("Navratri", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Nine nights", notification.extras.getString(Notification.EXTRA_TEXT));
        // With FLAG_AUTO_CANCEL, the notification is dismissed once tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // apply inflates the RemoteViews into real views so their texts and image can be read. A
        // null parent is enough for that.
        View big = notification.bigContentView.apply(app, null);
        assertEquals("Navratri", text(big, R.id.notification_title));
        assertEquals("Nine nights", text(big, R.id.notification_message));
        // The expected width of the loaded jan.png is 360, which differs from the fallback's 48
        // checked in the next test.
        assertEquals(360, imageWidth(big));
    }

    @Test
    public void messageAndImageFallBackWhenMissing() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Diwali");
        // The file URI names no existing file, so the image load fails.
        data.put("image", new File("no-such-image.png").toURI().toString());

        View big = send(data).bigContentView.apply(app, null);
        // With no "message" key in the data, the service uses its default text.
        assertEquals("New Added Recently", text(big, R.id.notification_message));
        // A width of 48 means the fallback image was used in place of the failed load.
        assertEquals(48, imageWidth(big));
    }

    @Test
    public void newTokenIsLogged() throws Exception {
        service().onNewToken("token-1");
        assertTrue(ShadowLog.getLogsForTag("===notification").get(0).msg.contains("token-1"));
    }
}
