package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.vn.solrato.MainActivityObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1 with no connection and no cached config. Runs in its own fork, without the hosts file, so
 * the app's connectivity probe fails as it does offline.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOfflineTest {
	@Test
	public void offlineWithoutCacheAsksForWifiOrQuit() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(MainActivityObject.TextView_Title_Schedule_Layout);
		assertNotNull(com.vn.solrato.AlarmObject.layout_addalarm);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.ErrorConnectWifi3g),
				org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
	}
}
