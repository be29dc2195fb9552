/*
 * Plays a channel, then delivers phone-state and noisy-audio broadcasts and tracks the player's
 * left volume as the call state changes. A separate test sends a widget action and starts the
 * vibrate service. Each broadcast is followed by later(0) before any assertion reads its effect.
 */
package com.vn.calteto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.vn.renbera.VibrateClass;
import com.vn.renbera.playerWidgetListener;
import com.vn.solrato.MainObject;
import com.vn.solrato.ViewAllChannelObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

/** The receivers and the service as the system delivers them. */
public class ReceiversTest extends AppTest {
	/**
	 * Reads the volume recorded on the shadow of the shared MediaPlayer; only the left channel is
	 * compared.
	 */
	private static float volume() {
		return shadowOf(MainObject.mp).getLeftVolume();
	}

	@Test
	public void callsAndNoiseMuteThePlayer() {
		row(ViewAllChannelObject.listview_allchannel, 0).findViewById(R.id.layout_textview_listview_allchanel).performClick();
		assertTrue(Host.await(() -> MainObject.mp != null && MainObject.mp.isPlaying()));
		// The call states are set only after the PHONE_STATE broadcast has been handled.
		activity.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
		later(0);
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Ringing and off-hook both mute to 0, while idle restores 0.4, not full volume.
		assertEquals(0f, volume(), 0f);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(0.4f, volume(), 0f);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertEquals(0f, volume(), 0f);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		// Even with the call idle, a noisy-audio broadcast mutes the player again.
		activity.sendBroadcast(new Intent("android.media.AUDIO_BECOMING_NOISY"));
		later(0);
		assertEquals(0f, volume(), 0f);
	}

	@Test
	public void widgetListenerShowsItsActionAndServiceVibrates() {
		activity.sendBroadcast(new Intent(activity, playerWidgetListener.class).setAction("Next"));
		later(0);
		// The widget receiver toasts the action name it received.
		assertEquals("Next", ShadowToast.getTextOfLatestToast());
		Robolectric.buildService(VibrateClass.class, new Intent(activity, VibrateClass.class)).create().startCommand(0, 1);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		// The pattern is no delay, then 3000 ms on and 3000 ms off.
		assertArrayEquals(new long[] {0, 3000, 3000}, shadowOf(vibrator).getPattern());
	}
}
