package com.vn.renbera;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Vibrator;

/**
 * Started service that plays the default notification sound and vibrates once.
 */
public class VibrateClass extends Service{
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works through startService.
        return null;
    }
    @Override
    public void onStart(Intent intent, int startId) {
		// Sound and vibration start together, both in onStart.
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
		r.play();
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Start without a delay
        // Vibrate for 3000 milliseconds
        // Sleep for 3000 milliseconds
        long[] pattern = {0,3000,3000};
        // The '-1' here means to vibrate once, as '-1' is out of bounds in the pattern array
        v.vibrate(pattern, -1);
        // The ringtone and the vibration go on by themselves, so the one-shot service ends here.
        stopSelf();
    }
}
