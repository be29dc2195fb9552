package com.vn.solrato;

import android.widget.RelativeLayout;

/**
 * Static references to each screen's root layout, so any class can reach any screen.
 */
public class ManageLayoutObject {
	public static RelativeLayout Sport_Layout;
	public static RelativeLayout ListviewAllChannel_Layout;
	public static RelativeLayout RelativeCalendar_Layout;
	public static RelativeLayout Alarm_Layout;
	public static RelativeLayout Favorite_ListenAgain_Layout;
	public static RelativeLayout Bottom_Menu_AllChannel_Layout;
	public static RelativeLayout MenuLeft_Layout;
	public static RelativeLayout Bottom_Player_Layout_View_All_Channel;
	public static RelativeLayout MainPlayer_layout;
	public static RelativeLayout DownloadFile_Layout;
	public static RelativeLayout Bottom_Menu_DownloadFile;				//Dung chung voi BottomPlayerLayoutDownloadFile
	public static RelativeLayout Bottom_Player_Layout_DownloadFile;
	public static RelativeLayout Bottom_Player_Layout_Schedule;
	public static RelativeLayout Bottom_Menu_Schedule_Layout;					//Cho Bottom Player Menu cua Schedule
	public static RelativeLayout VOVNews_Layout; 	
	public static RelativeLayout BackgroundRadionews_Layout; 	
	public static RelativeLayout Bottom_Menu_DetailVOVNews;
	public static RelativeLayout Bottom_Menu_VOVNews;					//Cho Bottom Player Menu cua VOV News
	public static RelativeLayout Bottom_Player_Layout_VOVNews;				//Cho Bottom Player Menu cua VOV News
	public static RelativeLayout DetailVOVNews_Layout;	
	/**
	 * -1 is outside any valid index, so it cannot match a real layout position until one is
	 * stored.
	 */
	public static int indexpreviouslayout = -1;								//Luu vi tri layout truoc				
	public static RelativeLayout Bottom_Player_Layout_DetailVOVNews;	
	public static RelativeLayout Video_Layout;
}
