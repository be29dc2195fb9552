/*
 * Checks the player's download button in three states: while live it only shows a toast, while an
 * archived program plays it queues one DownloadManager request, and once the target file exists it
 * shows a toast and queues nothing more. The request's URI and destination are compared in full.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;

import com.vn.ralrazo.Util;
import com.vn.renbera.MainFunction;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

/** The player's download button refuses live, requests a playing archive, sees a file already there. */
public class DownloadTest extends AppTest {
	@Test
	public void downloadButtonRequestsThePlayingArchive() throws Exception {
		MainActivityObject.Button_Download.performClick();
		// The app plays live right after launch, so the refusal comes first.
		assertEquals(activity.getString(R.string.ErrorDownLoadOnline), ShadowToast.getTextOfLatestToast());

		String yesterday = new MainFunction().addDays(Util.getCurrentDate(), -1);
		scheduleOn(yesterday);
		// Row 2 of yesterday's schedule is the 06:00 to 09:00 program, which the URL below names.
		row(ScheduleCalendarObject.Listview_Schedule, 2).findViewById(R.id.textview_schedule_title).performClick();
		assertTrue(Host.await(() -> MainObject.mp != null && MainObject.mp.isPlaying() && MainObject.statusoflisten == 1));

		MainActivityObject.Button_Download.performClick();
		ShadowDownloadManager dm = shadowOf((DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
		assertEquals(1, dm.getRequestCount());
		ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(0));
		assertEquals("http://127.0.0.1:8765/archive/vov1/" + yesterday + "/06_00-09_00.mp3", request.getUri().toString());
		// Title, date, start and end; what is not a letter, digit or '_' becomes a space.
		String name = "Tin tr a " + yesterday.replace('-', ' ') + " 06_00_09_00.mp3";
		// The file goes into the channel's folder under RadioFiles below urlMediaFile.
		File expected = new File(MainObject.urlMediaFile + "RadioFiles/VOV1/" + name);
		assertEquals(expected.getPath(), request.getDestination().getPath());

		// An empty file at the destination is enough to count as already downloaded; the request
		// count staying at 1 shows no second request was made.
		expected.getParentFile().mkdirs();
		expected.createNewFile();
		MainActivityObject.Button_Download.performClick();
		assertEquals(activity.getString(R.string.FileIsExist), ShadowToast.getTextOfLatestToast());
		assertEquals(1, dm.getRequestCount());
	}
}
