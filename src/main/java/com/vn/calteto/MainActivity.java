/*
 * Runs the radio app's single main screen: it binds every panel and control from one layout into
 * shared static holders, then wires their listeners so that playback, downloads, favourites,
 * schedules, news and sport all switch panels inside this activity. Start-up is staged: onCreate
 * binds the views, then a handler runnable polls until the device is online or a cached channel
 * config file exists, and only then runs LoadDataFirstTime to attach listeners, load the saved
 * files and start background loads. Which panel is shown is tracked through
 * ManageLayoutObject.indexpreviouslayout; calendar buttons and gestures set it, and onBackPressed
 * reads it to pick the panel to return to. Listening state lives in MainObject fields, mainly
 * statusoflisten (0 live, 1 schedule replay, 2 downloaded file, 3 news article, 4 sport), which
 * the download, favourite, share and seek handlers branch on. A 5-second handler loop keeps the
 * alarm list in step with the alarm file on disk.
 */
package com.vn.calteto;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.vn.soldelia.DownLoadDetaiVOVCategoryNotClearArray;
import com.vn.soldelia.DownLoadScheduleCalendar;
import com.vn.soldelia.DownLoadSport;
import com.vn.soldelia.DownLoadURLStreamFromServer;
import com.vn.soldelia.DownLoadVOVOnlineDetail;
import com.vn.soldelia.DownloadDataDownloadFile;
import com.vn.ralrazo.MFCalendarView;
import com.vn.ralrazo.onMFCalendarViewListener;
import com.vn.renbera.AlarmFunction;
import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.MenuLeftFunction;
import com.vn.renbera.NotificationFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.solrato.AlarmObject;
import com.vn.solrato.BottomPlayerObject;
import com.vn.solrato.DetailVOVCategoryObject;
import com.vn.solrato.FavoriteListenAgainObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.MenuLeftStaticObject;
import com.vn.solrato.MyDownloadFileObject;
import com.vn.solrato.ScheduleCalendarObject;
import com.vn.solrato.SportStaticObject;
import com.vn.solrato.VOVCategoryObject;
import com.vn.solrato.ViewAllChannelObject;

import java.util.Calendar;

import utils.act.core.SDialog;

public class MainActivity extends Activity implements OnClickListener , OnTouchListener {

