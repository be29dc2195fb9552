/*
 * Static handles for the schedule screen: a calendar view in a popup layout with show and close
 * buttons, a channel spinner with its adapter, the schedule list with its adapter, and a text for
 * the selected date.
 */
package com.vn.solrato;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.vn.rallazo.AdaperSpinnerSchedule;
import com.vn.rallazo.AdapterListViewSchedule;
import com.vn.ralrazo.MFCalendarView;

public class ScheduleCalendarObject {
	public static MFCalendarView Calendar_Schedule;
	public static Spinner Spinner_Schedule;
	public static AdaperSpinnerSchedule adap_spinner_allchannel;
	public static AdapterListViewSchedule adap_listview_schedule;
	public static ListView Listview_Schedule;
	public static RelativeLayout Layout_calendar_popup_schedule;
	public static ImageButton Button_Show_Calendar;
	public static Button Button_Close_Calendar;
	public static TextView Textview_dateselect_schedule;
}
