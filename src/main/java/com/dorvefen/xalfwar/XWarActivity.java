/*
 * Main game activity that loads the native cocos2dlua library once when the class initializes,
 * registers a plugin lifecycle hook, and shows an exit dialog built from localized strings.
 */
package com.dorvefen.xalfwar;

import android.os.Bundle;

import com.caesars.lib.CSAlertView;
import com.caesars.lib.CaesarsActivity;
import com.caesars.plugin.PluginUtils;

public class XWarActivity extends CaesarsActivity {
	static {
		System.loadLibrary("cocos2dlua");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registration happens before super.onCreate, so it is already in place when the base
		// activity's creation logic runs.
		PluginUtils.getInstance().registerLifeCycle("com/caesars/plugin/PluginFacebook");
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void showExitDialog() {
		new CSAlertView(this, 
        		getString(R.string.exit_title),
        		getString(R.string.exit_content),
        		2,
        		getString(R.string.exit_ok),
        		1,
                getString(R.string.exit_cancel));
    }
}
