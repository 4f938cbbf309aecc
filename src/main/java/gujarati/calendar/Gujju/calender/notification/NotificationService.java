/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification.
 * onMessageReceived copies the data keys "title", "message" and "image" into fields, substituting
 * a default text when "message" is absent, and then calls showNotification. showNotification
 * builds a custom expanded layout with an image downloaded from the URL, falling back to the app
 * logo. It posts the notification on channel "my_channel_01" with a tap action that opens
 * MainActivity. Each message overwrites the shared fields, and every notification uses id 0, so a
 * newer one replaces the older one. onNewToken only logs the token.
 */
package gujarati.calendar.Gujju.calender.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import gujarati.calendar.Gujju.calender.R;
import gujarati.calendar.Gujju.calender.activity.MainActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationService extends FirebaseMessagingService {
    private static final String TAG = "===notification";
    /**
     * These fields are shared between onMessageReceived and showNotification and are reset by each
     * message.
     */
    String myTitle, imageUri = "", message = "New Added Recently";

    RemoteViews expandedView;
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "onNewToken: token======" + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        myTitle = remoteMessage.getData().get("title");
        message = remoteMessage.getData().get("message");
         imageUri = remoteMessage.getData().get("image");
        // Keeps the message text non-null, because showNotification calls getBytes on it.
        if (message == null) {
            message = "New Added Recently";
        }
        if (remoteMessage.getData().size() > 0) {
        }
        if (remoteMessage.getNotification() != null) {
        }
        showNotification(myTitle);
    }
    private void showNotification(String title) {
        // The custom layout is used only for the expanded view. The collapsed view uses the plain
        // title and text set on the builder.
        expandedView  = new RemoteViews(getPackageName(), R.layout.custom_notification);
        expandedView.setTextViewText(R.id.notification_title, title);
        expandedView.setTextViewText(R.id.notification_message, message);

        Bitmap appIcon = BitmapFactory.decodeResource(getResources(),R.drawable.app_logo);
        // This is a blocking network read. A malformed or unreachable URL throws an IOException,
        // and appIcon then stays as the app logo.
        try {
            URL url = new URL(imageUri);
            appIcon = BitmapFactory.decodeStream(url.openConnection().getInputStream());
        } catch (IOException e) {
        }

            expandedView.setImageViewBitmap(R.id.notification_img, appIcon);

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings back an existing MainActivity and drops the activities above it, so a
        // second copy is not stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
// Create the PendingIntent
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_ONE_SHOT
        );

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(getResources().getColor(R.color.colorAccent));
        }
        try {
            // Encodes with the default charset and decodes as UTF-8. On Android the default
            // charset is UTF-8, so the text comes out unchanged.
            message = new String(message.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        notificationBuilder.setSmallIcon(getNotificationIcon());
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        // This has to match CHANNEL_ID below, otherwise on Android O and later the notification is
        // not shown on the channel created there.
        notificationBuilder.setChannelId("my_channel_01");
        notificationBuilder.setAutoCancel(true);
        // The time-based request code gives each message's PendingIntent its own code.
        // FLAG_UPDATE_CURRENT refreshes any existing one with the same code.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, createID() /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setCustomBigContentView(expandedView);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "my_channel_01";// The id of the channel.
        CharSequence name = "channel_name";// The user-visible name of the channel.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Channels exist only from Android O. Creating one that already exists leaves it as it is,
        // so repeating this per message is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The fixed id 0 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify( 0, notificationBuilder.build());

    }

    /**
     * Formats day, hour, minute and second as eight digits and parses them. For example, the 25th
     * at 14:03:09 gives 25140309. The largest possible value, 31235959, fits in an int.
     */
    public int createID(){
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(new Date()));
    }

    /**
     * Both branches return app_logo, so the SDK check does not change the result.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.app_logo : R.drawable.app_logo;
    }
}
