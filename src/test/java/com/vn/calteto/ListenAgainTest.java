/*
 * Plays a past program from the archive and walks the schedule with next and previous, crossing
 * into the day before at the start of a day. It also seeks through the bar's listener and checks
 * that picking today's last program, not yet over, plays the live stream with statusoflisten 0
 * instead of 1.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.vn.ralrazo.Util;
import com.vn.renbera.MainFunction;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ScheduleCalendarObject;

import org.junit.Test;

import standin.Host;

/** A past program plays from the archive; next and previous walk the days; seeking. */
public class ListenAgainTest extends AppTest {
	/**
	 * For date D and program 06_00-09_00 this gives .../archive/vov1/D/06_00-09_00.mp3.
	 */
	private static String archive(String date, String program) {
		return "http://127.0.0.1:8765/archive/vov1/" + date + "/" + program + ".mp3";
	}

	@Test
	public void pastProgramPlaysAndNextPreviousRollOverDays() {
		String today = Util.getCurrentDate();
		MainFunction mf = new MainFunction();
		String yesterday = mf.addDays(today, -1);
		scheduleOn(yesterday);

		// Row 2 of the eight programs is 06:00 to 09:00.
		row(ScheduleCalendarObject.Listview_Schedule, 2).findViewById(R.id.textview_schedule_title).performClick();
		assertTrue(Host.await(() -> playing(archive(yesterday, "06_00-09_00"))));
		assertEquals(1, MainObject.statusoflisten);
		assertEquals(MainObject.arrvovschedule.get(2).getRadioScheduleTitle(),
				MainActivityObject.TextView_Name_Program_Layout_Player.getText().toString());

		// The listener is called directly with fromUser true, as a drag would; the player must
		// then reach at least that position.
		shadowOf(MainActivityObject.SeekBar_Progress).getOnSeekBarChangeListener()
				.onProgressChanged(MainActivityObject.SeekBar_Progress, 5000000, true);
		assertTrue(Host.await(() -> MainObject.mp.getCurrentPosition() >= 5000000));

		MainActivityObject.Button_Next.performClick();
		assertTrue(Host.await(() -> playing(archive(yesterday, "09_00-12_00"))));
		// From 09:00-12:00 four steps back go 06:00-09:00, 03:00-06:00, 00:00-03:00, then the day
		// before's 21:00-23:59; a second passes on the main looper after each tap.
		for (int i = 0; i < 4; i++) {
			MainActivityObject.Button_Previous.performClick();
			later(1);
		}
		// Before the day's first program comes the last program of the day before.
		String dayBefore = mf.addDays(yesterday, -1);
		assertTrue(Host.await(() -> playing(archive(dayBefore, "21_00-23_59"))));
		MainActivityObject.Button_Next.performClick();
		assertTrue(Host.await(() -> playing(archive(yesterday, "00_00-03_00"))));

		// Today's last program is not over yet: it switches to live.
		pickDay(ScheduleCalendarObject.Calendar_Schedule, today);
		assertTrue(Host.await(() -> MainObject.arrvovschedule.size() == 8 && MainObject.arrvovschedule.get(0).getRadioScheduleDate().equals(today)));
		// Row 7 is the last program of today, 21:00 to 23:59.
		row(ScheduleCalendarObject.Listview_Schedule, 7).findViewById(R.id.textview_schedule_title).performClick();
		assertTrue(Host.await(() -> MainObject.statusoflisten == 0 && playing("http://127.0.0.1:8765/live/vov1.mp3")));
	}
}
