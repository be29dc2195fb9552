/*
 * Keeps one static set of bottom-player widgets for each screen: VOV news, all-channel list,
 * downloaded files, schedule and news detail. Each set has a picture, a title, a now-playing text
 * and previous, play and back buttons, and the next buttons for all five screens sit together in a
 * last group. Nothing here assigns the fields, so they stay null until screen code fills them.
 * Each screen's set is a separate group of fields, so an update to one screen's player does not
 * reach the others.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class BottomPlayerObject {
	//Bottom player cho menu Tin tức VOV
	public static ImageView Image_Present_Bottom_Player_VOVNews;
	public static TextView TextView_Current_Title_VOVNews;
	public static TextView TextView_Current_Playing_VOVNews;
	public static ImageButton Button_Previous_Bottom_Player_VOVNews;
	public static ImageButton Button_Play_Bottom_Player_VOVNews;
	public static ImageButton Button_Back_Bottom_Player_VOVNews;
	
	//Bottom player cho menu View All Channel
	public static ImageView Image_Present_Bottom_Player_ViewAllChannel;
	public static TextView TextView_Current_Title_ViewAllChannel;
	public static TextView TextView_Current_Playing_ViewAllChannel;
	public static ImageButton Button_Previous_Bottom_Player_ViewAllChannel;
	public static ImageButton Button_Play_Bottom_Player_ViewAllChannel;
	public static ImageButton Button_Back_Bottom_Player_ViewAllChannel;
	
	//Bottom player cho menu Download File
	public static ImageView Image_Present_Bottom_Player_DownloadFile;
	public static TextView TextView_Current_Title_DownloadFile;
	public static TextView TextView_Current_Playing_DownloadFile;
	public static ImageButton Button_Previous_Bottom_Player_DownloadFile;
	public static ImageButton Button_Play_Bottom_Player_DownloadFile;
	public static ImageButton Button_Back_Bottom_Player_DownloadFile;
	
	/**
	 * Schedule group; its back button field ends in a lowercase schedule, unlike the matching
	 * field in the other groups.
	 */
	public static ImageView Image_Present_Bottom_Player_Schedule;
	public static TextView TextView_Current_Title_Schedule;
	public static TextView TextView_Current_Playing_Schedule;
	public static ImageButton Button_Previous_Bottom_Player_Schedule;
	public static ImageButton Button_Play_Bottom_Player_Schedule;
	public static ImageButton Button_Back_Bottom_Player_schedule;
	
	//Bottom player cho detail vov news
	public static ImageView Image_Present_Bottom_Player_DetailVOVNews;
	public static TextView TextView_Current_Title_DetailVOVNews;
	public static TextView TextView_Current_Playing_DetailVOVNews;
	public static ImageButton Button_Previous_Bottom_Player_DetailVOVNews;
	public static ImageButton Button_Play_Bottom_Player_DetailVOVNews;
	public static ImageButton Button_Back_Bottom_Player_DetailVOVNews;
	
	//Bottom player khi người dùng click next/previous
	public static ImageButton Button_Next_Bottom_Player_VOVNews;
	/**
	 * Next buttons for the schedule, news detail, all-channel and download screens, alongside the
	 * VOV news one just above.
	 */
	public static ImageButton Button_Next_Bottom_Player_Schedule;
	public static ImageButton Button_Next_Bottom_Player_DetailVOVNews;
	public static ImageButton Button_Next_Bottom_Player_ViewAllChannel;
	public static ImageButton Button_Next_Bottom_Player_DownloadFile;
}
