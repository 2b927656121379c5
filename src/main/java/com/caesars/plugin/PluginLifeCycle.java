/*
 * Contract a plugin implements to be told when a host activity is created.
 */
package com.caesars.plugin;

import android.app.Activity;

public interface PluginLifeCycle {
	void onCreate(Activity activity);
}
