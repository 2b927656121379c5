/*
 * Robolectric tests that start the app's launcher activity. They check that its plugin logs once
 * per creation and that the back key opens an exit dialog whose buttons either keep or finish the
 * activity. launch resolves the launch intent to a class and drives it to resumed.
 * clickOnExitDialog presses back, clicks one button of the newest dialog and drains the main
 * looper.
 */
package com.dorvefen.xalfwar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XWarActivityTest {
	private Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launch intent only names the class, so it is loaded and narrowed to Activity before
		// building.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private AlertDialog clickOnExitDialog(Activity activity, int button) {
		// A full press, down then up, is sent so the activity reaches onBackPressed.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		// Idling runs work posted by the click before the caller checks state.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void launcherStartsGameWithFacebookPlugin() throws Exception {
		// Each launch must add exactly one plugin log entry, giving counts 1 then 2.
		for (int launches = 1; launches <= 2; launches++) {
			assertTrue(launch().isResumed());
			assertEquals(launches, ShadowLog.getLogsForTag("PluginFacebook").size());
		}
		assertEquals("started with " + XWarActivity.class.getName(), ShadowLog.getLogsForTag("PluginFacebook").get(1).msg);
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		Activity activity = launch();
		// The negative button must close the dialog yet leave the activity running.
		AlertDialog dialog = clickOnExitDialog(activity, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// The positive button on a dialog with the exit strings must finish it.
		dialog = clickOnExitDialog(activity, AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.exit_title), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.exit_content), shadowOf(dialog).getMessage());
		assertTrue(activity.isFinishing());
	}
}
