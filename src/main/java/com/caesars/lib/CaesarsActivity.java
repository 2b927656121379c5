/*
 * Base activity that runs every registered plugin's onCreate after its own and sends the back key
 * to an overridable exit-dialog hook.
 */
package com.caesars.lib;

import android.app.Activity;
import android.os.Bundle;

import com.caesars.plugin.PluginUtils;

public class CaesarsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PluginUtils.getInstance().onCreate(this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back does nothing unless a subclass acts.
		showExitDialog();
	}

	protected void showExitDialog() {
	}
}
