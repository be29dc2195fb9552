/*
 * Starts live play from the channel list and checks the stream URL, the on-air title, mute by the
 * play button, and channel stepping with the player's and the bottom player's buttons, which wrap
 * at both ends of the list.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.vn.solrato.BottomPlayerObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ViewAllChannelObject;

import org.junit.Test;

import standin.Host;

/** A channel row plays its live stream; play mutes; next and previous wrap. */
public class LiveRadioTest extends AppTest {
	@Test
	public void channelRowPlaysAndButtonsStepThroughChannels() throws Exception {
		// Row 1 is the second channel, whose stream is vov2.
		row(ViewAllChannelObject.listview_allchannel, 1).findViewById(R.id.layout_textview_listview_allchanel).performClick();
		assertTrue(Host.await(() -> playing("http://127.0.0.1:8765/live/vov2.mp3")));
		assertEquals(View.VISIBLE, ManageLayoutObject.MainPlayer_layout.getVisibility());
		// Asks the server for channel 2's current program, so the player's title can be compared
		// with it.
		String title = onAir(2);
		assertTrue(Host.await(() -> title.equals(MainActivityObject.TextView_Name_Program_Layout_Player.getText().toString())));

		// Play mutes and unmutes by the left volume, 0 then 1, instead of stopping the stream.
		MainActivityObject.Button_Play.performClick();
		assertEquals(0f, shadowOf(MainObject.mp).getLeftVolume(), 0f);
		MainActivityObject.Button_Play.performClick();
		assertEquals(1f, shadowOf(MainObject.mp).getLeftVolume(), 0f);

		MainActivityObject.Button_Previous.performClick();
		assertTrue(Host.await(() -> playing("http://127.0.0.1:8765/live/vov1.mp3")));
		// Before the first channel comes the last, which is listed in channelspecial.
		BottomPlayerObject.Button_Previous_Bottom_Player_ViewAllChannel.performClick();
		assertTrue(Host.await(() -> playing("http://127.0.0.1:8765/live/vov5_160p.mp3")));
		// Next from the last channel wraps back to the first.
		BottomPlayerObject.Button_Next_Bottom_Player_Schedule.performClick();
		assertTrue(Host.await(() -> playing("http://127.0.0.1:8765/live/vov1.mp3")));
	}
}
