/*
 * Turns an incoming cloud message broadcast into a status-bar notification that opens an activity
 * when tapped. The text and title come from intent extras. A missing title falls back to the
 * application label. The target activity defaults to XWarActivity in the running package unless a
 * "class" extra names another. The notification is built with the API suited to the device's SDK
 * level and posted under id 0.
 */
package com.dorvefen.xalfwar;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class XWarGCMReceiver extends BroadcastReceiver {

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
	    Bundle extras = intent.getExtras();
	    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
	    
	    String messageType = gcm.getMessageType(intent);

	    // Only broadcasts that carry extras lead to a notification.
	    if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
	        String msg = intent.getStringExtra("message");
	        String title = intent.getStringExtra("title");
	        String mainClass = "com.dorvefen.xalfwar.XWarActivity";
	        int icon = R.drawable.icon;

	        // Other message types are dropped without posting anything.
	        if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
	            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	            
	            try {
	            	PackageManager pm = context.getPackageManager();
		            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
		            if (title == null) {
		            	title = (String) pm.getApplicationLabel(ai);
		            }
	            	
		            // Replaces the hardcoded name with one built from the actual package name;
		            // this line is skipped if the package lookup fails.
		            mainClass = context.getPackageName() + ".XWarActivity";
	            } catch (PackageManager.NameNotFoundException e) { }
	            
	            // A "class" extra overrides both defaults.
	            if (intent.hasExtra("class")) {
	            	mainClass = intent.getStringExtra("class");
	            }
	            
	            Intent notificationIntent;
	            try {
	            	// If the named class cannot be loaded, no notification is posted.
	            	notificationIntent = new Intent(context, Class.forName(mainClass));
	            } catch(ClassNotFoundException e) {
	            	return;
	            }
	            // Request code 0 with FLAG_UPDATE_CURRENT makes each message reuse and update the
	            // same PendingIntent.
	            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	            
	            Notification n;
	            // Before Honeycomb, the notification's fields are set directly.
	            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	            	n = new Notification();
	            	n.tickerText = msg;
	            	n.icon = icon;
	            	n.defaults = Notification.DEFAULT_SOUND;
	            	n.setLatestEventInfo(context, title, msg, contentIntent);
	            } else {
		            Notification.Builder builder = new Notification.Builder(context);
		            builder.setContentIntent(contentIntent);
		            builder.setSmallIcon(icon);
		            builder.setTicker(msg);
		            builder.setDefaults(Notification.DEFAULT_SOUND);
		            builder.setContentTitle(title);
		            builder.setContentText(msg);
		            
		            // Below Jelly Bean, getNotification is used; from Jelly Bean on, BigTextStyle
		            // lets a long message expand.
		            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
		            	n = builder.getNotification();
		            } else {
		            	builder.setStyle(new Notification.BigTextStyle().bigText(msg));
		            	n = builder.build();
		            }
	            }
	            
	            // The fixed id 0 means each new message replaces the previous notification.
	            mNotificationManager.notify(0, n);
	        }
	    }
	}

}
