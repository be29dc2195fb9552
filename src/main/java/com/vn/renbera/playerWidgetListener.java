/*
 * Receives the player notification's broadcasts and only shows a short toast of the intent's
 * action, such as "Play" or "Close".
 */
package com.vn.renbera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class playerWidgetListener extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Toast.makeText(context, action, Toast.LENGTH_SHORT).show(); 
	}
}
