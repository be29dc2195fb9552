package com.vn.renbera;

import android.widget.ImageView;
import android.widget.Toast;

import com.vn.welrolor.AlarmModel;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.MenuLeftStaticObject;

/**
 * Static helpers that keep MainObject.arralarm, MainObject.contentalarm and the alarm file in
 * step.
 */
public class AlarmFunction
{
	private static MainFunction mf = new MainFunction();
	private static BroadcastAlarmOn balarm = new BroadcastAlarmOn();

	// Render string to arralarm
	public static void renderArrForAlarm()
	{
		MainObject.arralarm.clear();
		// Records are separated by "|||" and fields by "!": id!time!onoff. The pipes are escaped
		// because split takes a regex, and the empty piece after the last "|||" is dropped by
		// split.
		String[] arr = MainObject.contentalarm.split("\\|\\|\\|");
		// Splitting an empty string gives one empty piece, so this check keeps empty content from
		// producing a record.
		if (MainObject.contentalarm.length() > 0)
		{
			for (int i = 0; i < arr.length; i++)
			{
				String[] resarr = arr[i].split("!");
				// Create alarm
				AlarmModel alarmModel = new AlarmModel(String.valueOf(resarr[0]), resarr[1], Boolean.parseBoolean(resarr[2]));
				// Add to list arralarm
				MainObject.arralarm.add(alarmModel);
			}

		}
	}

	// Tranfer from arralarm to string and write to file
	public static void TransferFromArrAlarmToStringAndWriteToFile()
	{
		// The string is rebuilt from the whole list each time. Every record, the last one
		// included, ends with "|||".
		MainObject.contentalarm = "";
		for (int i = 0; i < MainObject.arralarm.size(); i++)
		{
			AlarmModel am = MainObject.arralarm.get(i);
			MainObject.contentalarm += am.getIDAlarm() + "!";
			MainObject.contentalarm += am.getTimeAlarm() + "!";
			MainObject.contentalarm += String.valueOf(am.isOnOff()) + "|||";
		}
		mf.writeStringAsFile(MainObject.contentalarm, "/RadioAlarm/", MainObject.namealarm);
	}

	// Event button alarm: add (type 0), switch (1) or delete (2)
	@SuppressWarnings("deprecation")
	public static void EventButtonAlarm(AlarmModel alarm, ImageView img, int type)
	{
		// Add alarm
		if (type == 0)
		{
			String TimeAlarm;
			// No alarm at the selected time yet
			if (!MainObject.contentalarm.contains(MenuLeftStaticObject.selectHour + ":" + MenuLeftStaticObject.selectMinute))
			{
				// Render random int
				final int IDAlarm = mf.randInt(0, 1000000000);
				// Id already used: try again
				if (MainObject.contentalarm.contains(String.valueOf(IDAlarm)))
				{
					EventButtonAlarm(null, null, 0);
					return;
				}

				// Create TimeAlarm
				TimeAlarm = MenuLeftStaticObject.selectHour + ":" + MenuLeftStaticObject.selectMinute;
				// Create OnOFF
				boolean OnOff = true;
				AlarmModel am = new AlarmModel(String.valueOf(IDAlarm), TimeAlarm, OnOff);
				// Add item Alarm to arralarm
				MainObject.arralarm.add(am);
				// Set Alarm
				balarm.SetAlarm(MainActivityObject.main_activity, am);
				// Write to file
				TransferFromArrAlarmToStringAndWriteToFile();
				// Reload ListView
				ListViewFunction.LoadDataForListViewAlarm(MainObject.arralarm);
				// Show Toast
				Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.FinishSuccess), Toast.LENGTH_LONG).show();
			}
		}
		// Switch Alarm
		else if (type == 1)
		{
			// The alarm is changed in place and the file is rebuilt from arralarm. So alarm must
			// be the same instance held in that list, or the change is not saved.
			if (MainObject.contentalarm.contains(alarm.getIDAlarm()))
			{
				// Alarm is on
				if (alarm.isOnOff())
				{
					// Update the stautus for alarm into OFF
					alarm.setOnOff(false);
					// Cancel Alarm
					balarm.CancelAlarm(MainActivityObject.main_activity, Integer.valueOf(alarm.getIDAlarm()));
					// getDrawable(int) is deprecated, hence the SuppressWarnings on this method.
					img.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.alarm_off));
					Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.FinishSuccess), Toast.LENGTH_LONG).show();
				}
				// Alarm is off
				else
				{
					// Update the stautus for alarm into ON
					alarm.setOnOff(true);
					// Set Alarm
					balarm.SetAlarm(MainActivityObject.main_activity, alarm);
					img.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.alarm_on));
					Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.FinishSuccess), Toast.LENGTH_LONG).show();
				}
				// Write to file
				TransferFromArrAlarmToStringAndWriteToFile();
			}
		}
		// Delete Alarm
		else if (type == 2)
		{
			// Cancel Alarm
			balarm.CancelAlarm(MainActivityObject.main_activity, Integer.valueOf(alarm.getIDAlarm()));
			// Exist in string
			if (MainObject.contentalarm.contains(alarm.getIDAlarm()))
			{
				for (int i = 0; i < MainObject.arralarm.size(); i++)
				{
					if (MainObject.arralarm.get(i).getIDAlarm().equals(alarm.getIDAlarm()))
					{
						// Remove items
						MainObject.arralarm.remove(i);
						// Ids are expected to be unique, so only the first match is removed.
						break;
					}
				}
				// Show Toast
				Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.FinishSuccess), Toast.LENGTH_LONG).show();
				// Wirte to file
				TransferFromArrAlarmToStringAndWriteToFile();
				// Reload ListView
				ListViewFunction.LoadDataForListViewAlarm(MainObject.arralarm);
			}
		}

	}
}
