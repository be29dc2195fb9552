/*
 * Posts the app's two ongoing notifications through MainObject.NotifyMan. showNotificationStart
 * posts a plain one under MainObject.IDNotificationStart whose tap reopens MainActivity.
 * showVtismapNotify creates the player notification and its RemoteViews (MainObject.notiplayer and
 * MainObject.remView) only while notiplayer is null, filling title, description and image and
 * making both text views reopen MainActivity. Later calls reuse those objects, update title and
 * image, and post again under MainObject.IdNotification. Both methods print and swallow any
 * exception.
 */
package com.vn.renbera;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.vn.calteto.MainActivity;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

public class NotificationFunction {
	public static void showNotificationStart() {
		try{
			// Set Icon
			Notification note = new Notification(R.drawable.logo_radio,
				MainActivityObject.main_activity.getResources().getString(R.string.RadioVN), System.currentTimeMillis());
			// Create Intent
			Intent resultIntent = new Intent(MainActivityObject.main_activity, MainActivity.class);
			// Gives the intent the same action and category the launcher uses to start the app.
			resultIntent.setAction(Intent.ACTION_MAIN);
			resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        	PendingIntent i = PendingIntent.getActivity(MainActivityObject.main_activity, 0,
        			resultIntent,
        			2);
	        // Set Pending Intent into Notification
	        note.flags = Notification.FLAG_ONGOING_EVENT;
	        // Sets the expanded title, the text and the tap intent i; without this the
	        // notification has no content to show.
	        note.setLatestEventInfo(MainActivityObject.main_context, MainActivityObject.main_activity.getResources().getString(R.string.RadioVN),
	        		MainActivityObject.main_activity
	        		.getResources().getString(R.string.ClickToReturnTheApp), i);
	        // Shown Notification
	        MainObject.NotifyMan.notify(MainObject.IDNotificationStart, note); 
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
   	 
		
    }
	
	
	
	public static void showVtismapNotify(String packageName, String mainText, String descText, int layout, int imageView,String Type) {
		try{
			// packageName, layout and descText take effect only on this first pass; once
			// notiplayer exists, calls update just the title and the image.
			if(MainObject.notiplayer == null){
				 // imageView is a drawable resource id: it serves both as the status-bar icon here
				 // and as the image set into the layout below.
				 MainObject.notiplayer = new Notification(imageView, mainText, System.currentTimeMillis());
				 MainObject.remView = new RemoteViews(packageName, layout);
		         MainObject.notiplayer.contentView =MainObject.remView;
		         MainObject.notiplayer.flags = Notification.FLAG_ONGOING_EVENT;
		         // Broadcasts addressed to playerWidgetListener; they share request code 0 but
		         // have different actions, so each yields its own PendingIntent.
		         Intent intentListener = new Intent(MainActivityObject.main_activity, playerWidgetListener.class );  
			     	intentListener.setAction("Play");  
			     PendingIntent.getBroadcast(MainActivityObject.main_activity, 0, intentListener, PendingIntent.FLAG_UPDATE_CURRENT);  
			     Intent intentListenerPause = new Intent(MainActivityObject.main_activity, playerWidgetListener.class );  
			     	intentListenerPause.setAction("Pause");  
			     PendingIntent.getBroadcast(MainActivityObject.main_activity, 0, intentListenerPause, PendingIntent.FLAG_UPDATE_CURRENT);  
			     
			     Intent intentListenerNext = new Intent(MainActivityObject.main_activity, playerWidgetListener.class );  
			     	intentListenerNext.setAction("Next");  
			     PendingIntent.getBroadcast(MainActivityObject.main_activity, 0, intentListenerNext, PendingIntent.FLAG_UPDATE_CURRENT);  
			     
			     Intent intentCloseListener = new Intent(MainActivityObject.main_activity, playerWidgetListener.class );  
			     intentCloseListener.setAction("Close");
			     PendingIntent.getBroadcast(MainActivityObject.main_activity, 0, intentCloseListener, PendingIntent.FLAG_UPDATE_CURRENT);  
			     Intent intentListenerStart = new Intent(MainActivityObject.main_activity, MainActivity.class);
			     intentListenerStart.setAction(Intent.ACTION_MAIN);
			     intentListenerStart.addCategory(Intent.CATEGORY_LAUNCHER);
		         // Launcher-style intent, wrapped so that a tap on the text views below opens
		         // MainActivity.
		         PendingIntent playerStart = PendingIntent.getActivity(MainActivityObject.main_activity, 0, intentListenerStart, 0);
		     	// set text content  
		         MainObject.remView.setTextViewText(R.id.textview_title_notification, mainText);
		         MainObject.remView.setTextViewText(R.id.textview_description_notification, descText);
		     	MainObject.remView.setImageViewResource(R.id.imageview_notification, imageView);
		     	// set clicks actions  
		     	MainObject.remView.setOnClickPendingIntent(R.id.textview_title_notification, playerStart);
		     	MainObject.remView.setOnClickPendingIntent(R.id.textview_description_notification, playerStart);
			    // Posting under a fixed id replaces any earlier notification with that id instead
			    // of adding another.
			    MainObject.NotifyMan.notify(MainObject.IdNotification, MainObject.notiplayer);
			}
			else{
				 Intent intentListener = new Intent(MainActivityObject.main_activity, playerWidgetListener.class);
			     Intent intentCloseListener = new Intent(MainActivityObject.main_activity, playerWidgetListener.class);
			     intentCloseListener.setAction("removeradio");
			     PendingIntent.getBroadcast(MainActivityObject.main_activity, 1, intentListener, PendingIntent.FLAG_UPDATE_CURRENT);  
			     PendingIntent.getBroadcast(MainActivityObject.main_activity, 1, intentCloseListener, PendingIntent.FLAG_UPDATE_CURRENT);
				 // The description stays as set on the first call, because this branch never
				 // rewrites it.
				 MainObject.remView.setTextViewText(R.id.textview_title_notification, mainText);
				 MainObject.remView.setImageViewResource(R.id.imageview_notification, imageView);
				 // Posting again is what shows the RemoteViews changes, since changing remView
				 // alone does not redraw a notification already posted.
				 MainObject.NotifyMan.notify(MainObject.IdNotification, MainObject.notiplayer);
			}
	       
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
