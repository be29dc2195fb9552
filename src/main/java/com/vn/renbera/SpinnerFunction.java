/*
 * Binds a channel list to the schedule screen's spinner: builds a new AdaperSpinnerSchedule over
 * it, stores it in ScheduleCalendarObject.adap_spinner_allchannel and attaches it, replacing any
 * earlier adapter.
 */
package com.vn.renbera;

import com.vn.rallazo.AdaperSpinnerSchedule;
import com.vn.welrolor.VOVObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.util.ArrayList;

public class SpinnerFunction {
	public static void LoadDataForSpinnerSchedule(ArrayList<VOVObject> ja) {
		
		
		ScheduleCalendarObject.adap_spinner_allchannel = new AdaperSpinnerSchedule(MainActivityObject.main_activity,ja);
		ScheduleCalendarObject.Spinner_Schedule.setAdapter(ScheduleCalendarObject.adap_spinner_allchannel);
	}
}