	private MainFunction mainFunction = new MainFunction();
	private RenderDataForMainActivity renderDataFunction = new RenderDataForMainActivity();
	private NotificationFunction notificationFunction = new NotificationFunction();
	/**
	 * Set by the first back press at the top level; a second press within 2000 ms exits, and
	 * onResume clears it.
	 */
	private boolean doubleBackToExitPressedOnce = false;
	/**
	 * Two-step flags for the swipe-to-calendar gesture in onTouch: this one is set by a long
	 * enough leftward drag, and finalstep is set on the following release, starting a 2000 ms
	 * window in which the next release opens the calendar.
	 */
	private boolean firststepdoubleOpenCalendarLayout=false;
	private boolean finalstepdoubleOpenCalendarLayout=false;
	private int viewTopMargin;
	private int viewLeftMargin;
	private int viewRightMargin;
	private int viewBottomMargin;
	private int lastMarginRight;
	private int lastMarginLeft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Permitting everything on the main thread lets the handler runnables posted here do
		// network checks and file reads directly, such as isOnline and readFileAsString in
		// LoadDataFirstTime.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		super.onCreate(savedInstanceState);
		getActionBar().hide();
		setContentView(R.layout.activity_main);
		new SDialog(this);
		// Must run before the dialog below, because it sets MainActivityObject.main_activity,
		// which that call reads for its resources.
		RenderControlFromLayout();
		// The app can start only with a connection or a channel config cached from an earlier run;
		// with neither, the user is asked to connect before setup begins.
		if(!mainFunction.isOnline() && !mainFunction.IsFileIsExist("configRadioChannel.txt", "RadioConfig"))
		{
			MainObject.dialogClickListener=new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which){
					case DialogInterface.BUTTON_POSITIVE:
						// Starts the 1-second polling runnable before opening the Wi-Fi picker, so
						// setup runs by itself once a connection comes up after the user returns.
						MainObject.handler.post(RunableForFirstTimeLoad);
						startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
						break;
					case DialogInterface.BUTTON_NEGATIVE:
						MainFunction.exitProgram();
						MainActivity.this.finish();
						break;					     
					} 
				}
			};
			mainFunction.showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.ErrorConnectWifi3g),MainObject.dialogClickListener);
		}
		else
		{
			// Posting rather than calling directly lets onCreate finish first; the runnable then
			// runs LoadDataFirstTime at once, since the condition it checks already holds.
			MainObject.handler.post(RunableForFirstTimeLoad);
		}
	}
	/**
	 * Runs once, from RunableForFirstTimeLoad, after connectivity or a cached config is confirmed;
	 * every view it touches must already be bound by RenderControlFromLayout.
	 */
	private void LoadDataFirstTime()
	{
		setOnClickForAddAlarm();
		setOnClickForButtonNext();
		setOnClickForButtonBack();
		setOnClickForButtonPlay();
		SetOnClickForTextViewChooseChannel();
		SetOnClickForCalendarButton();
		SetEventForMFCalendar();
		SetEventClickForButtonBackScheduleLayout();
		SetEventForSeekbarTimer();
		MenuLeftFunction.RenderArrayListForMenuLeft();
		setOnClickForButtonMenu();		
		setOnClickForButtonBackBottomPlayer();
		setOnClickForButtonFavorite();
		setOnClickForButtonDownLoad();
		setOnClickForButtonFolderUp();
		setOnClickForButtonRefresh();
		setOnClickForSpinnerSchedule();
		setOnClickForButtonShare();
		setonClickForButtonPhanTrang();
		setOnClickForButtonShowCloseCalendar();
		SetOnClickForLayoutBanner();
		NotificationFunction.showNotificationStart();
		MainObject.checkdownload=true;
		setOnTouchForLayout();
		// The three saved files are read into MainObject strings before the render calls below,
		// which build their lists from these strings.
		MainObject.contentfavoriteradionews=mainFunction.readFileAsString(MainObject.namefavoriteradionewsfile, "/RadioFavoirte/");
		// contentalarm must be set before the alarm poll first runs, because that poll compares
		// the file against this cached copy.
		MainObject.contentalarm=mainFunction.readFileAsString(MainObject.namealarm, "/RadioAlarm/");
		MainObject.contentfavoritelistenagain=mainFunction.readFileAsString(MainObject.namefavoritelistenagain, "/RadioFavoirte/");
		AlarmFunction.renderArrForAlarm();
		FavoriteChannelFunction.renderArrForFavoirteRadioNews(); // render ArrayList for FavoriteRadioNews
		FavoriteChannelFunction.renderArrForFavoirteListenagain();
		// Horizontal swipe threshold for onTouch: 30% of the screen width, so a 1080-pixel-wide
		// screen needs a leftward drag of more than 324 pixels.
		MOVE_SIZE=(int)(0.3*getResources().getDisplayMetrics().widthPixels);
		// First alarm-file check runs 5000 ms from now; after that the runnable reposts itself.
		MainObject.handler.postDelayed(RunableCheckDataAlarmChange, 5000);
		// Stream URLs are fetched in the background as the last setup step, after all listeners
		// are attached.
		DownLoadURLStreamFromServer vov=new DownLoadURLStreamFromServer();
		vov.execute();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	} 

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}	
	@Override
	protected void onDestroy() {
		// The alarm poll is posted on the static handler, so it stops with the activity.
		MainObject.handler.removeCallbacks(RunableCheckDataAlarmChange);
		try
		{
			// Clears this app's notifications, including the start notification shown in
			// LoadDataFirstTime; an exception here is ignored so super.onDestroy still runs.
			MainObject.NotifyMan.cancelAll();
			System.gc();
		}
		catch(Exception ex)
		{
		}
		super.onDestroy();
	}
	@Override    
	protected void onStop() {
		super.onStop();    
	}      
	/*
	 * when the activity resumes, resume the video player if the video layout is shown
	 */
	@Override
	protected void onResume() {
		// Video playback stops when the activity leaves the foreground, so it is rendered again if
		// the video panel was showing.
		if(ManageLayoutObject.Video_Layout.getVisibility()==View.VISIBLE)
		{
			MainObject.mmf.renderPlayForVideoOnline();
		}

		super.onResume();
		// Resets the exit confirmation, so a back press from before the pause never counts as the
		// first of the two presses.
		doubleBackToExitPressedOnce = false;
	}
	/**
	 * Horizontal swipe threshold in pixels; stays 0 until LoadDataFirstTime sets it from the
	 * screen width.
	 */
	public int MOVE_SIZE=0;
	/**
	 * Vertical drag distance in pixels that changes the music volume by one step.
	 */
	public int MOVE_SIZEY=50;
	/**
	 * -1000 marks that no touch-down has been recorded; ACTION_UP resets the X start to it, but
	 * the Y start is only replaced on the next ACTION_DOWN.
	 */
	public int mStartingX=-1000;
	public int mStartingY=-1000;
	/**
	 * Shared by the all-channel, download, news, news detail, player and video panels; it handles
	 * the swipe-to-calendar gesture and vertical-drag volume control.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		int X = (int) event.getX();
        int Y = (int) event.getY();
 
        // Masking strips the pointer index bits, so multi-touch variants of the same action reach
        // the same case.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_UP:
           	// Both gesture steps apply only while the calendar panel is hidden.
           	if(ManageLayoutObject.RelativeCalendar_Layout.getVisibility()==View.GONE)
           	{
           		if(finalstepdoubleOpenCalendarLayout==false)
           		{
           			// First release after a qualifying left swipe: shows the hint toast and opens
           			// a 2000 ms window, after which both flags fall back to false.
           			if(firststepdoubleOpenCalendarLayout==true)
           			{
           				finalstepdoubleOpenCalendarLayout=true;
           				Toast.makeText(MainActivity.this,getResources().getString(R.string.NotificationCalendar), Toast.LENGTH_SHORT).show();
           				MainObject.handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								finalstepdoubleOpenCalendarLayout=false;
								firststepdoubleOpenCalendarLayout=false;
							}
						}, 2000);
           			}
           		}
           		else
           		{
           			// Second release inside the window: the visible panel is saved as the back
           			// target (0 all channels, 2 player, 3 downloads, 4 news, 5 news detail) before
           			// the calendar opens; if none of these is visible the old value stays.
           			if(ManageLayoutObject.ListviewAllChannel_Layout.getVisibility()==View.VISIBLE)
           				ManageLayoutObject.indexpreviouslayout=0;
           			else if(ManageLayoutObject.MainPlayer_layout.getVisibility()==View.VISIBLE)
           				ManageLayoutObject.indexpreviouslayout=2;
           			else if(ManageLayoutObject.DownloadFile_Layout.getVisibility()==View.VISIBLE)
           				ManageLayoutObject.indexpreviouslayout=3;
           			else if(ManageLayoutObject.VOVNews_Layout.getVisibility()==View.VISIBLE)
           				ManageLayoutObject.indexpreviouslayout=4;
           			else if(ManageLayoutObject.DetailVOVNews_Layout.getVisibility()==View.VISIBLE)
           				ManageLayoutObject.indexpreviouslayout=5;
           			MainObject.mmf.EventClickForCalendarButton();
					ManageLayoutFunction.SetVisibleForCalendarLayout();
           		}
           	}	
           	// Ends the horizontal gesture so the next swipe test needs a fresh ACTION_DOWN.
           	mStartingX=-1000;
            break;
        case MotionEvent.ACTION_DOWN:
        	mStartingX=X;
        	mStartingY=Y;
            break;
        case MotionEvent.ACTION_MOVE:
        	// No gesture handling while the left menu is open.
        	if(MenuLeftStaticObject.menu.isMenuShowing()==false)
        	{
        		// This condition passes only when a start point is recorded and the finger has
        		// moved more than MOVE_SIZE to the left of it, with the video and calendar panels
        		// hidden; for example with MOVE_SIZE 324 and a start at 800, X must drop below
        		// 476.
        		if((mStartingX==-1000 || X<mStartingX+MOVE_SIZE )
        			&& mStartingX!=-1000
        			&& X<mStartingX-MOVE_SIZE && ManageLayoutObject.Video_Layout.getVisibility()==View.GONE && ManageLayoutObject.RelativeCalendar_Layout.getVisibility()==View.GONE)
        		{
        			firststepdoubleOpenCalendarLayout=true;
	         	}
        	// Each 50-pixel drag downward lowers the music volume by one and each 50-pixel drag
        	// upward raises it; the start point moves to the current Y so a long drag steps
        	// repeatedly, and the index is clamped to 0 and to the stream maximum.
        	if(mStartingY!=-1000 && Y>=mStartingY+MOVE_SIZEY)
        	{
        		mStartingY=Y;
        		MainObject.indexOfVolume--;
        		if(MainObject.indexOfVolume<0)
        		{
        			MainObject.indexOfVolume=0;
        		}
        		MainActivityObject.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, MainObject.indexOfVolume, 0);
        	}
        	else if(mStartingY!=-1000 &&  Y<mStartingY-MOVE_SIZEY)
        	{
        		mStartingY=Y;
        		MainObject.indexOfVolume++;
        		if(MainObject.indexOfVolume>MainActivityObject.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        		{
        			MainObject.indexOfVolume=MainActivityObject.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        		}
        		MainActivityObject.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, MainObject.indexOfVolume, 0);
        	}	
        	}
            break;
        }
		// Returning true keeps the event, so after ACTION_DOWN this view receives the following
		// MOVE and UP events the gesture logic needs.
		return true;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Binds each control in activity_main into the static holder classes that the function classes
	 * read; an exception stops binding at that point, is printed, and leaves the remaining holders
	 * as they were.
	 */
	private void RenderControlFromLayout()
	{
		try
		{
		MainActivityObject.Button_Menu_Layout_Player=(ImageButton)findViewById(R.id.button_menumainpage_layout_player);
		MainActivityObject.Button_Calendar_Layout_Player=(ImageButton)findViewById(R.id.button_menumcalendar_layout_player);
		MainActivityObject.TextView_ChooseChannel_Layout_Player=(TextView)findViewById(R.id.textview_choosechannel_layout_player);
		MainActivityObject.TextView_Name_Program_Layout_Player=(TextView)findViewById(R.id.textview_title_player_layout);
		MainActivityObject.ImageView_Present=(ImageView)findViewById(R.id.imageview_present);
		
		MainActivityObject.Button_Previous=(ImageButton)findViewById(R.id.button_backmainpage);
		MainActivityObject.Button_Next=(ImageButton)findViewById(R.id.button_nextkmainpage);
		MainActivityObject.Button_Play=(ImageButton)findViewById(R.id.button_playmainpage);
		MainActivityObject.Button_Download=(ImageButton)findViewById(R.id.button_downloadmainpage);
		MainActivityObject.TextView_StartTime=(TextView)findViewById(R.id.textview_starttime);
		MainActivityObject.TextView_EndTime=(TextView)findViewById(R.id.textview_endtime);
		MainActivityObject.SeekBar_Progress=(SeekBar)findViewById(R.id.seekbar_timemainpage);
		MainActivityObject.Button_Favorite=(ImageButton)findViewById(R.id.button_favoritemainpage);
		MainActivityObject.ImageView_Channel=(ImageView)findViewById(R.id.imageview_channel);
		MainActivityObject.TextView_Title_Current_Program_Layout_Player=(TextView)findViewById(R.id.textview_current_playing_player_layout);
		MainActivityObject.TextView_Status_Buffering_Player=(TextView)findViewById(R.id.textview_statusofbuffering);
		MainActivityObject.Button_Share=(ImageView)findViewById(R.id.imageview_share_audio);
		MainActivityObject.Video_VOV=(VideoView)findViewById(R.id.video_vov);
		MainActivityObject.Textview_loading_video=(TextView)findViewById(R.id.textview_loading_video);
		MainActivityObject.Layout_banner=(RelativeLayout)findViewById(R.id.layout_banner);
		
		MainActivityObject.Button_Back_Schedule_Layout=(ImageButton)findViewById(R.id.button_back_schedule);
		MainActivityObject.TextView_Title_Schedule_Layout=(TextView)findViewById(R.id.textview_title_channel_schedule);
		MainActivityObject.Image_Present_Channel_Schedule_Layout=(ImageView)findViewById(R.id.image_present_channel_schedule);
		MainActivityObject.Button_Menu_AllChannel_Layout=(ImageButton)findViewById(R.id.button_menumainpage_layout_allchannel);
		MainActivityObject.Button_Calendar_AllChannel_Layout=(ImageButton)findViewById(R.id.button_menumcalendar_allchannel);
		
		FavoriteListenAgainObject.Button_Calendar=(ImageButton)findViewById(R.id.button_menumcalendar_favorite_listenagain);
		FavoriteListenAgainObject.Button_Menu=(ImageButton)findViewById(R.id.button_menumainpage_layout_favorite_listenagain);
		FavoriteListenAgainObject.ListView_Favorite_ListenAgain=(ListView)findViewById(R.id.listview_favorite_listenagain);
		
		// The activity and application context are published before renderProcessDialog and the
		// service lookups below, which read them.
		MainActivityObject.main_activity=MainActivity.this;
		MainActivityObject.main_context=getApplicationContext();
		mainFunction.renderProcessDialog();

		ViewAllChannelObject.listview_allchannel=(ListView)findViewById(R.id.listview_channel);

		ManageLayoutObject.Alarm_Layout=(RelativeLayout)findViewById(R.id.layout_alarm);
		ManageLayoutObject.BackgroundRadionews_Layout=(RelativeLayout)findViewById(R.id.layout_background_radionews);
		ManageLayoutObject.MainPlayer_layout=(RelativeLayout)findViewById(R.id.layout_mainactivity);
		ManageLayoutObject.ListviewAllChannel_Layout=(RelativeLayout)findViewById(R.id.layout_viewallchannel);
		ManageLayoutObject.RelativeCalendar_Layout=(RelativeLayout)findViewById(R.id.layout_schedule);
		ManageLayoutObject.Favorite_ListenAgain_Layout=(RelativeLayout)findViewById(R.id.layout_favorite_listenagain);
		ManageLayoutObject.Video_Layout=(RelativeLayout)findViewById(R.id.layout_video_vov);
		ManageLayoutObject.Sport_Layout=(RelativeLayout)findViewById(R.id.layout_sport);
		ManageLayoutObject.Bottom_Menu_AllChannel_Layout=(RelativeLayout)findViewById(R.id.layout_all_channel_bottom);
		ManageLayoutObject.Bottom_Menu_Schedule_Layout=(RelativeLayout)findViewById(R.id.layout_schedule_bottom);
		ManageLayoutObject.Bottom_Menu_DownloadFile=(RelativeLayout)findViewById(R.id.layout_downloadfile_bottom);
		ManageLayoutObject.Bottom_Menu_VOVNews=(RelativeLayout)findViewById(R.id.layout_tintucvov_bottom);
		ManageLayoutObject.Bottom_Menu_DetailVOVNews=(RelativeLayout)findViewById(R.id.layout_detailtintucvov_bottom);
		MainActivityObject.ProgressBar_Loading=(ProgressBar)findViewById(R.id.progressBar_loadingradionews);
		MainActivityObject.TextView_Loading=(TextView)findViewById(R.id.textview_loadingradionews);
		ScheduleCalendarObject.Calendar_Schedule=(MFCalendarView)findViewById(R.id.calendar);
		ScheduleCalendarObject.Listview_Schedule=(ListView)findViewById(R.id.listview_shedule);
		ScheduleCalendarObject.Spinner_Schedule=(Spinner)findViewById(R.id.spinner_schedule);
		ScheduleCalendarObject.Button_Show_Calendar=(ImageButton)findViewById(R.id.button_image_open_calendar_schedule);
		ScheduleCalendarObject.Button_Close_Calendar=(Button)findViewById(R.id.btn_close_calendar);
		ScheduleCalendarObject.Layout_calendar_popup_schedule=(RelativeLayout)findViewById(R.id.layout_calendar_popup_schedule);
		ScheduleCalendarObject.Textview_dateselect_schedule=(TextView)findViewById(R.id.textview_dateselect_schedule);
	
		ManageLayoutObject.VOVNews_Layout=(RelativeLayout)findViewById(R.id.layout_tintucvov);
		VOVCategoryObject.Listview_vovcategory=(ListView)findViewById(R.id.listview_tintucvov);
		VOVCategoryObject.Button_Callendar=(ImageButton)findViewById(R.id.button_menumcalendar_tintucvov);
		VOVCategoryObject.Button_Menu=(ImageButton)findViewById(R.id.button_menumainpage_layout_tintucvov);
		
		SportStaticObject.Button_Menu=(ImageButton)findViewById(R.id.button_menumainpage_layout_sport);
		SportStaticObject.Button_Calendar=(ImageButton)findViewById(R.id.button_menumcalendar_sport);
		SportStaticObject.Relative_Layout_ChooseDateTime=(RelativeLayout)findViewById(R.id.layout_top_sport);
		SportStaticObject.Listview_sport=(ListView)findViewById(R.id.listview_sport);
		SportStaticObject.Layout_calendar_popup_schedule_Sport=(RelativeLayout)findViewById(R.id.layout_calendar_popup_sport);
		SportStaticObject.Button_Close_Calendar_Sport=(Button)findViewById(R.id.btn_close_calendar_sport);
		SportStaticObject.CalendarSport=(MFCalendarView)findViewById(R.id.calendar_sport);
		SportStaticObject.Textview_dateselect_sport=(TextView)findViewById(R.id.textview_dateselect_sport);
		
		ManageLayoutObject.DetailVOVNews_Layout=(RelativeLayout)findViewById(R.id.layout_detailtintucvov);
		DetailVOVCategoryObject.Listview_detailvovcategory=(ListView)findViewById(R.id.listview_detailtintucvov);
		DetailVOVCategoryObject.Button_Callendar=(ImageButton)findViewById(R.id.button_menumcalendar_detailtintucvov);
		DetailVOVCategoryObject.Button_Menu=(ImageButton)findViewById(R.id.button_menumainpage_layout_detailtintucvov);
		
		ManageLayoutObject.DownloadFile_Layout=(RelativeLayout)findViewById(R.id.layout_downloadfile);
		MyDownloadFileObject.Listview_Download_File=(ListView)findViewById(R.id.listview_downloadfile);
		MyDownloadFileObject.Button_Callendar=(ImageButton)findViewById(R.id.button_menumcalendar_downloadfile);
		MyDownloadFileObject.Button_FolderUp=(ImageButton)findViewById(R.id.button_UpFolder_DownloadFile);
		MyDownloadFileObject.Button_Menu=(ImageButton)findViewById(R.id.button_menumainpage_layout_downloadfile);
		MyDownloadFileObject.Button_Refresh=(ImageButton)findViewById(R.id.button_Refresh_DownloadFile);
		
		MenuLeftStaticObject.listview_menuleft=(ListView)findViewById(R.id.listview_menu_left);
		//SET Add Bottom Player for all Layout
		ManageLayoutFunction.AddBottomPlayerForAllChannelAndCalendarLayout();
		

		// The favourites preference editor and reader both use this activity's private preferences
		// file.
		MainObject.setFavorite=getPreferences(MODE_PRIVATE).edit();
		MainObject.getFavorite=getPreferences(MODE_PRIVATE);
		MainObject.dm= (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		MainObject.Image_File=getApplication().getResources().getDrawable(R.drawable.icon_music);
		MainObject.Image_Folder=getApplication().getResources().getDrawable(R.drawable.folder_blue2);
		MainObject.NotifyMan=(NotificationManager)MainActivityObject.main_activity.getSystemService(NOTIFICATION_SERVICE);
		MainActivityObject.audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// Volume gestures in onTouch start from the music stream's current level.
		MainObject.indexOfVolume=MainActivityObject.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Downloads live under a RadioVietNam folder on external storage; strpathdownloadfile
		// starts at its media subfolder, the same path the folder-up button treats as the top of
		// the tree.
		MainObject.urlMediaFile=Environment.getExternalStorageDirectory().getAbsoluteFile() +"/RadioVietNam/";
		MainObject.strpathdownloadfile=MainObject.urlMediaFile+getResources().getString(R.string.MediaFileURL);
		
		DetailVOVCategoryObject.Button_back_phantrang=(ImageButton)findViewById(R.id.button_phantrang_previous);
		DetailVOVCategoryObject.Button_next_phantrang=(ImageButton)findViewById(R.id.button_phantrang_next);
		DetailVOVCategoryObject.Textview_phantrang=(TextView)findViewById(R.id.textview_phantrang);
		DetailVOVCategoryObject.layout_phantrang=(RelativeLayout)findViewById(R.id.layout_phantrang_detailvov);
		
		MainActivityObject.Imageview_Loading=(ImageView)findViewById(R.id.imageview_loading);
		MainActivityObject.Layout_Loading=(RelativeLayout)findViewById(R.id.layout_loading);
		
		
		AlarmObject.Button_Menu=(ImageButton)findViewById(R.id.button_menumainpage_layout_alarm);
		AlarmObject.Button_Calendar=(ImageButton)findViewById(R.id.button_menumcalendar_alarm);
		AlarmObject.ListView_Alarm=(ListView)findViewById(R.id.listview_alarm);
		AlarmObject.layout_addalarm=(RelativeLayout)findViewById(R.id.layout_top_alarm);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
	}
	/**
	 * Tapping the add-alarm bar builds the time picker with current values, attaches its handler
	 * in mode 0 and shows it.
	 */
	private void setOnClickForAddAlarm()
	{
		AlarmObject.layout_addalarm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				MenuLeftFunction.RenderTimeForTimePickerDialog();
				MenuLeftFunction.RenderEventForTimePickerDialog(0);
				MenuLeftFunction.showTimePickerDialog(MenuLeftStaticObject.eventtimepicker);
				MenuLeftStaticObject.timedialog.show();
			}
		});
	}
	/**
	 * Page buttons for the news detail list load the next or previous page only when
	 * MainObject.checkdownloadfinish reports that no earlier load is still running, so fast taps
	 * do not start overlapping loads.
	 */
	private void setonClickForButtonPhanTrang()
	{
		DetailVOVCategoryObject.Button_next_phantrang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(MainObject.checkdownloadfinish)
				{
					DownLoadDetaiVOVCategoryNotClearArray devov=new DownLoadDetaiVOVCategoryNotClearArray();
					devov.execute("next");
				}
			}
		});
		DetailVOVCategoryObject.Button_back_phantrang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(MainObject.checkdownloadfinish)
				{
					DownLoadDetaiVOVCategoryNotClearArray devov=new DownLoadDetaiVOVCategoryNotClearArray();
					devov.execute("previous");
				}
			}
		});
	}
	/**
	 * The same onTouch handler serves these six panels, so the calendar swipe and the volume drag
	 * work on each of them.
	 */
	private void setOnTouchForLayout ()
	{
		ManageLayoutObject.ListviewAllChannel_Layout.setOnTouchListener(this);
		ManageLayoutObject.DownloadFile_Layout.setOnTouchListener(this);
		ManageLayoutObject.VOVNews_Layout.setOnTouchListener(this);
		ManageLayoutObject.DetailVOVNews_Layout.setOnTouchListener(this);
		ManageLayoutObject.MainPlayer_layout.setOnTouchListener(this);
		ManageLayoutObject.Video_Layout.setOnTouchListener(this);
	}
	/**
	 * Re-lists the current download folder with a new DownloadDataDownloadFile task; a new
	 * instance is made each time the button is pressed.
	 */
	private void setOnClickForButtonRefresh()
	{
		MyDownloadFileObject.Button_Refresh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DownloadDataDownloadFile dw=new DownloadDataDownloadFile ();
				dw.execute();
			}
		});
	}
	/**
	 * Climbs one level in the download browser, but never above the media root: for a folder entry
	 * its parent must equal the root, and for an .mp3 entry its grandparent must, so the listing
	 * moves to the root.
	 */
	private void setOnClickForButtonFolderUp()
	{
		MyDownloadFileObject.Button_FolderUp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (MainObject.currentfiledownload!=null)
				{
					// Any name without ".mp3" is treated as a folder, so its parent is the level
					// to show.
					if (!MainObject.currentfiledownload.getFilePath().getName().contains(".mp3") ) //current entry is not an audio file
			        {
						
						// For example a folder root/Channel has parent root, so the listing
						// returns to root; a folder one level deeper does not match and nothing
						// happens.
						if(MainObject.currentfiledownload.getFilePath().getParent().equals(MainObject.urlMediaFile+getResources().getString(R.string.MediaFileURL)))
						{
				        	MainObject.strpathdownloadfile=MainObject.currentfiledownload.getFilePath().getParent();
				        	DownloadDataDownloadFile dw=new DownloadDataDownloadFile ();
				        	dw.execute();
				        	
						}
			        }
					else
					{
						// A file root/Channel/x.mp3 has grandparent root, so the listing jumps
						// from its channel folder back to the root.
						if(MainObject.currentfiledownload.getFilePath().getParentFile().getParent().equals(MainObject.urlMediaFile+getResources().getString(R.string.MediaFileURL)))
						{
							MainObject.strpathdownloadfile=MainObject.currentfiledownload.getFilePath().getParentFile().getParent();
							DownloadDataDownloadFile dw=new DownloadDataDownloadFile ();
							dw.execute();
						}
							
					}
				}
			}
		});
	}

	/**
	 * Every panel's menu button opens the same left slide menu; the layout passed to
	 * FunctionClickButtonMenu does not change what it does.
	 */
	private void setOnClickForButtonMenu()
	{
		AlarmObject.Button_Menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.Favorite_ListenAgain_Layout);
			}
		});
		FavoriteListenAgainObject.Button_Menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.Favorite_ListenAgain_Layout);
			}
		});
		MainActivityObject.Button_Menu_AllChannel_Layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.ListviewAllChannel_Layout);
			}
		});
		MainActivityObject.Button_Menu_Layout_Player.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.MainPlayer_layout);
			}
		});
		MyDownloadFileObject.Button_Menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.DownloadFile_Layout);
			}
		});
		VOVCategoryObject.Button_Menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.VOVNews_Layout);
			}
		});
		DetailVOVCategoryObject.Button_Menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.DetailVOVNews_Layout);
			}
		});
		SportStaticObject.Button_Menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FunctionClickButtonMenu(ManageLayoutObject.DetailVOVNews_Layout);
			}
		});
	}
	private void FunctionClickButtonMenu( RelativeLayout rel)
	{	
		MenuLeftStaticObject.menu.showMenu();
}
	/**
	 * The download target depends on statusoflisten: live streams (0) and already downloaded files
	 * (2) only show a toast, while replays (1), news articles (3) and sport (4) build a URL and
	 * file name for DownLoadFile2.
	 */
	private void setOnClickForButtonDownLoad()
	{
		MainActivityObject.Button_Download.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(MainObject.statusoflisten==0)
				{
					Toast.makeText(MainActivityObject.main_activity, MainActivity.this.getResources().getString(R.string.ErrorDownLoadOnline),1000).show();
				}
				else if(MainObject.statusoflisten==1)
				{
					// A replay is downloadable only while a MediaPlayer exists and is playing;
					// otherwise the offline error toast is shown.
					if(MainObject.mp!=null && MainObject.isPlaying==true)
					{
						if(MainObject.checkstatucclickfavoritelistenagain==0)
						{	
					// The file name is title, selected date and start and end times with ':'
					// replaced by '_'; for example title "News" with start "06:00" and end "06:30"
					// ends in " 06_00_06_30.mp3", and the file goes under the channel name.
					mainFunction.DownLoadFile2(MainObject.urlListenOffline, MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule).getRadioScheduleTitle()+" "+MainObject.strdateselect+" "+ MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule).getRadioScheduleStart().toString().split(":")[0]+"_"+MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule).getRadioScheduleStart().toString().split(":")[1]+"_"+ MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule).getRadioScheduleEnd().toString().split(":")[0]+"_"+MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule).getRadioScheduleEnd().toString().split(":")[1]+".mp3",MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule).getNameChannel());
						}
						else
						{
							// Same naming for a replay opened from the favourite listen-again
							// list, but the file is filed under the favourite radio news folder
							// name instead of a channel.
							mainFunction.DownLoadFile2(MainObject.urlListenOffline, MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule).getRadioScheduleTitle()+" "+MainObject.strdateselect+" "+ MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule).getRadioScheduleStart().toString().split(":")[0]+"_"+MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule).getRadioScheduleStart().toString().split(":")[1]+"_"+ MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule).getRadioScheduleEnd().toString().split(":")[0]+"_"+MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule).getRadioScheduleEnd().toString().split(":")[1]+".mp3",MainActivityObject.main_activity.getResources().getString(R.string.FavoriteRadionNews));	
						}
					}
					else
					{
						Toast.makeText(MainActivityObject.main_activity, MainActivity.this.getResources().getString(R.string.ErrorDownLoadOffline),1000).show();
					}
				}
				else if (MainObject.statusoflisten==2)
				{
					Toast.makeText(MainActivityObject.main_activity, MainActivity.this.getResources().getString(R.string.FileIsExist),1000).show();
				}
				else if (MainObject.statusoflisten==4)
				{
					// Sport audio is fetched from the audiomanager/audio path, keeps its title as
					// the file name, and goes in the sport folder.
					mainFunction.DownLoadFile2(MainObject.urlvovcategorynews+"audiomanager/audio/"+MainObject.arrsport.get(MainObject.indexofarrraylistenother).getUrl_Sport(), MainObject.arrsport.get(MainObject.indexofarrraylistenother).getTitle_Sport(), MainActivityObject.main_activity.getResources().getString(R.string.SportVOV));
				}
				else if (MainObject.statusoflisten==3)
				{
					Calendar c = Calendar.getInstance();   
					// Calendar.MONTH counts from 0, hence the +1; month and day are not
					// zero-padded, so March gives "3" rather than "03" in the name.
					int Month = c.get(Calendar.MONTH) + 1;
					int Year = c.get(Calendar.YEAR);
					int Day = c.get(Calendar.DAY_OF_MONTH);
					// checkfavoritedetailradionews selects the source list: 0 is the category
					// article list filed under its category name, otherwise the favourites list
					// filed under the favourite news folder.
					if(MainObject.checkfavoritedetailradionews==0)
					mainFunction.DownLoadFile2(MainObject.urlvovcategorynews+"Webmedia/RadioArticle/"+ MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother).getArticleid()+"/VideoAttach/"+ MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother).getVideoattach(), MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother).getTitle()+" "+Year +"-"+Month+"-"+Day+".mp3", MainObject.arrcategory.get(MainObject.indexofcategoryvovnews).getCategory());
					else
					mainFunction.DownLoadFile2(MainObject.urlvovcategorynews+"Webmedia/RadioArticle/"+ MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother).getArticleid()+"/VideoAttach/"+ MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother).getVideoattach(), MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother).getTitle()+" "+Year +"-"+Month+"-"+Day+".mp3", MainActivityObject.main_activity.getResources().getString(R.string.FavoriteRadionNews));
				}
			
			}
		});
	}
	/**
	 * The favourite button's action depends on statusoflisten: live channels toggle at once, and
	 * replays and news either toggle or, when playing from the favourites list itself, ask before
	 * removing; other modes show an error toast. The try block covers only registering the
	 * listener.
	 */
	private void setOnClickForButtonFavorite()
	{
		try
		{
		MainActivityObject.Button_Favorite.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(MainObject.statusoflisten==0)
				{											
					// The channel is toggled by its ID, then the selected-channel array is rebuilt
					// and the list redrawn, so the star matches the new favourite set.
					FavoriteChannelFunction.setEventChangeFavoriteNumberChannel(MainActivityObject.Button_Favorite,  MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelID());
					mainFunction.ChangeArrayVOVOBJECT();
					ListViewFunction.LoadDataForListView(MainObject.arrselected);	
				}
				else if(MainObject.statusoflisten==1)
				{
					MainObject.checkclickfavoritemenulistenagain=true;
					if(MainObject.checkstatucclickfavoritelistenagain==0)
					{
						FavoriteChannelFunction.EventButtonFavoriteListenAgain(MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule),MainActivityObject.Button_Favorite);
					}
					else
					{
						// Removing from inside the favourites list needs confirmation, because the
						// current item leaves the list that playback is stepping through.
						MainObject.dialogClickListener=new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which){
								case DialogInterface.BUTTON_POSITIVE:
									MainObject.progressdialog_async.show();
									if(MainObject.checkstatucclickfavoritelistenagain==0)
									{	
										
										FavoriteChannelFunction.EventButtonFavoriteListenAgain(MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule),MainActivityObject.Button_Favorite);
									}
									else 
									{
										FavoriteChannelFunction.EventButtonFavoriteListenAgain(MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule),MainActivityObject.Button_Favorite);
									}									
									// The index is decremented before eventButtonNext, so if that
									// call moves forward by one, playback returns to the same
									// position, now held by the entry that followed the removed
									// one.
									MainObject.indexofarrayschedule--;
									MainObject.mmf.eventButtonNext();								
							        break;					        
							    case DialogInterface.BUTTON_NEGATIVE:
							    	MainObject.alertdialog.dismiss();
							        break;					     
							    } 
							}
						};
						mainFunction.showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.ConfirmDeleteFavoriteRadioNews),MainObject.dialogClickListener);
					}
				}
				//detailvovcategory
				else if (MainObject.statusoflisten==3)
				{
					if(MainObject.checkfavoritedetailradionews==0)
						FavoriteChannelFunction.EventButtonFavoriteRadioNews(MainObject.currentradionews,MainActivityObject.Button_Favorite);
					else
					{
						MainObject.dialogClickListener=new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which){
								case DialogInterface.BUTTON_POSITIVE:
									FavoriteChannelFunction.EventButtonFavoriteRadioNews(MainObject.currentradionews,MainActivityObject.Button_Favorite);									
									// Same step-back-then-next pattern as the listen-again case,
									// applied to the news article index.
									MainObject.indexofarrraylistenother--;
									MainObject.mmf.eventButtonNext();								
							        break;					        
							    case DialogInterface.BUTTON_NEGATIVE:
							    	MainObject.alertdialog.dismiss();
							        break;					     
							    } 
							}
						};
						mainFunction.showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.ConfirmDeleteFavoriteRadioNews),MainObject.dialogClickListener);
					}
				}
				else
				{
					Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.ErrorFavorite), 5000).show();
				}
			}
		});
		}
		catch(Exception ex)
		{
			
		}
	}
	/**
	 * Wires the player's next button with mode 0 and each panel's bottom-player next button with
	 * mode 1.
	 */
	private void setOnClickForButtonNext()
	{
		ManageLayoutFunction.setEventForButtonNext(MainActivityObject.Button_Next, 0);
		ManageLayoutFunction.setEventForButtonNext(BottomPlayerObject.Button_Next_Bottom_Player_Schedule, 1);
		ManageLayoutFunction.setEventForButtonNext(BottomPlayerObject.Button_Next_Bottom_Player_ViewAllChannel, 1);
		ManageLayoutFunction.setEventForButtonNext(BottomPlayerObject.Button_Next_Bottom_Player_VOVNews, 1);
		ManageLayoutFunction.setEventForButtonNext(BottomPlayerObject.Button_Next_Bottom_Player_DownloadFile, 1);
		ManageLayoutFunction.setEventForButtonNext(BottomPlayerObject.Button_Next_Bottom_Player_DetailVOVNews, 1);
	}
	/**
	 * The show and close buttons only toggle the visibility of the schedule and sport date popups;
	 * date changes are handled by the calendar listeners.
	 */
	private void setOnClickForButtonShowCloseCalendar()
	{
		ScheduleCalendarObject.Button_Show_Calendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ScheduleCalendarObject.Layout_calendar_popup_schedule.setVisibility(View.VISIBLE);
			}
		});
		ScheduleCalendarObject.Button_Close_Calendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ScheduleCalendarObject.Layout_calendar_popup_schedule.setVisibility(View.GONE);
			}
		});	
		//FOR SPORT LAYOUT
		SportStaticObject.Relative_Layout_ChooseDateTime.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SportStaticObject.Layout_calendar_popup_schedule_Sport.setVisibility(View.VISIBLE);
			}
		});
		SportStaticObject.Button_Close_Calendar_Sport.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SportStaticObject.Layout_calendar_popup_schedule_Sport.setVisibility(View.GONE);
			}
		});	
	}
	/**
	 * Previous buttons follow the same 0/1 split as the next buttons: 0 for the main player, 1 for
	 * the bottom players.
	 */
	private void setOnClickForButtonBack()
	{
		ManageLayoutFunction.SetEventForButtonBack(MainActivityObject.Button_Previous, 0);
		ManageLayoutFunction.SetEventForButtonBack(BottomPlayerObject.Button_Previous_Bottom_Player_Schedule, 1);
		ManageLayoutFunction.SetEventForButtonBack(BottomPlayerObject.Button_Previous_Bottom_Player_ViewAllChannel, 1);
		ManageLayoutFunction.SetEventForButtonBack(BottomPlayerObject.Button_Previous_Bottom_Player_DownloadFile, 1);
		ManageLayoutFunction.SetEventForButtonBack(BottomPlayerObject.Button_Previous_Bottom_Player_VOVNews, 1);
		ManageLayoutFunction.SetEventForButtonBack(BottomPlayerObject.Button_Previous_Bottom_Player_DetailVOVNews, 1);
	}
	private void setOnClickForButtonPlay()
	{
		try
		{
		ManageLayoutFunction.SetEventForButtonPlay( MainActivityObject.Button_Play);
		ManageLayoutFunction.SetEventForButtonPlay(BottomPlayerObject.Button_Play_Bottom_Player_Schedule);
		ManageLayoutFunction.SetEventForButtonPlay(BottomPlayerObject.Button_Play_Bottom_Player_ViewAllChannel);
		ManageLayoutFunction.SetEventForButtonPlay(BottomPlayerObject.Button_Play_Bottom_Player_DownloadFile);
		ManageLayoutFunction.SetEventForButtonPlay(BottomPlayerObject.Button_Play_Bottom_Player_VOVNews);
		ManageLayoutFunction.SetEventForButtonPlay(BottomPlayerObject.Button_Play_Bottom_Player_DetailVOVNews);
		}
		catch(Exception ex)
		{
			
		}
	}
	/**
	 * Opening the channel list from the player records 2 so that back returns to the player, and
	 * clears the favourites filter so the full channel array is shown.
	 */
	private void SetOnClickForTextViewChooseChannel()
	{
		MainActivityObject.TextView_ChooseChannel_Layout_Player.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ManageLayoutObject.indexpreviouslayout=2;
				MainObject.checkstatusclickfavoriteleftmenu=0;
				mainFunction.ChangeArrayVOVOBJECT();
				ListViewFunction.LoadDataForListView(MainObject.arrvovobject);
				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
			}
		});
	}
	/**
	 * Tapping the banner opens the radio news section, hides the banner and removes the pending
	 * HideBanner runnable so it does not fire later.
	 */
	private void SetOnClickForLayoutBanner()
	{
		MainActivityObject.Layout_banner.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MenuLeftFunction.SetEventForRadioVNews();
				MainActivityObject.Layout_banner.setVisibility((View.GONE));
				MainObject.handler.removeCallbacks(mainFunction.HideBanner);
			}
		});
	}
	/**
	 * Every calendar button cancels running background tasks, opens the schedule calendar and
	 * records a back target: 7 alarm, 6 favourite listen-again, 0 all channels, 2 player, 3
	 * downloads, 4 news, 5 news detail, 9 sport.
	 */
	private void SetOnClickForCalendarButton()
	{
		
		AlarmObject.Button_Calendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				// Back from 7 is handled in onBackPressed by showing the all-channel list.
				ManageLayoutObject.indexpreviouslayout=7;
			}
		});
		FavoriteListenAgainObject.Button_Calendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=6;
			}
		});
		MainActivityObject.Button_Calendar_AllChannel_Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=0;
			}
		});
		MainActivityObject.Button_Calendar_Layout_Player.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=2;
			}
		});
		MyDownloadFileObject.Button_Callendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=3;
			}
		});
		VOVCategoryObject.Button_Callendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=4;
			}
		});
		DetailVOVCategoryObject.Button_Callendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=5;
			}
		});
		SportStaticObject.Button_Calendar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.EventClickForCalendarButton();
				ManageLayoutFunction.SetVisibleForCalendarLayout();
				ManageLayoutObject.indexpreviouslayout=9;
			}
		});
	}
	/**
	 * Each bottom player's back button gets a distinct code for ManageLayoutFunction: 1 all
	 * channels, 0 schedule, 3 downloads, 4 news, 5 news detail.
	 */
	private void setOnClickForButtonBackBottomPlayer()
	{
		ManageLayoutFunction.SetEventForButtonBackBottomPlayer(BottomPlayerObject.Button_Back_Bottom_Player_ViewAllChannel, 1);
		ManageLayoutFunction.SetEventForButtonBackBottomPlayer(BottomPlayerObject.Button_Back_Bottom_Player_schedule, 0);
		ManageLayoutFunction.SetEventForButtonBackBottomPlayer(BottomPlayerObject.Button_Back_Bottom_Player_DownloadFile, 3);
		ManageLayoutFunction.SetEventForButtonBackBottomPlayer(BottomPlayerObject.Button_Back_Bottom_Player_VOVNews, 4);
		ManageLayoutFunction.SetEventForButtonBackBottomPlayer(BottomPlayerObject.Button_Back_Bottom_Player_DetailVOVNews, 5);
	}
	/**
	 * A tapped schedule row becomes the replay item: the selected calendar date and row index are
	 * stored, the player's schedule array is pointed at the current schedule array (the same list,
	 * not a copy), and offline playback starts.
	 */
	private void SetClickForListViewSchedule()
	{

		try
		{
			ScheduleCalendarObject.Listview_Schedule.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {				
				MainActivityObject.Button_Share.setVisibility(View.GONE);
				MainObject.strdateselect=ScheduleCalendarObject.Calendar_Schedule.getSelectedDate();							
				MainObject.indexofarrayschedule=position;
				MainObject.checkclickofbuttonbottommenu=0;
				MainObject.arrvovscheduleplayonplayerlayout=MainObject.arrvovschedule;
				MainObject.mmf.RenderDataForListenMediaPlayerOffline();
			}
			});
		}
		catch(Exception ex)
		{
			
		}
	}
	/**
	 * Endless loading for the news detail list: when the last row comes into view, the list is not
	 * empty and no load is running, the flag is set before the task starts so later scroll
	 * callbacks cannot start a second load. Only the non-favourite list loads more this way.
	 */
	private void setOnScrollOfDetailVOVCategory()
	{
		DetailVOVCategoryObject.Listview_detailvovcategory.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
					if(MainObject.checkfavoritedetailradionews==0)
					{
						if(firstVisibleItem + visibleItemCount == totalItemCount&& totalItemCount!=0 && MainObject.checkdynamicload==false)
						{
							MainObject.checkdynamicload=true;
							DownLoadDetaiVOVCategoryNotClearArray dc=new DownLoadDetaiVOVCategoryNotClearArray();
							dc.execute();
						}
					}
			}
		});

	}
	
	private void SetEventClickForButtonBackScheduleLayout()
	{
		// The schedule panel's back button goes through onBackPressed, so it follows the same
		// indexpreviouslayout routing as the hardware back key.
		MainActivityObject.Button_Back_Schedule_Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.this.onBackPressed();
			}
		});
	}
	/**
	 * Choosing a channel in the schedule spinner makes it the current channel; if audio is live
	 * and the channel really changed, the old player is released and a fresh idle one created
	 * before the new stream details are fetched. In every mode the schedule is reloaded for the
	 * chosen channel at the end.
	 */
	private void setOnClickForSpinnerSchedule()
	{
		ScheduleCalendarObject.Spinner_Schedule.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,View v, int position,
					long id) {
				
				MainObject.checkstatusclickfavoriteleftmenu=0;
				boolean kq=false;
				// kq records whether the choice is the channel already playing, so re-selecting it
				// does not reset the MediaPlayer.
				if(position==MainObject.indexofarraylistenmain)
				{
					kq=true;
				}
				
				mainFunction.ChangeArrayVOVOBJECT();
				// The seek-bar timer is removed before the current channel changes, so it does not
				// keep running for the old stream.
				MainObject.handler.removeCallbacks(MainObject.mmf.moveSeekBarTimer);
				MainObject.indextemppositionofarr=position;
				// The spinner position refers to arrselected; the channel's ID turns it into an
				// index into the full channel array, and the spinner is moved to that index.
				MainObject.indexofarraylistenmain= FavoriteChannelFunction.getPositionFromIDOfArr(MainObject.arrselected.get(MainObject.indextemppositionofarr).getRadioChannelID());
				ScheduleCalendarObject.Spinner_Schedule.setSelection(MainObject.indexofarraylistenmain);
				if(MainObject.statusoflisten==0)
				{
					if(kq==false)
					{
						if(MainObject.mp!=null)
						{
							// Releasing before dropping the reference frees the old player's
							// native resources; the new player starts idle, so the button shows
							// "play".
							MainObject.mp.release();
							MainObject.mp=null;
						}
						MainObject.mp=new MediaPlayer();
						MainObject.isPlaying=false;
						MainObject.mmf.setTagAndImageForButtonPlay("play");
					}
					MainObject.statusoflisten=0;
					MainObject.mmf.renderUrlMediaForListenOnline();
					DownLoadVOVOnlineDetail dow=new DownLoadVOVOnlineDetail();
					dow.execute();
					FavoriteChannelFunction.SetFavoriteButtonWhenChoosingChannel();
				}
				MainObject.mmf.EventClickForCalendarButton();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
	}
	/**
	 * Sharing builds the same URLs as the download button: article audio from the category or
	 * favourites list for mode 3, sport audio for mode 4; other modes do nothing.
	 */
	private void setOnClickForButtonShare()
	{
		MainActivityObject.Button_Share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(MainObject.statusoflisten==3)
				{
					if(MainObject.checkfavoritedetailradionews==0)
						mainFunction.ShareUrl(MainObject.urlvovcategorynews+"Webmedia/RadioArticle/"+ MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother).getArticleid()+"/VideoAttach/"+ MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother).getVideoattach());
					else  if(MainObject.checkfavoritedetailradionews==1)
						mainFunction.ShareUrl(MainObject.urlvovcategorynews+"Webmedia/RadioArticle/"+ MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother).getArticleid()+"/VideoAttach/"+ MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother).getVideoattach());
				}
				else if (MainObject.statusoflisten==4)
				{
					mainFunction.ShareUrl(MainObject.urlvovcategorynews+"audiomanager/audio/"+MainObject.arrsport.get(MainObject.indexofarrraylistenother).getUrl_Sport());
				}
			}
		});
	}
	@Override
	public void onBackPressed() 
	{
		// Back first closes an open left menu, then any open date popup, and otherwise moves to
		// the panel given by indexpreviouslayout and stores the next step back; -1 means the
		// top-level channel list.
		if(MenuLeftStaticObject.menu!=null)
		{
			if(MenuLeftStaticObject.menu.isMenuShowing()==false)
			{
				// Leaving a panel cancels its background tasks and stops video before anything
				// else changes.
				mainFunction.setCancelForAllAsyntask();
				MainObject.mmf.StopVideoView();
				if(ScheduleCalendarObject.Layout_calendar_popup_schedule.getVisibility()==View.VISIBLE|| SportStaticObject.Layout_calendar_popup_schedule_Sport.getVisibility()==View.VISIBLE)
				{
					ManageLayoutFunction.setGoneForPopUpCalendar();
				}
				else
				{
					if(ManageLayoutObject.indexpreviouslayout==0)
					{
						 ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
						 ManageLayoutObject.indexpreviouslayout=-1;
					 }
					 else if (ManageLayoutObject.indexpreviouslayout==1)
					 {
						 ManageLayoutFunction.SetVisibleForCalendarLayout();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if (ManageLayoutObject.indexpreviouslayout==2)
					 {
						 ManageLayoutFunction.SetVisibleForPlayerLayout();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==3)
					 {
						 // Returning to the downloads panel reloads the folder listing, so files
						 // finished meanwhile show up.
						 DownloadDataDownloadFile dw=new DownloadDataDownloadFile ();
						 dw.execute();
						 ManageLayoutFunction.setVisibleFordownloadFileLayout();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==4)
					 {
						 ManageLayoutFunction.setVisibleForTinTucVOV();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==5)
					 {
						 // If the favourites news list was emptied while in use there is nothing
						 // to show, so back goes straight to the channel list at the top level.
						 if(MainObject.arrfavoritedetailcate.size()==0 && MainObject.checkfavoritedetailradionews==1)
						 {
							 ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
							 ManageLayoutObject.indexpreviouslayout=-1;
						 }
						 else
						 {
							 ManageLayoutFunction.setVisibleForDetailTinTucVOV();
							 // From news detail, the next back goes to the news category panel
							 // (4).
							 ManageLayoutObject.indexpreviouslayout=4;
						 }
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==6)
					 {
						 // Same empty-list rule for the favourite listen-again panel.
						 if(MainObject.arrfavoritelistenagain.size()==0 && MainObject.checkstatucclickfavoritelistenagain==1)
						 {
							 ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
							 ManageLayoutObject.indexpreviouslayout=-1;
						 }
						 else
						 {
							 ManageLayoutFunction.setVisibleForFavoriteListenAgain();
							 ManageLayoutObject.indexpreviouslayout=0;
						 }
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==7)
					 {
						 ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==8)
					 {
						 // Returning to the video panel restarts online video, since StopVideoView
						 // above stopped it.
						 ManageLayoutFunction.setVisibleForVideoLayout();
						 MainObject.mmf.renderPlayForVideoOnline();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==9)
					 {
						 ManageLayoutFunction.setVisibleForSportLayout();
						 ManageLayoutObject.indexpreviouslayout=0;
					 }
					 else if(ManageLayoutObject.indexpreviouslayout==-1)
					 {
						
						 // At the top level: with the full list shown, two presses within 2000 ms
						 // exit; with the favourites filter on, back first clears the filter and
						 // shows all channels.
						 if(MainObject.checkstatusclickfavoriteleftmenu==0)
						 {
							 if (doubleBackToExitPressedOnce) {
								 	// Exit happens only if the notification manager was obtained;
								 	// the start notification is removed first so it does not
								 	// outlive the process.
								 	if(MainObject.NotifyMan!=null)
							    {
								 	MainObject.NotifyMan.cancel(MainObject.IDNotificationStart);
							 		System.exit(0);
							    }
						    }
						    else 
						    {
							    doubleBackToExitPressedOnce = true;
							    Toast.makeText(MainActivity.this, getResources().getString(R.string.notificationback), Toast.LENGTH_SHORT).show();
							    MainObject.handler.postDelayed(new Runnable() {	 
							        @Override
							        public void run() {
							            doubleBackToExitPressedOnce = false;
							        }
							    }, 2000);
						    }
						 }
						 else if (MainObject.checkstatusclickfavoriteleftmenu==1)
						 {
							 MainObject.checkstatusclickfavoriteleftmenu=0;
							 MainObject.indextemppositionofarr=-1;
							 mainFunction.ChangeArrayVOVOBJECT();
							 ListViewFunction.LoadDataForListView(MainObject.arrvovobject);
						 }
					 }
					}
			}
			else
			{
				MenuLeftStaticObject.menu.toggle();
			}
		}
		else
		{
			// When the left menu has not been created, back ends the process.
			if(MenuLeftStaticObject.menu==null)
			{
				System.exit(0);
			}
			MenuLeftStaticObject.menu.toggle();
		}
	 }
	  /**
	   * The hardware menu key closes any open date popup and toggles the left menu; other keys go
	   * to the default handling.
	   */
	  @Override
	    public boolean onKeyUp(int keyCode, KeyEvent event)
	    {
	        boolean result = true;
	        switch (keyCode)
	        {
	            case KeyEvent.KEYCODE_MENU:
	            	ManageLayoutFunction.setGoneForPopUpCalendar();
	                MenuLeftStaticObject.menu.toggle();
	                break;
	            default:
	                result = super.onKeyUp(keyCode, event);
	                break;
	        }
	        return result;
	    }
	/**
	 * Picking a new date reloads the programme schedule or the sport listing with a fresh task;
	 * month changes are ignored.
	 */
	private void SetEventForMFCalendar()
	{

		ScheduleCalendarObject.Calendar_Schedule.setOnCalendarViewListener(new onMFCalendarViewListener() {
			@Override
			public void onDisplayedMonthChanged(int month, int year, String monthStr) {
			}	    
			@Override
		    public void onDateChanged(String date) {
		    	DownLoadScheduleCalendar dp=new DownLoadScheduleCalendar();
		    	dp.execute();
		    }
		});
		SportStaticObject.CalendarSport.setOnCalendarViewListener(new onMFCalendarViewListener() {
			@Override
			public void onDisplayedMonthChanged(int month, int year, String monthStr) {
			}	    
			@Override
		    public void onDateChanged(String date) {
		    	DownLoadSport dp=new DownLoadSport();
		    	dp.execute();
		    }
		});
	
	}

	private void SetEventForSeekbarTimer()
	{
		MainActivityObject.SeekBar_Progress.setOnSeekBarChangeListener(seekBarOnSeekChangeListener);
	}
	/**
	 * Only user drags are handled here, so progress set by the playback timer does not seek.
	 */
	SeekBar.OnSeekBarChangeListener seekBarOnSeekChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        	
        // For replays, files, news and sport the drag seeks the player, but only to positions
        // below the duration; the time label follows the new position.
        if(fromUser &&( MainObject.statusoflisten==1 || MainObject.statusoflisten==2 || MainObject.statusoflisten==3 || MainObject.statusoflisten==4) )
        {
        	if(MainObject.mp!=null)
        	{
        		if(progress<MainObject.mp.getDuration())
        		{
        			MainObject.mp.seekTo(progress);
                	MainActivityObject.SeekBar_Progress.setProgress(progress);
                	MainActivityObject.TextView_StartTime.setText(mainFunction.RenderStringByMyliSecond(progress,false));
        		}
        	}
        }
        else if (fromUser &&(MainObject.statusoflisten==0))
        {
        	MainActivityObject.SeekBar_Progress.setProgress(MainActivityObject.SeekBar_Progress.getMax());
        }
        }
    };
	/**
	 * Every 5000 ms the alarm file is read again and compared as text with the cached copy; only
	 * when it differs are the alarm array and list rebuilt, so alarm changes made outside this
	 * screen appear within about five seconds.
	 */
	public Runnable RunableCheckDataAlarmChange =new Runnable() {
		@Override
		public void run() {
				MainObject.contentTempAlarm=mainFunction.readFileAsString(MainObject.namealarm, "/RadioAlarm/");
				if(!MainObject.contentalarm.equals(MainObject.contentTempAlarm))
				{
					MainObject.contentalarm=MainObject.contentTempAlarm;
					AlarmFunction.renderArrForAlarm();
					ListViewFunction.LoadDataForListViewAlarm(MainObject.arralarm);
				}
			// Reposts itself on every run, including after a change, so the loop continues until
			// onDestroy removes it.
			MainObject.handler.postDelayed(this, 5000);
		}
	};	
	/**
	 * Checks once per second for a connection or a cached channel config; when either is present
	 * it runs LoadDataFirstTime and stops repeating.
	 */
	public Runnable RunableForFirstTimeLoad =new Runnable() {
		@Override
		public void run() {
			if(mainFunction.isOnline() || mainFunction.IsFileIsExist("configRadioChannel.txt", "RadioConfig") )
			{
				LoadDataFirstTime();
				// Removes any further copy of this runnable already queued, for example one posted
				// again from the connection dialog, so setup does not run a second time from that
				// queue.
				MainObject.handler.removeCallbacks(RunableForFirstTimeLoad);
			}
			else
			{
				MainObject.handler.postDelayed(this, 1000);
			}
		}
	};
}
