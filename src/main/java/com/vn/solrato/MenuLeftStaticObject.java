/*
 * Static state for the sliding left menu: the menu list, its adapter and item list, two total-time
 * counters, picked and selected hour and minute pairs, a time-picker dialog with its listener, an
 * Intent field named intentAlarmOn and the SlidingMenu itself.
 */
package com.vn.solrato;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.vn.rallazo.AdapterMenuLeft;
import com.vn.welrolor.MenuLeftObject;

import java.util.ArrayList;

public class MenuLeftStaticObject {
	public static ListView listview_menuleft;
	public static AdapterMenuLeft adapmenuleft;
	
	public static ArrayList<MenuLeftObject> arrmenuleftobject = new ArrayList<MenuLeftObject>();
	public static int containTotalTime = 0;
	public static int containTotalTimeOn = 0;

	public static int pHour;
	public static int pMinute;
	public static int selectHour;
	public static int selectMinute;
	public static TimePickerDialog.OnTimeSetListener eventtimepicker;
	public static TimePickerDialog timedialog;
	public static Intent intentAlarmOn;
	
	//Cho Sliding menu
	public static SlidingMenu menu;
}
