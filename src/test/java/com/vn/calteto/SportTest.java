/*
 * Opens the sport screen from menu row 12, picks the twentieth in its calendar popup, and expects
 * three items. It then plays the second item and checks that download and share both use its audio
 * URL. The download is read from the DownloadManager shadow's first request, and the share from
 * the text of the intent wrapped by the chooser.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vn.ralrazo.CalendarAdapter;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.SportStaticObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.Host;

/** The sport screen from the left menu, a date from its calendar, playing, download and share. */
public class SportTest extends AppTest {
	/**
	 * Audio URL of row 1; playing, downloading and sharing are all compared against it.
	 */
	private static final String ITEM_URL = "http://127.0.0.1:8765/audiomanager/audio/sport_20_2.mp3";

	@Test
	public void sportDateListsItemsThatPlayAndShare() {
		menuRow(12);
		assertEquals(View.VISIBLE, ManageLayoutObject.Sport_Layout.getVisibility());

		SportStaticObject.Relative_Layout_ChooseDateTime.performClick();
		assertEquals(View.VISIBLE, SportStaticObject.Layout_calendar_popup_schedule_Sport.getVisibility());
		// The twentieth of the month shown; the stand-in holds three items for that day.
		pickDay(SportStaticObject.CalendarSport, CalendarAdapter.dayString.get(14).substring(0, 8) + "20");
		assertTrue(Host.await(() -> SportStaticObject.Listview_sport.getAdapter() != null
				&& SportStaticObject.Listview_sport.getAdapter().getCount() == 3));
		assertEquals(View.GONE, SportStaticObject.Layout_calendar_popup_schedule_Sport.getVisibility());

		row(SportStaticObject.Listview_sport, 1).findViewById(R.id.textview_title_listview_sport).performClick();
		assertTrue(Host.await(() -> playing(ITEM_URL)));
		assertEquals(4, MainObject.statusoflisten);
		assertEquals("Bóng chuyền: vòng bảng", MainActivityObject.TextView_Name_Program_Layout_Player.getText().toString());

		MainActivityObject.Button_Download.performClick();
		ShadowDownloadManager dm = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
		// Index 0 is the first request queued, so this relies on no earlier download in the test.
		assertEquals(ITEM_URL, shadowOf(dm.getRequest(0)).getUri().toString());

		MainActivityObject.Button_Share.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(ITEM_URL, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}
}
