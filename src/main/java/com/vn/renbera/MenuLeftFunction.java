/*
 * Static handlers for the app's left sliding menu, all working on shared static state in
 * MenuLeftStaticObject, MainObject and ManageLayoutObject rather than on instances. The menu is
 * built by filling arrmenuleftobject with icon and title pairs and attaching a SlidingMenu whose
 * list shows them. Each setEvent handler hides the menu, finds the first visible layout in a fixed
 * chain, stores its code in ManageLayoutObject.indexpreviouslayout (0 channel list, 1 calendar, 2
 * player, 3 downloads, 4 news, 5 news detail, 6 listen-again favourites, 7 alarm, 8 video, 9
 * sport), then shows a target layout and loads or downloads its data. A shutdown countdown is set
 * from a time picker: the listener converts the chosen time into minutes from now in
 * containTotalTime, and the eventTimePicker runnable ticks once a minute on MainObject.handler
 * until it calls System.exit(0). Other methods copy downloaded images into their list items and
 * refresh the lists afterwards.
 */
package com.vn.renbera;

import android.app.TimePickerDialog;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.vn.rallazo.AdapterMenuLeft;
import com.vn.soldelia.DownLoadAllVOVObjectShowProcessDialog;
import com.vn.soldelia.DownLoadSport;
import com.vn.soldelia.DownLoadVOVNewsCategory;
import com.vn.soldelia.DownloadDataDownloadFile;
import com.vn.welrolor.MenuLeftObject;
import com.vn.calteto.R;
import com.vn.solrato.DetailVOVCategoryObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.MenuLeftStaticObject;

import java.util.Calendar;

/**
 * Stateless holder of static methods; every value it reads or writes lives in the static object
 * classes, so calls from anywhere in the app see and change the same menu, layout and countdown
 * state.
 */
public class MenuLeftFunction {
	/**
	 * Shared instance for every method below.
	 */
	public static MainFunction mf = new MainFunction();
	/**
	 * Builds a new adapter over the current arrmenuleftobject and sets it on listview_menuleft, so
	 * entries added by RenderArrayListForMenuLeft reach that view through a fresh adapter rather
	 * than through a change notification.
	 */
	public static void RenderListAdapterToListView() {
		MenuLeftStaticObject.adapmenuleft = new AdapterMenuLeft(
				MainActivityObject.main_activity,
				MenuLeftStaticObject.arrmenuleftobject);
		MenuLeftStaticObject.listview_menuleft
				.setAdapter(MenuLeftStaticObject.adapmenuleft);

	}

