/*
 * Starts MyFirebaseMessagingService with an intent, as the system would deliver it, and checks the
 * effect. A new-token intent stores the token under fcm_token in "AppPref", and a received message
 * is logged under the service's tag with its body.
 */
package com.fenrotra.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fenrotra.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push: the messaging service started with a new token or a message. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    private static void start(Intent intent) {
        // create() followed by startCommand(0, 1) hands the intent to the service's start
        // handling, with flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aNewTokenIsStoredAsFcmToken() {
        start(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-42"));
        assertEquals("token-42", RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("fcm_token", null));
    }

    @Test
    public void aMessageIsLogged() {
        // The body extra should reach the log line. The loop accepts any log line that starts with
        // "remoteMessage" and contains the body text.
        start(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("body", "hello"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMessagingService")) {
            logged |= item.msg.startsWith("remoteMessage") && item.msg.contains("hello");
        }
        assertTrue(logged);
    }
}
