/*
 * Opens the schedule from the all-channel screen's calendar button, then changes the date through
 * the calendar popup and the channel through the spinner. After each change it checks that eight
 * entries load for that channel and date. The schedule keeps its last channel and date, so a swipe
 * and menu row 4 later reopen the same VOV3 list for yesterday. A second test steps the calendar's
 * month buttons starting from month ends.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vn.renbera.MainFunction;
import com.vn.ralrazo.MFCalendarView;
import com.vn.ralrazo.Util;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

/** The schedule of the current channel, for a date picked in the calendar, per channel. */
public class ScheduleTest extends AppTest {
	private static void touch(View view, int action, int x) {
		// Builds a single-pointer event with down time 0 and y fixed at 20; only the action and x
		// change between steps.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20, 0));
	}

	/**
	 * The eight-entry count together with the first entry's channel and date shows that the load
	 * for that pair has finished.
	 */
	private static boolean shows(int channelId, String date) {
		return ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE
				&& ScheduleCalendarObject.Listview_Schedule.getAdapter() != null
				&& ScheduleCalendarObject.Listview_Schedule.getAdapter().getCount() == 8
				&& MainObject.arrvovschedule.get(0).getRadioChannelID() == channelId
				&& MainObject.arrvovschedule.get(0).getRadioScheduleDate().equals(date);
	}

	@Test
	public void calendarDateAndSpinnerReloadTheSchedule() {
		// The app's own current date is used, so today and yesterday match the dates it requests.
		String today = Util.getCurrentDate();
		MainActivityObject.Button_Calendar_AllChannel_Layout.performClick();
		assertTrue(Host.await(() -> shows(1, today)));
		assertEquals("VOV1", MainActivityObject.TextView_Title_Schedule_Layout.getText().toString());

		ScheduleCalendarObject.Button_Show_Calendar.performClick();
		String yesterday = new MainFunction().addDays(today, -1);
		pickDay(ScheduleCalendarObject.Calendar_Schedule, yesterday);
		assertTrue(Host.await(() -> shows(1, yesterday)));
		// Picking a day also closes the calendar popup.
		assertEquals(View.GONE, ScheduleCalendarObject.Layout_calendar_popup_schedule.getVisibility());

		// Spinner position 2 selects channel 3, and the picked date is kept.
		ScheduleCalendarObject.Spinner_Schedule.setSelection(2);
		assertTrue(Host.await(() -> shows(3, yesterday)));
		assertEquals("VOV3", MainActivityObject.TextView_Title_Schedule_Layout.getText().toString());

		// The two-step left swipe and menu row 4 open the same schedule from another screen.
		menuRow(0);
		assertTrue(Host.await(() -> ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE));
		View screen = ManageLayoutObject.ListviewAllChannel_Layout;
		// Down at x 300 and a move to 100 make a 200 px drag to the left. The first up only toasts
		// the calendar hint; the second up opens the schedule.
		touch(screen, MotionEvent.ACTION_DOWN, 300);
		touch(screen, MotionEvent.ACTION_MOVE, 100);
		touch(screen, MotionEvent.ACTION_UP, 100);
		assertEquals(activity.getString(R.string.NotificationCalendar), ShadowToast.getTextOfLatestToast());
		touch(screen, MotionEvent.ACTION_UP, 100);
		assertTrue(Host.await(() -> shows(3, yesterday)));
		menuRow(0);
		menuRow(4);
		assertTrue(Host.await(() -> shows(3, yesterday)));
	}

	@Test
	public void calendarTitleFollowsTheDateAndMonthsStepByOne() {
		MFCalendarView calendar = ScheduleCalendarObject.Calendar_Schedule;
		TextView title = (TextView) calendar.findViewById(R.id.title);
		// setDate takes a yyyy-MM-dd string, and the title shows the month's name resource
		// followed by the year.
		calendar.setDate("2025-01-31");
		assertEquals(activity.getString(R.string.Thang1) + " 2025", title.getText().toString());
		// From the 31st, next shows February, not March, and previous moves back a month.
		calendar.findViewById(R.id.next).performClick();
		assertEquals(activity.getString(R.string.Thang2) + " 2025", title.getText().toString());
		calendar.setDate("2025-03-31");
		// Previous from March 31 lands on February, just as next did from January 31.
		calendar.findViewById(R.id.previous).performClick();
		assertEquals(activity.getString(R.string.Thang2) + " 2025", title.getText().toString());
	}
}
