/*
 * Shows a two-button alert dialog as soon as the object is constructed. Each button gets a
 * listener built from its action code.
 */
package com.caesars.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CSAlertView {
	private static final int ACTION_EXIT = 2;

	public CSAlertView(Context context, String title, String content, int okAction, String ok, int cancelAction, String cancel) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(content)
				.setPositiveButton(ok, listener(context, okAction))
				.setNegativeButton(cancel, listener(context, cancelAction)).show();
	}

	/**
	 * Only ACTION_EXIT finishes the context, which must then be an Activity. Any other code just
	 * lets the button's default dismissal close the dialog.
	 */
	private static DialogInterface.OnClickListener listener(Context context, int action) {
		return (dialog, which) -> {
			if (action == ACTION_EXIT) {
				((Activity) context).finish();
			}
		};
	}
}
