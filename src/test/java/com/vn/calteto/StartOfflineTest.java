/*
 * Launches the app with no network reachable, first with nothing cached and then with a channel
 * cache written beforehand. Without a cache, start-up shows the Wi-Fi/3G error dialog, and its
 * negative button exits. With the cache, the five cached channels are listed, and the video row is
 * refused with the no-network alert.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;

import com.vn.solrato.AlarmObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ViewAllChannelObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Host;

/**
 * The start and the video with no connection. Runs in its own JVM where no host name resolves, so
 * the app's connectivity probe fails as it does offline.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOfflineTest {
	@Test
	public void offlineWithoutCacheAsksForWifiOrQuit() {
		MainActivity activity = Host.launch().get();
		// The alarm layout is built even though start-up stops at the error dialog.
		assertNotNull(AlarmObject.layout_addalarm);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.ErrorConnectWifi3g), shadowOf(dialog).getMessage().toString());
		// The click and later(0) form one block, so the exit is checked after the queued work has
		// run.
		AppTest.assertExits(() -> {
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			AppTest.later(0);
		});
	}

	@Test
	public void offlineWithCacheListsItAndRefusesTheVideo() throws Exception {
		// Written where the app reads its channel cache, before launch, so start-up finds it.
		File cache = new File(Environment.getExternalStorageDirectory(), "RadioVietNam/RadioConfig/configRadioChannel.txt");
		cache.getParentFile().mkdirs();
		// The cache holds the channel JSON from stubs/data wrapped in a VOVData object, encoded in
		// UTF-8.
		Files.write(cache.toPath(), ("{\"VOVData\":" + new String(Files.readAllBytes(new File("stubs/data/channels.json").toPath()), "UTF-8") + "}").getBytes("UTF-8"));
		MainActivity activity = Host.launch().get();
		assertTrue(Host.await(() -> ViewAllChannelObject.listview_allchannel.getAdapter() != null
				&& ViewAllChannelObject.listview_allchannel.getAdapter().getCount() == 5));
		assertEquals("VOV1", MainObject.arrvovobject.get(0).getRadioChannelName());

		// Row 1 is the video, which offline shows the no-network alert instead.
		AppTest.menuRow(1);
		assertEquals(activity.getString(R.string.AlertNoNetwork), shadowOf(MainObject.alertdialog).getMessage().toString());
	}
}
