/*
 * Drives the wake-up alarm screen end to end: menu row 10 opens it after a confirmation, the time
 * dialog adds an alarm, taps on the row switch it, a record appended to the alarm file appears
 * after the app polls it, a broadcast fires it, and the delete button removes a row. Each step is
 * checked three ways at once: the list rows, the text of the alarm file under /RadioAlarm/, and
 * what the shadowed AlarmManager holds. Records read as id!hour:minute!enabled followed by |||,
 * with hour and minute unpadded.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.vn.renbera.BroadcastAlarmOn;
import com.vn.renbera.MainFunction;
import com.vn.solrato.AlarmObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.MenuLeftStaticObject;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.Host;

/** Wake-up alarms are added, switched, deleted, polled from the file, and fire. */
public class AlarmTest extends AppTest {
	/**
	 * Reads the file again on each call, so every assertion sees what the app last wrote.
	 */
	private String file() {
		return new MainFunction().readFileAsString(MainObject.namealarm, "/RadioAlarm/");
	}

	/**
	 * Null when nothing is scheduled, which is how a cancelled alarm is detected below.
	 */
	private ShadowAlarmManager.ScheduledAlarm scheduled() {
		return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
	}

	/**
	 * False while the list has no adapter yet, so Host.await keeps polling instead of failing on
	 * null.
	 */
	private static boolean rows(int count) {
		return AlarmObject.ListView_Alarm.getAdapter() != null && AlarmObject.ListView_Alarm.getAdapter().getCount() == count;
	}

	@Test
	public void alarmIsAddedSwitchedPolledDeletedAndFires() throws Exception {
		menuRow(10);
		assertEquals(activity.getString(R.string.NotificationAlarmOnOff), shadowOf(MainObject.alertdialog).getMessage().toString());
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Host.await(() -> ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE));

		AlarmObject.layout_addalarm.performClick();
		// 6:05 is kept as 6:5, because the file stores hour and minute unpadded, as the next
		// assertion expects.
		MenuLeftStaticObject.timedialog.updateTime(6, 5);
		MenuLeftStaticObject.timedialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Host.await(() -> rows(1)));
		// The id is made by the app, so it is read back rather than predicted.
		String id = MainObject.arralarm.get(0).getIDAlarm();
		assertEquals(id + "!6:5!true|||", file());
		// The scheduled intent must target BroadcastAlarmOn, the receiver that is sent by hand
		// further down.
		assertEquals(BroadcastAlarmOn.class.getName(),
				shadowOf(scheduled().operation).getSavedIntent().getComponent().getClassName());

		// The row switches the alarm off (cancelled) and on again.
		row(AlarmObject.ListView_Alarm, 0).findViewById(R.id.textview_title_listview_alarm).performClick();
		assertEquals(id + "!6:5!false|||", file());
		assertNull(scheduled());
		row(AlarmObject.ListView_Alarm, 0).findViewById(R.id.textview_title_listview_alarm).performClick();
		assertEquals(id + "!6:5!true|||", file());
		assertNotNull(scheduled());

		// An alarm written to the file shows after the poll. It is set at this minute, with time
		// left in it for the broadcast below.
		while (Calendar.getInstance().get(Calendar.SECOND) > 50) {
			// At 7:42:55, for example, this sleeps until 7:43:00, so the minute captured next
			// still holds when the receiver runs.
			Thread.sleep(500);
		}
		Calendar now = Calendar.getInstance();
		// Unpadded like the file, so 07:03 gives 7:3.
		String at = now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE);
		// Appends to the current content, so the first alarm stays at the head of the file; id 77
		// is chosen here.
		new MainFunction().writeStringAsFile(file() + "77!" + at + "!true|||", "/RadioAlarm/", MainObject.namealarm);
		assertTrue(Host.await(() -> rows(2)));

		// Delivered at that minute, the receiver turns it off, notifies and vibrates.
		activity.sendBroadcast(new Intent(activity, BroadcastAlarmOn.class));
		// Only the matching record turns false, and it stays the last one in the file.
		assertTrue(Host.await(() -> file().endsWith("77!" + at + "!false|||")));
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The message's {0} placeholder is filled with the alarm time.
		assertEquals(activity.getString(R.string.MessageAlarmOnNotification).replace("{0}", at),
				shadowOf(nm).getNotification(78).extras.getString("android.text"));
		assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

		// Row 0 is the first alarm, so after deleting it the file must start with the record for
		// 77.
		row(AlarmObject.ListView_Alarm, 0).findViewById(R.id.imageview_delete_right_alarm).performClick();
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Host.await(() -> rows(1)));
		assertTrue(file().startsWith("77!"));
	}
}
