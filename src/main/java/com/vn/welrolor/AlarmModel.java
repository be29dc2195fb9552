/*
 * Holds one alarm as a mutable bean: an identifier, a time kept as text, and an on/off flag, all
 * set by the constructor and each replaceable through its setter.
 */
package com.vn.welrolor;

public class AlarmModel {
	private String IDAlarm;
	private String TimeAlarm;
	private boolean OnOff;
	public String getIDAlarm() {
		return IDAlarm;
	}
	public void setIDAlarm(String iDAlarm) {
		IDAlarm = iDAlarm;
	}
	public String getTimeAlarm() {
		return TimeAlarm;
	}
	public void setTimeAlarm(String timeAlarm) {
		TimeAlarm = timeAlarm;
	}
	public boolean isOnOff() {
		return OnOff;
	}
	public void setOnOff(boolean onOff) {
		OnOff = onOff;
	}
	
	public AlarmModel(String iDAlarm, String timeAlarm, boolean onOff) {
		super();
		IDAlarm = iDAlarm;
		TimeAlarm = timeAlarm;
		OnOff = onOff;
	}
	
	
}
