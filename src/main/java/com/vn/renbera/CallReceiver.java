/*
 * Silences and restores the shared media player (MainObject.mp) around phone calls and
 * audio-output changes. A broadcast whose action is AUDIO_BECOMING_NOISY mutes a playing player at
 * once. Any other broadcast registers the phone-state listener held in a field; that listener
 * mutes on ringing or off-hook and raises the volume to 0.4 on idle, but only when the play
 * button's tag reads "pause". Each path first checks that the player exists and is playing, and it
 * prints any exception rather than rethrowing it.
 */
package com.vn.renbera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

public class CallReceiver extends BroadcastReceiver {
	/**
	 * Context of the latest broadcast, kept so the else-branch in onReceive can fetch the
	 * telephony service from it.
	 */
	Context rContext;
	 boolean mIsBound = false;
	 /**
	  * Set on each non-noisy broadcast; calling listen on it is what starts call-state callbacks
	  * to phoneListener.
	  */
	 TelephonyManager telManager;  

	private final PhoneStateListener phoneListener = new PhoneStateListener() 
    {  
        @Override  
        public void onCallStateChanged(int state, String incomingNumber)
        {  
            switch(state)
            {
            case TelephonyManager.CALL_STATE_IDLE:
            	try {
            		// The nested checks skip work when no player exists or it is stopped; a null
            		// Button_Play or tag throws here and lands in the catch below.
            		if(MainObject.mp != null)
            			if(MainObject.mp.isPlaying())
            			{
            				if ((MainActivityObject.Button_Play.getTag().equals("pause")))
            				{
            					MainObject.mp.setVolume(0.4f, 0.4f);
            				}
            			}
            	} catch (Exception e) {
                    e.printStackTrace();
                }
                break;  
            // Off-hook and ringing only set both channels to 0 and do not pause, so playback keeps
            // its position while silent.
            case TelephonyManager.CALL_STATE_OFFHOOK:  
            	try {
            		if(MainObject.mp != null)
            			if(MainObject.mp.isPlaying())
            				MainObject.mp.setVolume(0f, 0f);
            	} catch (Exception e) {
                    e.printStackTrace();
                }
                break;  
            case TelephonyManager.CALL_STATE_RINGING:  
            	try {
            		if(MainObject.mp != null)
            			if(MainObject.mp.isPlaying())
            				MainObject.mp.setVolume(0f, 0f);
            	} catch (Exception e) {
                    e.printStackTrace();
                }
                break;  
            default:  
                break;  
            }  
        }  
    };
	
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try {
            this.rContext = context;
            // A null action throws NullPointerException here, which the outer catch prints; the
            // noisy action is the one the platform sends when audio output is about to switch to
            // the speaker.
            if (intent.getAction().equals("android.media.AUDIO_BECOMING_NOISY")) { 
        			if(MainObject.mp != null)
            			if(MainObject.mp.isPlaying())
            				MainObject.mp.setVolume(0f, 0f);
            } 
            else
            {
            	// Every action other than the noisy one leads here, so each such broadcast
            	// registers phoneListener again for LISTEN_CALL_STATE.
            	telManager = (TelephonyManager) rContext.getSystemService(Context.TELEPHONY_SERVICE);
        		telManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
       
    }

}
