package com.vn.solrato;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Static handles to the main activity, its context, the audio manager and the on-screen views,
 * reachable from any class.
 */
public class MainActivityObject {
	/**
	 * These are null until assigned, so main_context and main_activity must be set before other
	 * classes read them.
	 */
	public static Context main_context;
	public static Activity main_activity;
	public static AudioManager audioManager;
	public static RelativeLayout Layout_banner;
	public static RelativeLayout Layout_Loading;
	public static TextView TextView_Loading;
	public static TextView Textview_loading_video;					//Dùng cho loading khi click vào web TV
	public static ImageView Imageview_Loading;
	public static ProgressBar ProgressBar_Loading;
	
	public static ImageView ImageView_Present;						//Hiển thị hình ảnh hiện tại của chương trình đang phát VOV
	public static ImageView ImageView_Channel;						//Hiển thị logo kênh VOV đang phát trên bottom player
	/**
	 * Button_Share is typed ImageView, unlike the ImageButton controls around it.
	 */
	public static ImageView Button_Share;
	public static ImageButton Button_Download;
	public static ImageButton Button_Previous;
	public static ImageButton Button_Play;
	public static ImageButton Button_Next;
	public static ImageButton Button_Favorite;
	public static TextView TextView_StartTime;
	public static TextView TextView_EndTime;
	public static SeekBar SeekBar_Progress;
	
	public static ImageButton Button_Back_Schedule_Layout;			//Button ở Layout Player
	public static ImageButton Button_Calendar_Layout_Player;		//Button Calendar ở Layout Player
	public static ImageButton Button_Menu_Layout_Player;			//Button Menu ở Layout Player
	public static TextView TextView_Title_Schedule_Layout;			//TextView Title ở Schedule_Layout
	public static ImageView Image_Present_Channel_Schedule_Layout;
	
	public static TextView TextView_Title_Current_Program_Layout_Player;
	public static TextView TextView_ChooseChannel_Layout_Player;
	public static TextView TextView_Name_Program_Layout_Player;
	
	//Button cho menu View All Channel
	public static ImageButton Button_Menu_AllChannel_Layout;
	public static ImageButton Button_Calendar_AllChannel_Layout;
	
	//Loading
	public static TextView TextView_Status_Buffering_Player;

	/**
	 * This is the single static VideoView, so every user of Video_VOV shares the same instance.
	 */
	public static VideoView Video_VOV;
}
