/*
 * Central static state for the whole app: notification handles, the channel, schedule, favorite,
 * download, news, sport and alarm lists, the media player, playback indexes and flags, file names
 * and URLs. Every field is static, and the lists are created empty when the class loads, so code
 * anywhere reads and writes the same instances without passing them around. Fields with no
 * initializer, such as the player, dialogs, preferences and the current items, stay null until
 * other code sets them. An index field is only usable while it is below the size of the list it
 * points into.
 */
package com.vn.solrato;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.RemoteViews;

import com.vn.renbera.MainMediaFunction;
import com.vn.welrolor.AlarmModel;
import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.MyDownloadFile;
import com.vn.welrolor.SportModel;
import com.vn.welrolor.VOVCategory;
import com.vn.welrolor.VOVObject;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.welrolor.VOVObjectOnline;

import java.util.ArrayList;

/*
 * Dung chung cho toan bo viec xu ly
 */
public class MainObject {
	/**
	 * Notification pieces: the remote view, the notification and its manager, all null until set.
	 */
	public static RemoteViews remView;
	public static Notification notiplayer;
	public static NotificationManager NotifyMan;
	public static ArrayList<VOVObject> arrvovobject = new ArrayList<VOVObject>();
	public static ArrayList<VOVObjectOffline> arrvovschedule = new ArrayList<VOVObjectOffline>();	//Chua thong tin cua schedule
	/**
	 * A second schedule list kept apart from arrvovschedule, so the player layout's entries can
	 * change without touching the schedule screen's list.
	 */
	public static ArrayList<VOVObjectOffline> arrvovscheduleplayonplayerlayout = new ArrayList<VOVObjectOffline>();
	public static ArrayList<VOVObjectOffline> arrfavoritelistenagain = new ArrayList<VOVObjectOffline>();
	public static ArrayList<VOVObject> arrfavoritechannel = new ArrayList<VOVObject>();
	public static ArrayList<VOVObject> arrselected = new ArrayList<VOVObject>();
	public static ArrayList<MyDownloadFile> arrdownloadfile = new ArrayList<MyDownloadFile>();
	/**
	 * Both download lists hold the same MyDownloadFile type; a file can sit in both at once.
	 */
	public static ArrayList<MyDownloadFile> arrselectdownloadfile = new ArrayList<MyDownloadFile>();
	
	//Cho menu VOV News
	public static ArrayList<VOVCategory> arrcategory = new ArrayList<VOVCategory>();
	public static ArrayList<DetailCategory> arrdetailcategory = new ArrayList<DetailCategory>();
	public static ArrayList<DetailCategory> arrfavoritedetailcate = new ArrayList<DetailCategory>();
	public static ArrayList<DetailCategory> arralldetailcategory = new ArrayList<DetailCategory>();
	
	public static DetailCategory currentradionews;
	public static ArrayList<AlarmModel> arralarm = new ArrayList<AlarmModel>();
	/**
	 * The String and Bitmap lists come in pairs, one pair here and one for detail news below.
	 */
	public static ArrayList<String> arrstringimage = new ArrayList<String>();
	public static ArrayList<Bitmap> arrimage = new ArrayList<Bitmap>();
	public static ArrayList<String> arrstringimagedetailvov = new ArrayList<String>();
	public static ArrayList<Bitmap> arrimagedetailvov = new ArrayList<Bitmap>();
	
	public static Drawable Image_File;
	public static Drawable Image_Folder;
	
	/**
	 * These strings start as empty strings, not null, so they can be compared or appended to
	 * without a null check.
	 */
	public static String strfavoritechannel = "";
	public static String strpathdownloadfile = "";
	public static VOVObjectOnline detailvovobjectonline = new VOVObjectOnline();
	public static int statusoflisten = 0;
	public static String tempstatusoflisten = "";
	
	/**
	 * These indexes start at 0, the first element; on an empty list even 0 is out of range for
	 * get, so check the size first.
	 */
	public static int indexofarrayschedule = 0;
	public static int indextemppositionofarr = 0;
	public static int indexofarraylistenmain = 0;				//Index of arraylist sau khi lay tren main
	public static int indexofarrraylistenother = 0;				//Index of array list sau khi lay tren layput download, favorite listen again, alarm
	public static int indexofcategoryvovnews = 0;				//Index of VOV category news from main activity
	/**
	 * At 20 per pull, three pulls would list 60 items, at indexes 0 to 59.
	 */
	public static int numberofarrdetailcate = 20;				//So mau tin trong danh sach sau moi lan keo danh sach
	/**
	 * Built at class load with no Looper argument, so it binds to the Looper of whichever thread
	 * first touches MainObject; that thread must have a Looper, or the constructor throws.
	 */
	public static Handler handler = new Handler();
	/**
	 * Only a flag: nothing here ties it to the MediaPlayer field, so it has to be kept in step
	 * with the player by hand.
	 */
	public static boolean isPlaying = false;
	
