// Stand-in for the Facebook plugin (a sign-in service, not rebuilt here): it only logs its start.
package com.caesars.plugin;

import android.app.Activity;
import android.util.Log;

public class PluginFacebook implements PluginLifeCycle {
	@Override
	public void onCreate(Activity activity) {
		Log.i("PluginFacebook", "started with " + activity.getClass().getName());
	}
}
