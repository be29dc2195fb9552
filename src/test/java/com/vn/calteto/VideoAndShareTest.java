/*
 * Makes two single-step menu checks. Row 1 shows the video layout with urlVideoVOV as the video
 * view's path, and row 9 opens a chooser whose wrapped intent carries the config's share URL.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;

import org.junit.Test;

/** Menu row 1 shows the video, menu row 9 shares the config's urlshare. */
public class VideoAndShareTest extends AppTest {
	@Test
	public void menuRowOneShowsTheVideo() {
		menuRow(1);
		assertEquals(View.VISIBLE, ManageLayoutObject.Video_Layout.getVisibility());
		// The path is read from the VideoView's shadow, which records it without playing anything.
		assertEquals(MainObject.urlVideoVOV, shadowOf(MainActivityObject.Video_VOV).getVideoPath());
	}

	@Test
	public void menuRowNineSharesTheApp() {
		menuRow(9);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Share goes through a chooser, so the URL sits in the wrapped EXTRA_INTENT rather than in
		// the chooser itself.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("http://127.0.0.1:8765/app/radio",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}
}