	public static AlertDialog alertdialog;
	public static boolean checkProcessing = false;
	public static String strdateselect = "";					//Cho menu SCHEDULE
	/**
	 * Left null until assigned; reading its length before then throws NullPointerException.
	 */
	public static byte[] keyencrypt;
	public static String urlListenOffline = "";
	public static int checkprogress = 1;
	public static int maxcheckprogress = 4;
	public static String strurlmediastream = "";
	/**
	 * Starts as "previous"; since it is a String, compare it with equals rather than ==.
	 */
	public static String typeclickbuttonnextprevious = "previous";
	public static int checkclickofbuttonbottommenu = 0;
	public static int checkstatusclickfavoriteleftmenu = 0;
	public static int checkstatucclickfavoritelistenagain = 0;
	public static int checknumberfaillisten = 0;
	public static String urlshare = "";									//Dùng cho nội dung cần share (content and url stream)
	public static boolean checkdynamicload = false;
	/**
	 * Each of these file names has a matching content string below, and the content strings start
	 * empty.
	 */
	public static String namefavoriteradionewsfile = "favorite.txt";
	public static String namefavoritelistenagain = "favoritelistenagain.txt";
	public static String namealarm = "alarm.txt";
	public static String contentfavoriteradionews = "";
	public static String contentfavoritelistenagain = "";
	public static String contentalarm = "";
	public static boolean checkshowdirection = false;						//check show direction trên layout browse news
	public static boolean checkclickfavoritemenulistenagain = false;		//Check click favorite ở Listen Again
	public static int indexofclickfavoritelistenagain = 0;					//Check vị trí click Favorite ở Listen Again
	public static int checkfavoritedetailradionews = 0;						//Nếu radiosportstatic = 0 radio~~, 1 là sport
	/**
	 * Null until created elsewhere; a call on it before then throws NullPointerException.
	 */
	public static MediaPlayer mp;
	/**
	 * Preferences and their editor are kept as a pair; edits made through setFavorite are stored
	 * only after commit or apply.
	 */
	public static SharedPreferences getFavorite;
	public static SharedPreferences.Editor setFavorite;	
	public static String strdateselectsport = "";
	public static SportModel currentsportmodel;								//Cho sub menu của RELATIVELAYOUT_SPORT
	public static ArrayList<SportModel> arrsport = new ArrayList<SportModel>();										//Menu Sport
	public static boolean showbanner = false;
	public static boolean checkdownloadimagevovobject = false;
	public static boolean checkdownload = false;
	public static String urlconnect = "";
	public static String urlstream1 = "";
	public static String urlstream2 = "";
	public static String urlvovcategorynews = "";
	public static String urldetailcategory = "";
	public static int numbertryreloadstream = 0;
	/**
	 * A later notify call with the same ID replaces the earlier notification, so these three
	 * values are kept distinct.
	 */
	public static int IdNotification = 100;
	public static int IDNotificationStart = 413678;
	public static int IDAlarmNotificationOn = 15684;
	/**
	 * Created once when the class loads and shared by every user of MainObject.
	 */
	public static MainMediaFunction mmf = new MainMediaFunction();
	public static ProgressDialog progressdialog_async;
	public static DownloadManager dm;
	public static DialogInterface.OnClickListener dialogClickListener;	//Cho download notification
	public static MyDownloadFile currentfiledownload;
	public static int indexOfVolume = 0;
	public static String urlMediaFile = "";
	/**
	 * Starts true, unlike the other download flags above, which start false.
	 */
	public static boolean checkdownloadfinish = true;
	public static String contentTempAlarm = "";
	/**
	 * The only URL field given a value here; the other URL strings start empty.
	 */
	public static String urlVideoVOV = "http://203.0.113.10:1935/tv/tv/playlist.m3u8";				//Link kênh truyền hình VOV
	
	/**
	 * Left null, not an empty array, so check for null before looping over it.
	 */
	public static String[] channelspecial;
}
