// Stand-in for Firebase Cloud Messaging (not served on Maven Central): the service the host starts for
// com.google.firebase.MESSAGING_EVENT and hands each message and new token to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
