/*
 * Process-wide registry that instantiates plugin classes by name through reflection and forwards
 * each activity creation to them in registration order.
 */
package com.caesars.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

import android.app.Activity;

public class PluginUtils {
	private static final PluginUtils instance = new PluginUtils();
	private final Map<String, PluginLifeCycle> plugins = new LinkedHashMap<>();

	public static PluginUtils getInstance() {
		return instance;
	}

	public void registerLifeCycle(String className) {
		// Repeated names are ignored, so each plugin is built once.
		if (plugins.containsKey(className)) {
			return;
		}
		try {
			// A slash-separated name becomes dotted. The class needs an accessible no-argument
			// constructor.
			plugins.put(className, (PluginLifeCycle) Class.forName(className.replace('/', '.')).newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(className, e);
		}
	}

	public void onCreate(Activity activity) {
		for (PluginLifeCycle plugin : plugins.values()) {
			plugin.onCreate(activity);
		}
	}
}
