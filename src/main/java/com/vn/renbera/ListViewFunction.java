/*
 * Binds data lists to the app's list views. Every method follows the same steps. It builds a fresh
 * adapter over the given list with MainActivityObject.main_activity as context, stores it in the
 * matching static holder field, then attaches it to the static list view kept beside that field. A
 * second call replaces the adapter outright instead of updating it, so the view shows the list
 * passed last. Other code that reaches the adapter through the holder field sees the new one. The
 * target list view must be assigned before any call, or setAdapter fails on null.
 */
package com.vn.renbera;

import com.vn.rallazo.AdaperListView;
import com.vn.rallazo.AdaperListViewFavoriteListenAgain;
import com.vn.rallazo.AdapterAlarm;
import com.vn.rallazo.AdapterDetailVOVCategory;
import com.vn.rallazo.AdapterListViewSchedule;
import com.vn.rallazo.AdapterMyFileDownload;
import com.vn.rallazo.AdapterSport;
import com.vn.rallazo.AdapterVOVCategory;
import com.vn.welrolor.AlarmModel;
import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.MyDownloadFile;
import com.vn.welrolor.SportModel;
import com.vn.welrolor.VOVCategory;
import com.vn.welrolor.VOVObject;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.solrato.AlarmObject;
import com.vn.solrato.DetailVOVCategoryObject;
import com.vn.solrato.FavoriteListenAgainObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MyDownloadFileObject;
import com.vn.solrato.ScheduleCalendarObject;
import com.vn.solrato.SportStaticObject;
import com.vn.solrato.VOVCategoryObject;
import com.vn.solrato.ViewAllChannelObject;

import java.util.ArrayList;

public class ListViewFunction {
	public static void LoadDataForListView(ArrayList<VOVObject> ja) {
		
			
			// The all-channels list takes VOVObject entries, the same type SpinnerFunction feeds
			// to the schedule spinner.
			ViewAllChannelObject.adap_listview_allchannel = new AdaperListView(MainActivityObject.main_activity,ja);
			ViewAllChannelObject.listview_allchannel.setAdapter(ViewAllChannelObject.adap_listview_allchannel);
	}
	
	// Load Data For Listview Favorite - Listen Again
		
	public static void LoadDataForListViewFavoriteListenAgain(ArrayList<VOVObjectOffline> ja) {
		
		
		// Uses the same VOVObjectOffline element type as the schedule list below, but with its own
		// adapter class and view.
		FavoriteListenAgainObject.adap_listview_favorite_listenagain = new AdaperListViewFavoriteListenAgain(MainActivityObject.main_activity,ja);
		FavoriteListenAgainObject.ListView_Favorite_ListenAgain.setAdapter(FavoriteListenAgainObject.adap_listview_favorite_listenagain);
	}
	
	public static void LoadDataForListViewShedule(ArrayList<VOVObjectOffline> ja) {
		// Fills the schedule list; the channel spinner on the same holder object is bound
		// separately in SpinnerFunction.
		ScheduleCalendarObject.adap_listview_schedule = new AdapterListViewSchedule(MainActivityObject.main_activity,ja);
		ScheduleCalendarObject.Listview_Schedule.setAdapter(ScheduleCalendarObject.adap_listview_schedule);
	}
	
	public static void LoadDataForListViewDownloadFile(ArrayList<MyDownloadFile> ja) {
		// Downloaded files use MyDownloadFile items and their own adapter.
		MyDownloadFileObject.adap_listview_download_file = new AdapterMyFileDownload(MainActivityObject.main_activity,ja);
		MyDownloadFileObject.Listview_Download_File.setAdapter(MyDownloadFileObject.adap_listview_download_file);
	}
	
	// Load Data For Listview Category Of VOV
	public static void LoadDataForListViewVOVCategory(ArrayList<VOVCategory> ja) {
		
			
			// The category list and the detail-category list below are separate views with
			// separate adapters, so refreshing one leaves the other unchanged.
			VOVCategoryObject.adap_listview_vovcategory = new AdapterVOVCategory(MainActivityObject.main_activity,ja);
			VOVCategoryObject.Listview_vovcategory.setAdapter(VOVCategoryObject.adap_listview_vovcategory);
	}
	public static void LoadDataForListViewAlarm(ArrayList<AlarmModel> ja) {
		// Alarm rows come from AlarmModel items; AlarmObject.adap_alarm is the reference other
		// code uses to reach them.
		AlarmObject.adap_alarm = new AdapterAlarm(MainActivityObject.main_activity,ja);
		AlarmObject.ListView_Alarm.setAdapter(AlarmObject.adap_alarm);
	}
	
	//Load Data for Sport
	public static void LoadDataForListViewSport(ArrayList<SportModel> ja) {
		// Sport items follow the same replace-and-attach steps as the other lists.
		SportStaticObject.Adap_sport = new AdapterSport(MainActivityObject.main_activity,ja);
		SportStaticObject.Listview_sport.setAdapter(SportStaticObject.Adap_sport);
	}
	
	// Load Data For Listview Detail Category Of VOV
	public static void LoadDataForListViewDetailVOVCategory(ArrayList<DetailCategory> ja) {
		
		// Detail categories of one category arrive as DetailCategory items, bound to their own
		// list view.
		DetailVOVCategoryObject.adap_listview_detailvovcategory = new AdapterDetailVOVCategory(MainActivityObject.main_activity,ja);
		DetailVOVCategoryObject.Listview_detailvovcategory.setAdapter(DetailVOVCategoryObject.adap_listview_detailvovcategory);
	}
}
