/*
 * Holds the alarm screen's list, its adapter, the menu and calendar buttons and the add-alarm
 * layout in static fields, so the whole process shares one set.
 */
package com.vn.solrato;

import android.app.Application;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.vn.rallazo.AdapterAlarm;

public class AlarmObject extends Application {
	public static ListView ListView_Alarm;
	public static AdapterAlarm adap_alarm;
	public static ImageButton Button_Menu;
	public static ImageButton Button_Calendar;
	public static RelativeLayout layout_addalarm;
}
