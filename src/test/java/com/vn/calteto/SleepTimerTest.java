package com.vn.calteto;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.vn.solrato.MainObject;
import com.vn.solrato.MenuLeftStaticObject;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The sleep timer counts down in minutes, gives notices at the end and exits; cancel stops it. */
public class SleepTimerTest extends AppTest {
	/** Opens the timer's set/cancel dialog through menu row 10 and Off. */
	private static void timerDialog() {
		menuRow(10);
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		later(0);
	}

	private static void setTimer(int minutesAhead) {
		timerDialog();
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		later(0);
		Calendar at = Calendar.getInstance();
		at.add(Calendar.MINUTE, minutesAhead);
		MenuLeftStaticObject.timedialog.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
		MenuLeftStaticObject.timedialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		later(0);
	}

	@Test
	public void countdownNoticesExitAndCancel() throws Exception {
		while (Calendar.getInstance().get(Calendar.SECOND) > 50) {
			Thread.sleep(500);
		}
		// A time before now counts across midnight to tomorrow.
		setTimer(-10);
		assertEquals("Ứng dụng sẽ thoát sau 23 giờ 50 phút", ShadowToast.getTextOfLatestToast());
		timerDialog();
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		later(0);
		assertEquals(activity.getString(R.string.CancelTimePicker), ShadowToast.getTextOfLatestToast());
		later(240);
		assertEquals(23 * 60 + 50, MenuLeftStaticObject.containTotalTime);

		setTimer(2);
		later(60);
		assertEquals("Ứng dụng sẽ thoát sau 1 phút", ShadowToast.getTextOfLatestToast());
		assertExits(() -> later(60));
	}
}
