/*
 * Robolectric tests that broadcast a GCM receive intent and inspect the notification posted with
 * id 0. push pairs its arguments as extras, sends the broadcast and idles the main looper so the
 * receiver runs. It then returns notification 0, or null if none was posted.
 */
package com.dorvefen.xalfwar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XWarGCMReceiverTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private Notification push(String... extras) {
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
		// Arguments are read in pairs: index i is the key and i + 1 its value.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		context.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
	}

	@Test
	public void messagePostsNotificationThatOpensGame() {
		Notification n = push("message", "Attack", "title", "News");
		assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Attack", n.extras.getString(Notification.EXTRA_TEXT));
		// Tapping the notification must open the game's activity.
		assertEquals(XWarActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void untitledUnknownClassAndOtherTypes() {
		// An unresolvable class or a non-message type must post nothing. Without a title the
		// notification falls back to XWar.
		assertNull(push("message", "m", "class", "com.dorvefen.xalfwar.Missing"));
		assertNull(push("message", "m", "message_type", "deleted_messages"));
		assertEquals("XWar", push("message", "m").extras.getString(Notification.EXTRA_TITLE));
	}
}
