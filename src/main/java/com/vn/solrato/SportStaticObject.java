/*
 * Static handles for the sport screen: a date-choice layout with the picked date text, a calendar
 * popup with its close button, menu and calendar buttons, and the sport list with its adapter.
 */
package com.vn.solrato;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vn.rallazo.AdapterSport;
import com.vn.ralrazo.MFCalendarView;

public class SportStaticObject {
	public static RelativeLayout Relative_Layout_ChooseDateTime;
	public static TextView Textview_dateselect_sport;
	public static Button Button_Close_Calendar_Sport;
	public static RelativeLayout Layout_calendar_popup_schedule_Sport;
	public static MFCalendarView CalendarSport;
	public static ImageButton Button_Calendar;
	public static ImageButton Button_Menu;
	public static ListView Listview_sport;
	public static AdapterSport Adap_sport;
}