	public static void RenderArrayListForMenuLeft() {
		// Clearing first keeps repeated calls from appending a second copy of all thirteen
		// entries.
		MenuLeftStaticObject.arrmenuleftobject.clear();
		// Entries are added in display order; moving one of these add calls changes that entry's
		// position in the list and in any code that reads the list by index.
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.radio_vov),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.ChonKenh)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.chanel),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.VOVOnline)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.tintuc_vov),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.RadioNews)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.music_menu),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.ChuongTrinhDangPhat)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.calendar_menu),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.LichPhatSong)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.channelfav),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.KenhYeuThich)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.vovfav),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.ChuongTrinhYeuThich)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.favorite_menu),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.ChuongTrinhYeuThichNgheLai)));
		MenuLeftStaticObject.arrmenuleftobject.add(RenderMenuLeftObject(
				MainActivityObject.main_activity.getResources().getDrawable(
						R.drawable.download_menu),
				MainActivityObject.main_activity.getResources().getString(
						R.string.TaiXuong)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.invitefriend_menu),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.MoiBanBe)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.alarm_menu),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.AlarmShutdown)));
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.exit_menu),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.Thoat)));
		// The sport entry is appended last, after the exit entry, so it appears at the bottom of
		// the menu.
		MenuLeftStaticObject.arrmenuleftobject
				.add(RenderMenuLeftObject(
						MainActivityObject.main_activity.getResources()
								.getDrawable(R.drawable.sport_vov),
						MainActivityObject.main_activity.getResources()
								.getString(R.string.SportVOV)));

	}
	/**
	 * Switches the channel list into favourites mode: with at least one favourite channel it sets
	 * checkstatusclickfavoriteleftmenu to 1, rebuilds arrselected via ChangeArrayVOVOBJECT and
	 * loads it into the list, and from any other layout also records the origin code and shows the
	 * channel list layout. With no favourites it shows a NoDataFavorite toast and leaves the
	 * layout and mode unchanged.
	 */
	public static void setEventKenhYeuThich() {
		// Any exception raised here is caught and discarded, so steps already done before it (the
		// hidden menu, a changed flag) stay in effect and the rest is skipped silently.
		try {
			mf.hideMenu();
			// When the channel list is already on screen only the data is reloaded; no origin code
			// is stored and no layout switch happens.
			if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

				// An empty favourites list must not enter favourites mode, so the flag is set only
				// when the size is above zero.
				if (MainObject.arrfavoritechannel.size() > 0) {

					// The flag is changed before ChangeArrayVOVOBJECT runs, the same order used in
					// RenderDataForFavoriteListViewWhenInModeFavorite.
					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}

			} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {
				if (MainObject.arrfavoritechannel.size() > 0) {
					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);
					// Origin code 2 stands for the player layout; the list layout is shown only
					// after the code is stored.
					ManageLayoutObject.indexpreviouslayout = 2;
					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				} else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.RelativeCalendar_Layout
					.getVisibility() == View.VISIBLE) {
				if (MainObject.arrfavoritechannel.size() > 0) {
					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);
					ManageLayoutObject.indexpreviouslayout = 1;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

				if (MainObject.arrfavoritechannel.size() > 0) {

					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 3;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
				if (MainObject.arrfavoritechannel.size() > 0) {

					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 4;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

				if (MainObject.arrfavoritechannel.size() > 0) {

					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 5;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
					.getVisibility() == View.VISIBLE) {
				if (MainObject.arrfavoritechannel.size() > 0) {
					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 6;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

				if (MainObject.arrfavoritechannel.size() > 0) {

					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 7;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

				if (MainObject.arrfavoritechannel.size() > 0) {

					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 8;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

				if (MainObject.arrfavoritechannel.size() > 0) {

					MainObject.checkstatusclickfavoriteleftmenu = 1;

					mf.ChangeArrayVOVOBJECT();

					ListViewFunction
							.LoadDataForListView(MainObject.arrselected);

					ManageLayoutObject.indexpreviouslayout = 9;

					ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				}

				else {
					// If none of the ten layouts is visible, no branch matches and only the menu
					// hide takes effect.
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NoDataFavorite), 1000)
							.show();
				}
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Wraps one icon and title into a MenuLeftObject for the menu list.
	 */
	private static MenuLeftObject RenderMenuLeftObject(
			Drawable ImagePresent, String TitlePresent) {
		MenuLeftObject res = new MenuLeftObject(ImagePresent,
				TitlePresent);
		return res;
	}

	/**
	 * Creates the sliding menu over the main activity, with full-screen swipe to open it, shadow
	 * width and behind offset from dimension resources, and the inflated menu_left view as its
	 * content.
	 */
	public static void renderMenuLeft() {
		MenuLeftStaticObject.menu = new SlidingMenu(
				MainActivityObject.main_activity);
		MenuLeftStaticObject.menu
				.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		MenuLeftStaticObject.menu.setShadowWidthRes(R.dimen.shadow_width);
		MenuLeftStaticObject.menu
				.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		// set fade for sliding menu
		MenuLeftStaticObject.menu.setFadeDegree(0.5f);
		// SLIDING_CONTENT attaches the menu so that only the activity's content area slides, not
		// the window including the action bar.
		MenuLeftStaticObject.menu.attachToActivity(
				MainActivityObject.main_activity, SlidingMenu.SLIDING_CONTENT);
		View v = MainActivityObject.main_activity.getLayoutInflater().inflate(
				R.layout.menu_left, null);
		// The list here is found inside the freshly inflated view, and the shared adapter field is
		// pointed at a new adapter over arrmenuleftobject.
		ListView lv = (ListView) v.findViewById(R.id.listview_menu_left);
		MenuLeftStaticObject.adapmenuleft = new AdapterMenuLeft(
				MainActivityObject.main_activity,
				MenuLeftStaticObject.arrmenuleftobject);
		lv.setAdapter(MenuLeftStaticObject.adapmenuleft);
		MenuLeftStaticObject.menu.setMenu(v);
	}

	/**
	 * Returns the channel list to the full-channel mode: favourites mode is cleared, the list is
	 * reloaded from memory or downloaded, and the channel list layout is shown if another layout
	 * was on screen.
	 */
	public static void setEventChooseChannelOnMenuLeft() {
		mf.hideMenu();

		// A flag of 1 is reset to 0, so the next block runs for both 0 and 1; any other value
		// skips the reload and download entirely.
		if (MainObject.checkstatusclickfavoriteleftmenu == 1) {
			MainObject.checkstatusclickfavoriteleftmenu = 0;
		}
		if (MainObject.checkstatusclickfavoriteleftmenu == 0) {
			// With channels already in memory the list is rebuilt locally; with none,
			// DownLoadAllVOVObjectShowProcessDialog is started with MainObject.urlconnect to fetch
			// them.
			if (MainObject.arrvovobject.size() > 0) {
				mf.ChangeArrayVOVOBJECT();

				ListViewFunction.LoadDataForListView(MainObject.arrselected);
			}

			else {
				DownLoadAllVOVObjectShowProcessDialog dov = new DownLoadAllVOVObjectShowProcessDialog();
				dov.execute(MainObject.urlconnect);

			}
		}
		// The layout switch is independent of whether data was reloaded or a download was started.
		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() != View.VISIBLE) {
			if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

				// set back to listview all vov

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 2;

			} else if (ManageLayoutObject.RelativeCalendar_Layout
					.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 1;

			} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
				ManageLayoutObject.indexpreviouslayout = 3;
			} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
				ManageLayoutObject.indexpreviouslayout = 4;
			} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 5;
			} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
					.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 6;
			} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 7;
			} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 8;
			} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();

				ManageLayoutObject.indexpreviouslayout = 9;
			}

		}
	}

	/**
	 * Shows the player layout from whichever layout is visible and records where it came from;
	 * when the player is already visible nothing changes.
	 */
	public static void setEventChuongTrinhDangPhat() {

		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			// Coming from the channel list, the origin code 0 is stored before the switch.
			ManageLayoutObject.indexpreviouslayout = 0;

			ManageLayoutFunction.SetVisibleForPlayerLayout();



		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 1;


		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 3;

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 6;

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForPlayerLayout();

			ManageLayoutObject.indexpreviouslayout = 9;

		}

	}

	/**
	 * Shows the calendar layout, records the origin code, then runs
	 * MainObject.mmf.EventClickForCalendarButton so the calendar content is set up the same way as
	 * a calendar button press; with the calendar already visible nothing runs.
	 */
	public static void setEventLichPhatSong() {

		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 0;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 2;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 3;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 4;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 5;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 6;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 7;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 8;

			MainObject.mmf.EventClickForCalendarButton();

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutFunction.SetVisibleForCalendarLayout();

			ManageLayoutObject.indexpreviouslayout = 9;

			MainObject.mmf.EventClickForCalendarButton();

		}

	}

	/**
	 * One tick of the shutdown countdown, where containTotalTime counts remaining minutes. Each
	 * run removes one minute and reposts itself 60000 ms later; when the count reaches zero it
	 * removes pending ticks, cancels the IDNotificationStart notification and ends the process
	 * with System.exit(0).
	 */
	public static Runnable eventTimePicker = new Runnable() {
		@Override
		public void run() {
			// A count already at zero or below does nothing and is not reposted, which stops the
			// countdown.
			if (MenuLeftStaticObject.containTotalTime > 0) {
				--MenuLeftStaticObject.containTotalTime;

				if (MenuLeftStaticObject.containTotalTime > 0) {
					// Warnings appear only in the last minutes: starting from 6 the ticks leave 5
					// (no toast), then 4, 3, 2 and 1 (one toast each), and the tick that reaches 0
					// exits instead.
					if (MenuLeftStaticObject.containTotalTime < 5) {
						String result = MainActivityObject.main_activity
								.getResources()
								.getString(R.string.ContainTimePicker);
						// The ContainTimePicker string is expected to hold a {0} placeholder that
						// is replaced with the minutes left.
						result = result.replace("{0}",
								String.valueOf((MenuLeftStaticObject.containTotalTime)));
						Toast.makeText(MainActivityObject.main_activity,
								result, 5000).show();
					}
					// Reposting from inside run keeps a single chain of ticks; the countdown lasts
					// as long as this chain keeps being scheduled.
					MainObject.handler.postDelayed(eventTimePicker, 60000);
				} else {

					// Clearing pending callbacks before exiting stops any duplicate tick queued on
					// the handler from running.
					MainObject.handler.removeCallbacks(eventTimePicker);

					MainObject.NotifyMan
							.cancel(MainObject.IDNotificationStart);
					// stop application
					System.exit(0);
				}
			}

		}
	};

	/**
	 * Records the origin layout, starts DownloadDataDownloadFile, then shows the download layout;
	 * with the download layout already visible the origin code is kept but the task still starts
	 * and the layout is shown again.
	 */
	public static void setEventDownloadFile() {

		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 0;

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 6;

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

		}

		// The task is started before the layout switch, so the download layout is shown without
		// waiting for the data.
		DownloadDataDownloadFile dw = new DownloadDataDownloadFile();
		dw.execute();
		ManageLayoutFunction.setVisibleFordownloadFileLayout();

	}

	/**
	 * Opens the news detail layout in favourites mode: paging controls are hidden,
	 * checkfavoritedetailradionews is set to 1, indexofarrraylistenother is reset to -1, and the
	 * list is filled from arrfavoritedetailcate.
	 */
	public static void setEventChuongTrinhYeuThich() {
		mf.hideMenu();
		// layout_phantrang must already be bound to a view, since setVisibility is called on it
		// unconditionally.
		DetailVOVCategoryObject.layout_phantrang
				.setVisibility(View.GONE);
		MainObject.checkfavoritedetailradionews = 1;

		MainObject.indexofarrraylistenother = -1;

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 0;

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 3;

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 6;

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

		}

		ManageLayoutFunction.setVisibleForDetailTinTucVOV();
		ListViewFunction
				.LoadDataForListViewDetailVOVCategory(MainObject.arrfavoritedetailcate);
	}

	/**
	 * Records the origin layout, settles the audio player so it does not keep playing beside the
	 * video, then shows and starts the online video when the video layout is hidden.
	 */
	public static void setEventForPlayVideoVOVOnline() {
		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 0;

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 3;

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 6;

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

		}
		
		
				
	  // Audio that is actively playing (isPlaying true, button tagged "pause" and the MediaPlayer
	  // reporting playback) is routed through the normal play-button handler; if isPlaying is true
	  // but either other check fails, neither branch runs.
	  if(MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("pause") && MainObject.mp.isPlaying())
		 {
		  MainObject.mmf.setEventForButtonPlay();
		  		 
		 }
	  	  
	      else if(!MainObject.isPlaying) {		  
		  // When the app does not consider audio playing, the button is reset to the play state
		  // and the old MediaPlayer is released and replaced by a new one, so MainObject.mp is
		  // never left pointing at a released player.
		  MainObject.mmf.setTagAndImageForButtonPlay("play");
		  
		   if(MainObject.mp != null)
		   {
			   MainObject.mp.release();
			   MainObject.mp = new MediaPlayer();
			   
				}				  
			  }
				
		// Only View.GONE triggers the switch; a video layout that is VISIBLE or INVISIBLE is left
		// as it is and renderPlayForVideoOnline is not called.
		if (ManageLayoutObject.Video_Layout.getVisibility() == View.GONE) {
			ManageLayoutFunction.setVisibleForVideoLayout();
			MainObject.mmf.renderPlayForVideoOnline();

		}

	}

	/**
	 * Records the origin layout, starts the DownLoadSport task and shows the sport layout; the
	 * task starts on every call, even when the sport layout is already visible.
	 */
	public static void setEventForSport() {
		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 0;

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 3;

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 6;

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

		}

		DownLoadSport ds = new DownLoadSport();
		ds.execute();

		ManageLayoutFunction.setVisibleForSportLayout();

	}

	/**
	 * Records the origin layout (kept unchanged when the listen-again layout is itself visible),
	 * shows the listen-again favourites layout and loads arrfavoritelistenagain into its list.
	 */
	public static void setEventChuongTrinhYeuThichNgheLai() {
		mf.hideMenu();
		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 0;

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 3;

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

		}

		ManageLayoutFunction.setVisibleForFavoriteListenAgain();
		ListViewFunction
				.LoadDataForListViewFavoriteListenAgain(MainObject.arrfavoritelistenagain);

	}

	/**
	 * Records the origin layout, closes MainObject.alertdialog, shows the alarm layout and loads
	 * arralarm into its list.
	 */
	public static void setEventAlarm() {
		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 0;

		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 3;

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutObject.indexpreviouslayout = 4;

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 6;

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

		}

		// alertdialog must be non-null here; dismiss is called without a check on every entry to
		// the alarm screen.
		MainObject.alertdialog.dismiss();

		ManageLayoutFunction.setVisibleForAlarmLayout();

		ListViewFunction.LoadDataForListViewAlarm(MainObject.arralarm);
	}

	/**
	 * Shows the news layout from any visible layout, recording the origin code except when the
	 * news layout is already visible, then downloads the category list only if none is loaded yet.
	 */
	public static void SetEventForRadioVNews() {
		mf.hideMenu();

		if (ManageLayoutObject.ListviewAllChannel_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 0;

			ManageLayoutFunction.setVisibleForTinTucVOV();


		} else if (ManageLayoutObject.MainPlayer_layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 2;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 1;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.DownloadFile_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 3;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.VOVNews_Layout.getVisibility() == View.VISIBLE) {
			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 5;

			ManageLayoutFunction.setVisibleForTinTucVOV();


		} else if (ManageLayoutObject.Favorite_ListenAgain_Layout
				.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 6;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.Alarm_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 7;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.Video_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 8;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		} else if (ManageLayoutObject.Sport_Layout.getVisibility() == View.VISIBLE) {

			ManageLayoutObject.indexpreviouslayout = 9;

			ManageLayoutFunction.setVisibleForTinTucVOV();

		}

		// An empty arrcategory is the only trigger for the download, so categories are fetched
		// once and reused until that list is emptied; this check runs even when no layout branch
		// matched.
		if (MainObject.arrcategory.size() == 0) {
			DownLoadVOVNewsCategory vov = new DownLoadVOVNewsCategory();
			vov.execute();
		}
	}

	/**
	 * Refreshes the channel list after favourites change, and only while favourites mode is on. If
	 * the favourites list has become empty, the mode is dropped to 0 before arrselected is
	 * rebuilt, so the list is not left in favourites mode with nothing to show.
	 */
	public static void RenderDataForFavoriteListViewWhenInModeFavorite() {
		if (MainObject.checkstatusclickfavoriteleftmenu == 1) {
			if (MainObject.arrfavoritechannel.size() > 0) {
				mf.ChangeArrayVOVOBJECT();
				ListViewFunction
						.LoadDataForListView(MainObject.arrselected);
			}

			else {
				MainObject.checkstatusclickfavoriteleftmenu = 0;
				mf.ChangeArrayVOVOBJECT();
				ListViewFunction
						.LoadDataForListView(MainObject.arrselected);
			}
		}
	}

	/**
	 * Copies downloaded channel images into the channel objects by position: arrimage.get(i) goes
	 * to arrvovobject.get(i), so arrimage must hold at least as many entries as arrvovobject or
	 * get throws IndexOutOfBoundsException.
	 */
	public static void RenderDataForImageChannelVOV() {
		for (int i = 0; i < MainObject.arrvovobject.size(); i++) {
			MainObject.arrvovobject.get(i).setRadioChannelsImage(
					MainObject.arrimage.get(i));

		}
		// The image list is emptied and the field set to null once copied; calling this method
		// again before arrimage is reassigned fails at arrimage.get with a NullPointerException.
		MainObject.arrimage.clear();
		MainObject.arrimage = null;

		// Favourites are loaded before ChangeArrayVOVOBJECT so the rebuilt arrselected, the
		// channel list and the schedule spinner all start from the same favourite data.
		FavoriteChannelFunction.LoadDataFavoriteAtFirstTimeLoadApp();
		mf.ChangeArrayVOVOBJECT();
		ListViewFunction
				.LoadDataForListView(MainObject.arrselected);
		SpinnerFunction.LoadDataForSpinnerSchedule(MainObject.arrselected);

		Toast.makeText(
				MainActivityObject.main_activity,
				MainActivityObject.main_activity.getResources().getString(
						R.string.FinishSuccess), 3000).show();
	}

	/**
	 * Applies downloaded thumbnails to news detail items by matching index: an item whose
	 * checkdownloadimage is true takes arrimagedetailvov.get(i) when that slot is non-null, and
	 * the slot is then set to null so the same image is not applied twice on a later call.
	 */
	public static void RenderDataForImageDetailRadioNews() {
		// An exception here, such as arrimagedetailvov being shorter than arrdetailcategory, stops
		// the loop and also skips the list reload below, and is discarded.
		try {
			for (int i = 0; i < MainObject.arrdetailcategory.size(); i++) {
				if (MainObject.arrdetailcategory.get(i)
						.isCheckdownloadimage()) {
					if (MainObject.arrimagedetailvov.get(i) != null) {

						MainObject.arrdetailcategory.get(i)
								.setThumbnail(MainObject.arrimagedetailvov.get(i));
						MainObject.arrimagedetailvov.set(i, null);
					}
				}
			}
			// The whole detail list is reloaded after each pass so newly set thumbnails are
			// displayed.
			ListViewFunction
					.LoadDataForListViewDetailVOVCategory(MainObject.arrdetailcategory);

		} catch (Exception ex) {

		}
	}

	
	/**
	 * Only constructs the dialog and stores it in timedialog; it is not shown here. The initial
	 * time comes from pHour and pMinute, so RenderTimeForTimePickerDialog should run first for the
	 * picker to open at the current time, and the false flag selects 12-hour display.
	 */
	public static void showTimePickerDialog(TimePickerDialog.OnTimeSetListener event) {
		MenuLeftStaticObject.timedialog = new TimePickerDialog(
				MainActivityObject.main_activity, event, MenuLeftStaticObject.pHour,
				MenuLeftStaticObject.pMinute, false);
	}
	
	
	/**
	 * Stores the current hour of day (0 to 23) and minute, used both as the picker's start time
	 * and as the reference point for the countdown.
	 */
	public static void RenderTimeForTimePickerDialog() {
		Calendar cal = Calendar.getInstance();
		MenuLeftStaticObject.pHour = cal.get(Calendar.HOUR_OF_DAY);
		MenuLeftStaticObject.pMinute = cal.get(Calendar.MINUTE);

	}
	
	/**
	 * Builds the time-set listener but does not show a dialog. type 1 sets the shutdown countdown.
	 * type 0 calls AlarmFunction.EventButtonAlarm(null, null, 0) instead and starts no
	 * countdown.
	 */
	public static  void RenderEventForTimePickerDialog(final int type) {

		// The listener is stored in eventtimepicker for a caller to pass into
		// showTimePickerDialog; each call replaces the previous listener, capturing the given
		// type.
		MenuLeftStaticObject.eventtimepicker = new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

				MenuLeftStaticObject.selectHour = hourOfDay;
				MenuLeftStaticObject.selectMinute = minute;

				// The current time is read again at confirmation, not when the dialog opened, so
				// the countdown is measured from the moment the user presses set; this also
				// overwrites pHour and pMinute for the next dialog.
				MenuLeftFunction.RenderTimeForTimePickerDialog();

				// Choosing the current minute schedules nothing and only shows the
				// NotificationTimePicker toast.
				if (MenuLeftStaticObject.selectHour == MenuLeftStaticObject.pHour
						&& MenuLeftStaticObject.selectMinute == MenuLeftStaticObject.pMinute) {

					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity.getResources()
									.getString(R.string.NotificationTimePicker),
							5000).show();

				} else {
					// result stays empty for any type other than 0 or 1, and for type 0 it is
					// assigned but never shown.
					String result = "";
					if(type==1)
					{
					    result = MainActivityObject.main_activity
							.getResources().getString(
									R.string.SuccessTimePicker);
					}
					else if(type==0)
					{
						result = MainActivityObject.main_activity
						.getResources().getString(
								R.string.SuccessTimePickerOn);
					}

					// Times are compared as minutes since midnight, with 1440 minutes in a day
					// used to wrap past midnight.
					int totalminuteinday = 24 * 60;

					int totaltimeselect, totaltimepresent;

					totaltimeselect = (MenuLeftStaticObject.selectHour * 60)
							+ MenuLeftStaticObject.selectMinute;
					totaltimepresent = (MenuLeftStaticObject.pHour * 60)
							+ MenuLeftStaticObject.pMinute;

					// A selected time earlier than now means tomorrow: at 22:30 (1350) choosing
					// 01:15 (75) gives 1440 + 75 - 1350 = 165 minutes, or 2 h 45 min.
					if (totaltimeselect < totaltimepresent) {
						if(type ==1)
						{
						MenuLeftStaticObject.containTotalTime = totalminuteinday
								+ totaltimeselect - totaltimepresent;
						}
						else if(type ==0)
						{
							// For type 0 the same AlarmFunction call runs whether the chosen time
							// is before or after now, and no countdown value is set.
							AlarmFunction.EventButtonAlarm(null,null, 0);
						}
					} else if (totaltimeselect > totaltimepresent) {
						if(type==1)
						{
						MenuLeftStaticObject.containTotalTime = totaltimeselect
								- totaltimepresent;
						}
						else if(type ==0)
						{
							AlarmFunction.EventButtonAlarm(null, null, 0);
						}
					}

					if(type==1)
					{
					// The minutes are split for the message: 165 gives containHour 2 and
					// containtMin 45, filled into the {0} and {1} placeholders of
					// SuccessTimePicker.
					int containHour = MenuLeftStaticObject.containTotalTime / 60;
					int containtMin = MenuLeftStaticObject.containTotalTime % 60;

					result = result.replace("{0}", String.valueOf(containHour))
							.replace("{1}", String.valueOf(containtMin));

					Toast.makeText(MainActivityObject.main_activity,
							result,5000).show();

					// Removing any pending tick before posting keeps one countdown chain alive, so
					// setting a new time replaces the old countdown instead of running two at
					// once; the first decrement happens 60000 ms after confirmation.
					MainObject.handler.removeCallbacks(eventTimePicker);
					MainObject.handler.postDelayed(eventTimePicker,
							60000);
					}
				}

			}
		};

	}

}
