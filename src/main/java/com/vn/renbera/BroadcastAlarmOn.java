/*
 * Schedules, cancels and delivers alarms that are kept as text on external storage. SetAlarm turns
 * an "H:M" time into a delay within the next day and registers a wake-up broadcast keyed by the
 * alarm id; CancelAlarm removes it by the same key. When the broadcast arrives, onReceive reloads
 * the file into arralarm and switches off each alarm set for the current minute. It then writes
 * the file back, posts a notification, plays the default notification sound and vibrates once.
 * Records have the form "id!time!onoff" and are joined by "|||".
 */
package com.vn.renbera;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.vn.welrolor.AlarmModel;
import com.vn.calteto.MainActivity;
import com.vn.calteto.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class BroadcastAlarmOn extends BroadcastReceiver
{
	/**
	 * Shared by renderArrForAlarm and the writer; the writer saves only what this list holds, so
	 * it must be rendered first.
	 */
	private ArrayList<AlarmModel> arralarm = new ArrayList<AlarmModel>();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Get current time
		Calendar cal = Calendar.getInstance();
		int pHour = cal.get(Calendar.HOUR_OF_DAY);
		int pMinute = cal.get(Calendar.MINUTE);
		// Stays 0 when no alarm matches; when several match, the last one's id plus 1 wins.
		int IDNotify = 0;
		// Read file name alarm
		String contentalarm = readFileAsString("alarm.txt", "/RadioAlarm/");
		// Render content arralarm
		renderArrForAlarm(contentalarm);
		// Loop to find the alarm that fired and switch it off.
		for (int i = 0; i < arralarm.size(); i++)
		{
			AlarmModel am = arralarm.get(i);
			// Hour and minute are joined unpadded, so 07:05 gives "7:5", and only stored times in
			// that exact form match.
			if (am.getTimeAlarm().equals(pHour + ":" + pMinute))
			{
				// Set Alarm is Off
				am.setOnOff(false);
				// Notification id
				IDNotify = Integer.parseInt(am.getIDAlarm()) + 1;
			}
		}
		// Write to String again after set Alarm is off
		TransferFromArrAlarmToStringAndWriteToFile();
		// Push notification
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.logo_radio)
				.setContentTitle(context.getResources().getString(R.string.RadioVN))
				.setContentText(context.getResources().getString(R.string.MessageAlarmOnNotification).replace("{0}", pHour + ":" + pMinute));
		// The launcher action and category make a tap open MainActivity as the launcher would.
		Intent resultIntent = new Intent(context, MainActivity.class);
		resultIntent.setAction(Intent.ACTION_MAIN);
		resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notificationBuilder.setContentIntent(resultPendingIntent);
		notificationBuilder.setAutoCancel(true);
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// An id taken from the alarm gives one notification per alarm; a repeat with the same id
		// replaces it.
		mNotificationManager.notify(IDNotify, notificationBuilder.build());
		// Play Music notification
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(context, notification);
		r.play();
		// Vibrate Android Phone
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Start without a delay
		// Vibrate for 1000 milliseconds
		// Sleep for 1000 milliseconds
		long[] pattern =
		{
				0, 1000, 1000
		};
		// -1: play the pattern once, no repeat
		v.vibrate(pattern, -1);
	}

	@SuppressWarnings("deprecation")
	public void SetAlarm(Context context, AlarmModel am)
	{
		// Total Time minute on
		int TotalTimeOn = 0;
		int totalminuteinday = 24 * 60;
		// Total Time Select
		int totaltimeselect = (Integer.valueOf(am.getTimeAlarm().split(":")[0]) * 60) + Integer.valueOf(am.getTimeAlarm().split(":")[1]);
		// Get current time
		Calendar cal = Calendar.getInstance();
		int pHour = cal.get(Calendar.HOUR_OF_DAY);
		int pMinute = cal.get(Calendar.MINUTE);
		// Render time in dialog
		MenuLeftFunction.RenderTimeForTimePickerDialog();
		// Total Time Present
		int totaltimepresent = (pHour * 60) + pMinute;
		// Compare time
		// totaltimeselect < totaltimepresent
		if (totaltimeselect < totaltimepresent)
		{
			// The time has already passed today, so the alarm wraps to tomorrow: 6:30 (390) at
			// 22:00 (1320) gives 390 + 1440 − 1320 = 510 minutes.
			TotalTimeOn = (totaltimeselect + totalminuteinday) - totaltimepresent;
		}
		// totaltimeselect > totaltimepresent
		else if (totaltimeselect > totaltimepresent)
		{
			// For example, 23:15 (1395) at 22:00 gives 75 minutes. Equal times leave TotalTimeOn
			// at 0, which schedules the alarm for now.
			TotalTimeOn = totaltimeselect - totaltimepresent;
		}
		// Schedule the alarm
		AlarmManager am1 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The request code is the alarm id, so each alarm owns one PendingIntent and reusing an id
		// replaces that alarm's schedule.
		Intent i = new Intent(context, BroadcastAlarmOn.class);
		// Handle the same RequestCode First
		PendingIntent pi = PendingIntent.getBroadcast(context, Integer.valueOf(am.getIDAlarm()), i, PendingIntent.FLAG_UPDATE_CURRENT);
		// Cancel Broadcast to avoid override
		am1.cancel(pi);
		// RTC_WAKEUP wakes the device at this wall-clock time; set fires only once.
		am1.set(AlarmManager.RTC_WAKEUP, (new GregorianCalendar()).getTimeInMillis() + TotalTimeOn * 60 * 1000, pi);
	}

	public void CancelAlarm(Context context, int RequestCode)
	{
		Intent intent = new Intent(context, BroadcastAlarmOn.class);
		// The component and request code match SetAlarm, so this PendingIntent equals the
		// scheduled one and cancel removes it; an unscheduled id changes nothing.
		PendingIntent sender = PendingIntent.getBroadcast(context, RequestCode, intent, 0);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
	}

	public String readFileAsString(String fileName, String FolderName)
	{
		StringBuilder stringBuilder = new StringBuilder();
		File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/RadioVietNam//" + FolderName + "/" + fileName);
		// A missing file returns an empty string.
		if (file.exists())
		{
			try
			{
				BufferedReader in = new BufferedReader(new FileReader(file));
				String line = null;
				// readLine strips line breaks, so lines are joined with no separator.
				while ((line = in.readLine()) != null)
					stringBuilder.append(line);
				in.close();
			} catch (FileNotFoundException exception)
			{

			} catch (IOException exception)
			{
			}
		}
		return stringBuilder.toString();
	}

	public void renderArrForAlarm(String contentalarm)
	{
		arralarm.clear();
		// split drops trailing empty strings, so the final "|||" adds no empty record; empty
		// content still yields one empty element, hence the length check.
		String[] arr = contentalarm.split("\\|\\|\\|");
		if (contentalarm.length() > 0)
		{
			for (int i = 0; i < arr.length; i++)
			{
				// Each record needs three fields or indexing throws; parseBoolean yields false for
				// anything but "true", ignoring case.
				String[] resarr = arr[i].split("!");
				// Create alarm
				AlarmModel alarmModel = new AlarmModel(String.valueOf(resarr[0]), resarr[1], Boolean.parseBoolean(resarr[2]));
				// Add to list arralarm
				arralarm.add(alarmModel);
			}

		}
	}

	public void TransferFromArrAlarmToStringAndWriteToFile()
	{
		String contentalarm = "";
		for (int i = 0; i < arralarm.size(); i++)
		{
			AlarmModel am = arralarm.get(i);
			contentalarm += am.getIDAlarm() + "!";
			contentalarm += am.getTimeAlarm() + "!";
			// Produces records such as "12!7:30!true|||", the same form renderArrForAlarm splits.
			contentalarm += String.valueOf(am.isOnOff()) + "|||";
		}
		writeStringAsFile(contentalarm, "/RadioAlarm/", "alarm.txt");
	}

	public void writeStringAsFile(String fileContents, String Folder, String fileName)
	{
		try
		{
			File dir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/RadioVietNam/" + Folder);
			// have the object build the directory structure, if needed.
			if (!dir.exists())
				dir.mkdirs();
			File file = new File(dir.getPath() + "/" + fileName);
			// FileWriter replaces the whole file; a failure is only logged.
			FileWriter out = new FileWriter(file);
			out.write(fileContents);
			out.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
