/*
 * Drives one shared MediaPlayer, held in MainObject.mp, through five modes picked by
 * MainObject.statusoflisten: 0 streams the selected live channel, 1 plays a past schedule entry
 * fetched from the server by date, 2 plays a downloaded local file, 3 plays a news article's
 * attachment and 4 plays a sport clip. Next and previous requests go through eventButtonNext and
 * EventForButtonBack. These release the player and post a runnable on MainObject.handler one
 * second later, so quick taps collapse into one step. Each runnable moves the index for the
 * current mode, wrapping at the list ends, and ends in SetEventAndPlayForMediaPlayer, whose
 * listeners then update the shared play buttons, status text and seek bar. RenderTime,
 * moveSeekBarTimer, checkProcessMediaplayer and ShowLoadingPercentVideo re-post themselves on the
 * same handler and are cancelled with removeCallbacks before a new item starts.
 */
package com.vn.renbera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import com.vn.soldelia.DownLoadScheduleCalendar;
import com.vn.soldelia.DownLoadScheduleCalendarNotRendarListView;
import com.vn.soldelia.DownLoadVOVOnlineDetail;
import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.MyDownloadFile;
import com.vn.welrolor.SportModel;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.BottomPlayerObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.util.ArrayList;

/**
 * Apart from mainFunction, the class keeps no state of its own. Everything it reads and writes is
 * in static fields of MainObject, MainActivityObject and the other holder classes, so the several
 * instances created below all act on the same player and views.
 */
public class MainMediaFunction
{

	/**
	 * Each instance gets its own helper for network checks, date arithmetic, time formatting,
	 * bitmap scaling and dialogs.
	 */
	MainFunction mainFunction = new MainFunction();

	// Create runnable for buttonNext
	public Runnable RunableForButtonNext = new Runnable()
	{

		// Runs one second after eventButtonNext posts it. It advances within the list that matches
		// statusoflisten and starts that item. In modes 3 and 4 an empty list drops back to live
		// mode 0 and queues another next.
		public void run()
		{
			// Set before any branch, so the direction is recorded for every mode.
			MainObject.typeclickbuttonnextprevious = "next";
			// A stall check left over from the previous item could otherwise fire eight seconds
			// after an error and call eventButtonNext again, skipping twice.
			MainObject.handler.removeCallbacks(checkProcessMediaplayer);
			if (MainObject.statusoflisten == 0)
			{
				// Moves indextemppositionofarr one step forward in arrselected, wrapping from the
				// last entry to 0, maps it to indexofarraylistenmain in arrvovobject, and releases
				// the old player.
				ChangeIndexOfMediaplayer(0, MainObject.arrselected);
				// Keeps the schedule spinner on the same channel index as the player.
				ScheduleCalendarObject.Spinner_Schedule
						.setSelection(MainObject.indexofarraylistenmain);
				// Must run before RenderPlayMPONline so that strurlmediastream already names the
				// new channel.
				renderUrlMediaForListenOnline();
				// Channel detail is fetched by an async task; playback does not wait for it.
				DownLoadVOVOnlineDetail dow = new DownLoadVOVOnlineDetail();
				dow.execute();
				// The calendar is refreshed only while its layout is visible, so a hidden calendar
				// triggers no download.
				if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE)
				{
					EventClickForCalendarButton();
				}
				// Posted with no delay here, so it runs after this runnable returns; the previous
				// path waits 100 ms instead.
				MainObject.handler.post(RenderPlayMPONline);
				// The favorite button mirrors the flag of the channel now at
				// indexofarraylistenmain.
				if (MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).isCheckFavorite())
				{
					FavoriteChannelFunction.setFavoriteButton("Favorite",
							MainActivityObject.Button_Favorite);
				}
				else
				{
					FavoriteChannelFunction.setFavoriteButton("notFavorite",
							MainActivityObject.Button_Favorite);
				}
			}
			else if (MainObject.statusoflisten == 1)
			{
				// A missing date is taken from the calendar widget, so that addDays below always
				// has a start value.
				if (MainObject.strdateselect == null || MainObject.strdateselect.length() == 0)
				{
					MainObject.strdateselect = ScheduleCalendarObject.Calendar_Schedule
							.getSelectedDate();
				}
				// The three fields below change together: indexofarrayschedule walks the active
				// list and indexofclickfavoritelistenagain moves in step with it.
				MainObject.checkclickfavoritemenulistenagain = false;
				MainObject.indexofarrayschedule++;
				MainObject.indexofclickfavoritelistenagain++;
				// A value of 0 walks the day's schedule in arrvovscheduleplayonplayerlayout. A
				// value of 1 walks arrfavoritelistenagain, whose entries each carry their own
				// date.
				if (MainObject.checkstatucclickfavoritelistenagain == 0)
				{
					// Past the last entry of the day, both indexes reset to 0 and the date moves
					// forward one day. For example, with 5 entries, index 5 wraps to 0 and the
					// next day's schedule is downloaded instead of playing anything in this
					// branch.
					if (MainObject.indexofarrayschedule > MainObject.arrvovscheduleplayonplayerlayout
							.size() - 1)
					{
						MainObject.indexofarrayschedule = 0;
						MainObject.indexofclickfavoritelistenagain = 0;
						MainObject.strdateselect = mainFunction.addDays(
								MainObject.strdateselect, 1);

						// Loads the new day's schedule without rebuilding its list view.
						DownLoadScheduleCalendarNotRendarListView dow = new DownLoadScheduleCalendarNotRendarListView();
						dow.execute();
					}
					else
					{
						// The index is still inside the day, so the offline URL for that entry is
						// built and played.
						RenderDataForListenMediaPlayerOffline();
					}
				}
				else if (MainObject.checkstatucclickfavoritelistenagain == 1)
				{
					// Wraps to the first favorite and adopts its date, since favorites can come
					// from different days.
					if (MainObject.indexofarrayschedule > MainObject.arrfavoritelistenagain.size() - 1)
					{
						MainObject.indexofarrayschedule = 0;
						MainObject.indexofclickfavoritelistenagain = 0;
						MainObject.strdateselect = MainObject.arrfavoritelistenagain.get(
								MainObject.indexofarrayschedule).getDateSelect();
					}
					// Unlike the day-schedule branch, playback runs whether or not the index
					// wrapped.
					RenderDataForListenMediaPlayerOffline();
				}
			}
			else if (MainObject.statusoflisten == 2)
			{

				// Downloaded files step forward with wraparound at both ends of
				// arrselectdownloadfile.
				MainObject.indexofarrraylistenother++;
				// This branch can only be taken if the index was already negative before the
				// increment.
				if (MainObject.indexofarrraylistenother < 0)
				{
					MainObject.indexofarrraylistenother = MainObject.arrselectdownloadfile.size() - 1;
				}
				else if (MainObject.indexofarrraylistenother > MainObject.arrselectdownloadfile
						.size() - 1)
				{
					MainObject.indexofarrraylistenother = 0;
				}
				// Folders cannot be played, so another delayed next is queued to step past them.
				if (MainObject.arrselectdownloadfile.get(MainObject.indexofarrraylistenother)
						.getIsFolder())
				{
					eventButtonNext();
				}
				else
				{
					EventPlayFileDownload(MainObject.indexofarrraylistenother,
							MainObject.arrselectdownloadfile.get(MainObject.indexofarrraylistenother));
				}
			}
			else if (MainObject.statusoflisten == 3)
			{
				// News items step forward, then wrap within the list chosen by
				// checkfavoritedetailradionews: 0 selects arrdetailcategory, any other value
				// selects arrfavoritedetailcate.
				MainObject.indexofarrraylistenother++;

				if (MainObject.checkfavoritedetailradionews == 0)
				{
					// With an empty list the index is left as it is, and the code below falls back
					// to live mode.
					if (MainObject.arrdetailcategory.size() > 0)
					{
						if (MainObject.indexofarrraylistenother < 0)
						{
							MainObject.indexofarrraylistenother = MainObject.arrdetailcategory
									.size() - 1;
						}
						else if (MainObject.indexofarrraylistenother > MainObject.arrdetailcategory
								.size() - 1)
						{
							MainObject.indexofarrraylistenother = 0;
						}
					}
				}
				else
				{
					if (MainObject.arrfavoritedetailcate.size() > 0)
					{
						if (MainObject.indexofarrraylistenother < 0)
						{
							MainObject.indexofarrraylistenother = MainObject.arrfavoritedetailcate
									.size() - 1;
						}
						else if (MainObject.indexofarrraylistenother > MainObject.arrfavoritedetailcate
								.size() - 1)
						{
							MainObject.indexofarrraylistenother = 0;
						}
					}
				}
				// The same flag is tested again to pick the list to play from.
				if (MainObject.checkfavoritedetailradionews == 0)
				{
					if (MainObject.arrdetailcategory.size() > 0)
					{
						EventPlayFileRadioNewsFile(MainObject.indexofarrraylistenother,
								MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother));
					}
					else
					{
						// Empty news list: return to the full live channel list in mode 0 with
						// indextemppositionofarr at -1. The queued next then moves that position
						// to 0, starting from the first selected channel when arrselected is not
						// empty.
						MainObject.checkstatusclickfavoriteleftmenu = 0;
						mainFunction.ChangeArrayVOVOBJECT();
						MainObject.indextemppositionofarr = -1;
						MainObject.statusoflisten = 0;
						eventButtonNext();
					}
				}
				else
				{
					if (MainObject.arrfavoritedetailcate.size() > 0)
					{
						EventPlayFileRadioNewsFile(MainObject.indexofarrraylistenother,
								MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother));
					}
					else
					{
						// Same fallback as above, taken when the favorites news list is empty.
						MainObject.checkstatusclickfavoriteleftmenu = 0;
						mainFunction.ChangeArrayVOVOBJECT();
						MainObject.indextemppositionofarr = -1;
						MainObject.statusoflisten = 0;
						eventButtonNext();
					}
				}
			}
			else if (MainObject.statusoflisten == 4)
			{
				// Sport clips step forward through arrsport with wraparound, guarded against an
				// empty list.
				MainObject.indexofarrraylistenother++;
				if (MainObject.arrsport.size() > 0)
				{
					if (MainObject.indexofarrraylistenother < 0)
					{
						MainObject.indexofarrraylistenother = MainObject.arrsport.size() - 1;
					}
					else if (MainObject.indexofarrraylistenother > MainObject.arrsport.size() - 1)
					{
						MainObject.indexofarrraylistenother = 0;
					}
				}
				if (MainObject.arrsport.size() > 0)
				{
					EventPlayFileSport(MainObject.indexofarrraylistenother,
							MainObject.arrsport.get(MainObject.indexofarrraylistenother));
				}
				else
				{
					// Unlike the news fallback, this one leaves checkstatusclickfavoriteleftmenu
					// unchanged before switching to mode 0.
					mainFunction.ChangeArrayVOVOBJECT();
					MainObject.indextemppositionofarr = -1;
					MainObject.statusoflisten = 0;
					eventButtonNext();
				}
			}
		}
	};

	// Create runnable for buttonBack
	public Runnable RunableForButtonBack = new Runnable()
	{

		// Works like RunableForButtonNext in the other direction, reached through
		// EventForButtonBack after its one-second delay.
		public void run()
		{
			MainObject.typeclickbuttonnextprevious = "previous";
			MainObject.handler.removeCallbacks(checkProcessMediaplayer);
			if (MainObject.statusoflisten == 0)
			{
				// A typebutton of 1 makes ChangeIndexOfMediaplayer step back, wrapping from 0 to
				// the last entry of arrselected.
				ChangeIndexOfMediaplayer(1, MainObject.arrselected);
				ScheduleCalendarObject.Spinner_Schedule
						.setSelection(MainObject.indexofarraylistenmain);
				renderUrlMediaForListenOnline();
				DownLoadVOVOnlineDetail dow = new DownLoadVOVOnlineDetail();
				dow.execute();
				if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE)
				{
					EventClickForCalendarButton();
				}
				// Here the live stream starts 100 ms later, whereas the next path posts it with no
				// delay.
				MainObject.handler.postDelayed(RenderPlayMPONline, 100);
				if (MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).isCheckFavorite())
				{
					FavoriteChannelFunction.setFavoriteButton("Favorite",
							MainActivityObject.Button_Favorite);
				}
				else
				{
					FavoriteChannelFunction.setFavoriteButton("notFavorite",
							MainActivityObject.Button_Favorite);
				}
			}
			else if (MainObject.statusoflisten == 1)
			{
				// In mode 1 the previous path refreshes a visible calendar before the index moves;
				// the next path does not refresh it in this mode.
				if (ManageLayoutObject.RelativeCalendar_Layout.getVisibility() == View.VISIBLE)
				{
					EventClickForCalendarButton();
				}
				if (MainObject.strdateselect == null || MainObject.strdateselect.length() == 0)
				{
					MainObject.strdateselect = ScheduleCalendarObject.Calendar_Schedule
							.getSelectedDate();
				}
				MainObject.checkclickfavoritemenulistenagain = false;
				MainObject.indexofarrayschedule--;
				MainObject.indexofclickfavoritelistenagain--;
				if (MainObject.checkstatucclickfavoritelistenagain == 0)
				{
					// Before the first entry, the date goes back one day and that day's schedule
					// is downloaded; nothing is played in this branch.
					if (MainObject.indexofarrayschedule < 0)
					{
						MainObject.strdateselect = mainFunction.addDays(
								MainObject.strdateselect, -1);

						DownLoadScheduleCalendarNotRendarListView dow = new DownLoadScheduleCalendarNotRendarListView();
						dow.execute();
					}
					else
					{
						RenderDataForListenMediaPlayerOffline();
					}
				}
				else if (MainObject.checkstatucclickfavoritelistenagain == 1)
				{
					// Wraps to the last favorite and takes its date. For example, with 3 favorites
					// an index of -1 becomes 2.
					if (MainObject.indexofarrayschedule < 0)
					{
						MainObject.indexofarrayschedule = MainObject.arrfavoritelistenagain.size() - 1;
						MainObject.indexofclickfavoritelistenagain = MainObject.arrfavoritelistenagain
								.size() - 1;
						MainObject.strdateselect = MainObject.arrfavoritelistenagain.get(
								MainObject.indexofarrayschedule).getDateSelect();
					}
					RenderDataForListenMediaPlayerOffline();
				}
			}
			else if (MainObject.statusoflisten == 2)
			{
				// Downloaded files step backward with the same wraparound as the next path.
				MainObject.indexofarrraylistenother--;
				if (MainObject.indexofarrraylistenother < 0)
				{
					MainObject.indexofarrraylistenother = MainObject.arrselectdownloadfile.size() - 1;
				}
				else if (MainObject.indexofarrraylistenother > MainObject.arrselectdownloadfile
						.size() - 1)
				{
					MainObject.indexofarrraylistenother = 0;
				}
				if (MainObject.arrselectdownloadfile.get(MainObject.indexofarrraylistenother)
						.getIsFolder())
				{
					// Folder entries are skipped by queueing another previous step, so the walk
					// keeps moving backward.
					EventForButtonBack();
				}
				else
				{
					EventPlayFileDownload(MainObject.indexofarrraylistenother,
							MainObject.arrselectdownloadfile.get(MainObject.indexofarrraylistenother));
				}
			}
			else if (MainObject.statusoflisten == 3)
			{
				// News items step backward, wrapping within the list chosen by
				// checkfavoritedetailradionews.
				MainObject.indexofarrraylistenother--;
				if (MainObject.checkfavoritedetailradionews == 0)
				{
					if (MainObject.arrdetailcategory.size() > 0)
					{
						if (MainObject.indexofarrraylistenother < 0)
						{
							MainObject.indexofarrraylistenother = MainObject.arrdetailcategory
									.size() - 1;
						}
						else if (MainObject.indexofarrraylistenother > MainObject.arrdetailcategory
								.size() - 1)
						{
							MainObject.indexofarrraylistenother = 0;
						}
					}
				}
				else
				{
					if (MainObject.arrfavoritedetailcate.size() > 0)
					{
						if (MainObject.indexofarrraylistenother < 0)
						{
							MainObject.indexofarrraylistenother = MainObject.arrfavoritedetailcate
									.size() - 1;
						}
						else if (MainObject.indexofarrraylistenother > MainObject.arrfavoritedetailcate
								.size() - 1)
						{
							MainObject.indexofarrraylistenother = 0;
						}
					}
				}
				if (MainObject.checkfavoritedetailradionews == 0)
				{
					if (MainObject.arrdetailcategory.size() > 0)
					{
						EventPlayFileRadioNewsFile(MainObject.indexofarrraylistenother,
								MainObject.arrdetailcategory.get(MainObject.indexofarrraylistenother));
					}
					else
					{
						MainObject.checkstatusclickfavoriteleftmenu = 0;
						mainFunction.ChangeArrayVOVOBJECT();
						MainObject.indextemppositionofarr = -1;
						MainObject.statusoflisten = 0;
						// Even when stepping backward, the empty-list fallback queues a next, so
						// live mode resumes from the first selected channel.
						eventButtonNext();
					}
				}
				else
				{
					if (MainObject.arrfavoritedetailcate.size() > 0)
					{
						EventPlayFileRadioNewsFile(MainObject.indexofarrraylistenother,
								MainObject.arrfavoritedetailcate.get(MainObject.indexofarrraylistenother));
					}
					else
					{
						MainObject.checkstatusclickfavoriteleftmenu = 0;
						mainFunction.ChangeArrayVOVOBJECT();
						MainObject.indextemppositionofarr = -1;
						MainObject.statusoflisten = 0;
						eventButtonNext();
					}
				}
			}
			else if (MainObject.statusoflisten == 4)
			{
				// Sport clips step backward with the same guards as the next path.
				MainObject.indexofarrraylistenother--;
				if (MainObject.arrsport.size() > 0)
				{
					if (MainObject.indexofarrraylistenother < 0)
					{
						MainObject.indexofarrraylistenother = MainObject.arrsport.size() - 1;
					}
					else if (MainObject.indexofarrraylistenother > MainObject.arrsport.size() - 1)
					{
						MainObject.indexofarrraylistenother = 0;
					}
				}
				if (MainObject.arrsport.size() > 0)
				{
					EventPlayFileSport(MainObject.indexofarrraylistenother,
							MainObject.arrsport.get(MainObject.indexofarrraylistenother));
				}
				else
				{
					mainFunction.ChangeArrayVOVOBJECT();
					MainObject.indextemppositionofarr = -1;
					MainObject.statusoflisten = 0;
					eventButtonNext();
				}
			}
		}
	};

	// Create runnable for RenderTime
	public Runnable RenderTime = new Runnable()
	{

		// Shows the progress dialog and re-posts itself every second while checkprogress <=
		// maxcheckprogress, then plays the offline URL. After a reset, checkprogress is 1 and
		// maxcheckprogress is 4, so the counter passes 1 to 4 with a one-second post after each.
		// Playback therefore starts about 4.1 s after the first 100 ms post.
		public void run()
		{

			if (MainObject.checkprogress <= MainObject.maxcheckprogress)
			{
				MainObject.checkprogress++;
				MainObject.progressdialog_async.show();
				MainObject.handler.postDelayed(RenderTime, 1000);
			}
			else
			{
				// Resets both counters for the next offline item; 4 is the floor that
				// RenderDataForListenMediaPlayerOffline may raise.
				MainObject.checkprogress = 1;
				MainObject.maxcheckprogress = 4;
				MainObject.progressdialog_async.dismiss();
				try
				{
					// Mode 1 is forced before playing, so SetEventAndPlayForMediaPlayer takes its
					// non-live branch built on MediaPlayer.create.
					MainObject.statusoflisten = 1;
					SetEventAndPlayForMediaPlayer(MainObject.urlListenOffline);
				}
				catch (Exception ex)
				{
					MainObject.handler.removeCallbacks(RenderTime);
					ex.printStackTrace();
				}

				// Runs whether or not playback started, filling the title, channel image and
				// favorite button for the current schedule entry.
				LoadDataForRadioDetailOffline();
			}
		}
	};

	/**
	 * Posted eight seconds after a player error. If onPrepared has not set checkProcessing to true
	 * since then, it shows the buffering error and, when online in mode 1 or 3, skips to the next
	 * item.
	 */
	public Runnable checkProcessMediaplayer = new Runnable()
	{
		@Override
		public void run() {
			if (MainObject.checkProcessing == false)
			{
				MainActivityObject.TextView_Status_Buffering_Player.setText(MainActivityObject.main_activity.getResources().getString(R.string.errorbuffering));
				// Drops any other pending copy of this check; the run in progress has already left
				// the queue.
				MainObject.handler.removeCallbacks(this);
				if(mainFunction.isOnline() && (MainObject.statusoflisten == 1 || MainObject.statusoflisten == 3))
				{
					eventButtonNext();
				}
			}
		}
	};

	/***
	 * ------------------------------ Declare and start the timer event to
	 * display the process moving in fact the listen fm radio important
	 * statement for the "handler" of a runnable class.
	 * -----------------------------
	 ***/
	public Runnable moveSeekBarTimer = new Runnable()
	{

		// Each second while playing, copies the position and duration into the seek bar and the
		// elapsed label. The end of a track is found by comparing the text of the elapsed and end
		// labels, not through a completion listener.
		public void run()
		{

			if (MainObject.mp != null)
			{
				// When isPlaying is false and the labels differ, neither branch runs and the timer
				// stops without re-posting.
				if (MainObject.isPlaying
						&& !MainActivityObject.TextView_StartTime.getText().equals(
								MainActivityObject.TextView_EndTime.getText()))
				{
					int mediaPos_new = MainObject.mp.getCurrentPosition();
					MainActivityObject.SeekBar_Progress.setProgress(mediaPos_new);
					MainActivityObject.SeekBar_Progress.setMax(MainObject.mp.getDuration());
					MainActivityObject.TextView_StartTime
							.setText(mainFunction.RenderStringByMyliSecond(mediaPos_new, false));
					MainObject.handler.postDelayed(this, 1000);
				}
				else if (MainActivityObject.TextView_StartTime.getText().equals(
						MainActivityObject.TextView_EndTime.getText())
						&& !MainActivityObject.TextView_EndTime.getText().equals("00:00"))
				{
					// End reached. An end label of 00:00 means no duration was ever shown, so that
					// case is excluded and an unloaded track is not treated as finished.
					MainObject.isPlaying = false;
					MainActivityObject.Button_Play.setImageDrawable(MainActivityObject.main_activity
							.getResources().getDrawable(R.drawable.playbutton));
					MainActivityObject.Button_Play.setTag("play");
					MainObject.handler.removeCallbacks(this);
					// Live mode 0 and downloaded files in mode 2 do not auto-advance; the other
					// three modes do.
					if (MainObject.statusoflisten == 3 || MainObject.statusoflisten == 1
							|| MainObject.statusoflisten == 4)
					{
						eventButtonNext();
					}
				}
			}
		}
	};

	/***
	 * -------------Declare runnable render play for mediaplayer
	 * online----------------------------------
	 ***/
	public Runnable RenderPlayMPONline = new Runnable()
	{

		// Clears isPlaying and sets the button tag to play, so setEventPlayForPlayingOnline takes
		// its first branch and opens the stream instead of toggling the volume.
		public void run()
		{

			MainObject.isPlaying = false;
			setTagAndImageForButtonPlay("play");
			setEventPlayForPlayingOnline();
		}
	};

	/***
	 * -------------Declare runnable Show loading percent when load
	 * video--------------------------------------
	 ***/
	public Runnable ShowLoadingPercentVideo = new Runnable()
	{

		// Polls the video view every 100 ms. While less than 95 percent is buffered it shows the
		// percentage, so 40 shows 40 and re-posts; at 95 or more it hides the label and stops.
		public void run()
		{

			if (MainActivityObject.Video_VOV.getBufferPercentage() < 95)
			{
				MainActivityObject.Textview_loading_video.setVisibility(View.VISIBLE);
				MainActivityObject.Textview_loading_video.setText(MainActivityObject.main_activity
						.getResources().getString(R.string.BufferingPercent)
						.replace("{0}", String.valueOf(MainActivityObject.Video_VOV.getBufferPercentage())));
				MainObject.handler.postDelayed(this, 100);
			}
			else
			{
				MainActivityObject.Textview_loading_video.setVisibility(View.GONE);
				MainObject.handler.removeCallbacks(this);

			}
		}
	};


	/*****
	 * Declare functions
	 ***/
	public void RenderDataForListenMediaPlayerOffline()
	{

		// Branches on mainFunction.CompareDateSelectWithToday. Results 0 and 2 play a past
		// schedule entry through the server's transfer page; result 1 returns to the live stream.
		// In the past case it builds the channel code, start and end times and the date into a
		// request, splits the reply on the literal "|||", and posts RenderTime to wait before
		// playing.
		try
		{
			// The comparison is run once for each test, not stored.
			if (mainFunction.CompareDateSelectWithToday() == 2 || mainFunction.CompareDateSelectWithToday() == 0)
			{
				MainObject.statusoflisten = 1;
				// Produces "0-1" for the day schedule or "1-1" for favorites.
				MainObject.tempstatusoflisten = String
						.valueOf(MainObject.checkstatucclickfavoritelistenagain) + "-1";
				// The seek timer is stopped and the old player released before the new request, so
				// the previous item cannot keep playing or updating the bar.
				MainObject.handler.removeCallbacks(moveSeekBarTimer);
				if (MainObject.mp != null)
				{
					MainObject.mp.release();
					MainObject.mp = null;
				}
				String radiochannelcss = "";
				if (MainObject.checkstatucclickfavoritelistenagain == 0)// Starttime--
																		// in
																		// listen
																		// again
				{
					// checkstatusclickfavoriteleftmenu picks between the full channel list and the
					// favorites list, both read at indexofarraylistenmain.
					if (MainObject.checkstatusclickfavoriteleftmenu == 0)
					{
						radiochannelcss = MainObject.arrvovobject.get(
								MainObject.indexofarraylistenmain).getRadioChannelCss();
					}
					else
					{
						radiochannelcss = MainObject.arrfavoritechannel.get(
								MainObject.indexofarraylistenmain).getRadioChannelCss();
					}
				}
				else
				// Starttime--in listen again favorite channel
				{
					// Favorite entries carry their own channel code, so no channel list is
					// consulted here.
					radiochannelcss = MainObject.arrfavoritelistenagain.get(
							MainObject.indexofarrayschedule).getChannelCss();
				}
				String converttimefrom = "";
				String converttimeto = "";
				if (MainObject.checkstatucclickfavoritelistenagain == 0)// Starttime--
																		// in
																		// listen
																		// again
				{
					// Only the first two colon-separated fields are kept and joined with "_", so
					// "06:30" and "06:30:00" both become "06_30".
					converttimefrom = MainObject.arrvovscheduleplayonplayerlayout
							.get(MainObject.indexofarrayschedule).getRadioScheduleStart()
							.toString().split(":")[0]
							+ "_"
							+ MainObject.arrvovscheduleplayonplayerlayout
									.get(MainObject.indexofarrayschedule).getRadioScheduleStart()
									.toString().split(":")[1];

					converttimeto = MainObject.arrvovscheduleplayonplayerlayout
							.get(MainObject.indexofarrayschedule).getRadioScheduleEnd().toString()
							.split(":")[0]
							+ "_"
							+ MainObject.arrvovscheduleplayonplayerlayout
									.get(MainObject.indexofarrayschedule).getRadioScheduleEnd()
									.toString().split(":")[1];
				}
				else if (MainObject.checkstatucclickfavoritelistenagain == 1)// Starttime--
																				// in
																				// listen
																				// again
																				// favorite
																				// channel
				{
					converttimefrom = MainObject.arrfavoritelistenagain
							.get(MainObject.indexofarrayschedule).getRadioScheduleStart().toString()
							.split(":")[0]
							+ "_"
							+ MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule)
									.getRadioScheduleStart().toString().split(":")[1];

					converttimeto = MainObject.arrfavoritelistenagain
							.get(MainObject.indexofarrayschedule).getRadioScheduleEnd().toString()
							.split(":")[0]
							+ "_"
							+ MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule)
									.getRadioScheduleEnd().toString().split(":")[1];
				}

				// The query carries the channel code, the start and end times and the selected
				// date.
				String contentfromurl = mainFunction.getUrlFromContent(MainObject.urlconnect
						+ "TransferAudioFileOffline.aspx?ch=" + radiochannelcss + "&tistart="
						+ converttimefrom + "&tiend=" + converttimeto + "&date="
						+ MainObject.strdateselect);
				// The first field of the reply is the playable URL. The second must parse as an
				// integer, otherwise the catch below ends this call before anything plays.
				MainObject.urlListenOffline = contentfromurl.split("\\|\\|\\|")[0];
				int maxprogress = Integer.parseInt(contentfromurl.split("\\|\\|\\|")[1]);
				// Raises the wait only when the number gives more than 3 ticks. For example, 60
				// gives 6 ticks, while 25 gives 2 and keeps the floor of 4.
				if (maxprogress / 10 > 3)
				{
					MainObject.maxcheckprogress = maxprogress / 10;
				}
				// Playback begins only once RenderTime counts past maxcheckprogress.
				MainObject.handler.postDelayed(RenderTime, 100);
			}
			else if (mainFunction.CompareDateSelectWithToday() == 1)
			{
				// The date is today. A listen-again item, or live mode that is not playing,
				// switches to the live stream; a live stream that is already playing is left
				// running and only unmuted.
				if (MainObject.statusoflisten == 1
						|| (MainObject.statusoflisten == 0 && !MainObject.isPlaying))
				{
					MainObject.isPlaying = false;
					MainObject.statusoflisten = 0;
					MainObject.tempstatusoflisten = "0-0";
					MainObject.handler.removeCallbacks(moveSeekBarTimer);
					// Records which layout to return to; the file, news and sport entry points use
					// 3, 5 and 9.
					ManageLayoutObject.indexpreviouslayout = 1;
					DownLoadVOVOnlineDetail dow = new DownLoadVOVOnlineDetail();
					dow.execute();
					// The 100 ms delay lets the detail task start before the stream is opened.
					MainObject.handler.postDelayed(RenderPlayMPONline, 100);
				}
				else if (MainObject.statusoflisten == 0 && MainObject.isPlaying)// Listen
																				// online
				{
					ManageLayoutObject.indexpreviouslayout = 1;
					if (MainObject.mp != null)
					{
						setTagAndImageForButtonPlay("pause");
						MainObject.mp.setVolume(1.0f, 1.0f);
					}
				}
			}

		}
		catch (Exception ex)
		{
			// Any failure, such as a malformed reply or an index out of range, is printed and the
			// method returns without playing.
			ex.printStackTrace();
		}

	}

	// Function play for playing listen online or listen offline.
	public void setEventPlayForPlayingOnline()
	{

		// A button tag of "play" means the button offers play; "pause" means audio is running.
		// Live audio is never paused: a volume of 0 stands in for pause while the player keeps
		// running. The first branch opens the stream when nothing is playing yet in mode 0.
		if (!MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("play")
				&& MainObject.statusoflisten == 0)
		{
			try
			{
				SetEventAndPlayForMediaPlayer(MainObject.strurlmediastream);
				// Progress is pinned at 100 on the 0 to 100 scale set for mode 0, since a live
				// stream has no position.
				MainActivityObject.SeekBar_Progress.setProgress(100);
			}
			catch (Exception ex)
			{
			}
		}
		else if (MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("play"))// Pause
		{
			// Tag "play" with isPlaying true means muted, so this restores full volume and shows
			// pause.
			setTagAndImageForButtonPlay("pause");

			MainObject.mp.setVolume(1.0f, 1.0f);
		}
		else if (MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("pause"))// Play
		{
			// Tag "pause" while playing means audible, so this mutes the stream and shows play.
			setTagAndImageForButtonPlay("play");
			MainObject.mp.setVolume(0, 0);
		}
	}

	// Function load data to application when play in past
	// Listen offline====
	public void LoadDataForRadioDetailOffline()
	{

		// Fills the player header from the same list and index that
		// RenderDataForListenMediaPlayerOffline used, so both depend on indexofarrayschedule and
		// checkstatucclickfavoritelistenagain agreeing.
		ManageLayoutFunction.RenderDataForTextViewOnLine(MainActivityObject.main_activity
				.getResources().getString(R.string.past_playing));
		if (MainObject.checkstatucclickfavoritelistenagain == 0)// Starttime--
																// in
																// listen
																// again
		{
			ManageLayoutFunction
					.RenderDataForTextViewTitleOnline(MainObject.arrvovscheduleplayonplayerlayout
							.get(MainObject.indexofarrayschedule).getRadioScheduleTitle());
			ManageLayoutFunction
					.RenderImageForImageViewChannel(MainObject.arrvovscheduleplayonplayerlayout
							.get(MainObject.indexofarrayschedule).getChannelImage());
			if (MainObject.arrvovscheduleplayonplayerlayout.get(MainObject.indexofarrayschedule)
					.isCheckFavorite())
			{
				FavoriteChannelFunction.setFavoriteButton("Favorite",
						MainActivityObject.Button_Favorite);
			}
			else
			{
				FavoriteChannelFunction.setFavoriteButton("notFavorite",
						MainActivityObject.Button_Favorite);
			}

		}
		else if (MainObject.checkstatucclickfavoritelistenagain == 1)// Starttime--
																		// in
																		// listen
																		// again
																		// favorite
																		// channel
		{
			ManageLayoutFunction
					.RenderImageForImageViewChannel(MainObject.arrfavoritelistenagain.get(
							MainObject.indexofarrayschedule).getChannelImage());
			ManageLayoutFunction
					.RenderDataForTextViewTitleOnline(MainObject.arrfavoritelistenagain.get(
							MainObject.indexofarrayschedule).getRadioScheduleTitle());
			if (MainObject.arrfavoritelistenagain.get(MainObject.indexofarrayschedule)
					.isCheckFavorite())
			{
				FavoriteChannelFunction.setFavoriteButton("Favorite",
						MainActivityObject.Button_Favorite);
			}
			else
			{
				FavoriteChannelFunction.setFavoriteButton("notFavorite",
						MainActivityObject.Button_Favorite);
			}
		}
		// The large picture is a fixed bundled drawable scaled by createScaledBitmap; the entry's
		// own image goes to the channel icon above.
		setImagePresentForTypeNotOnline(mainFunction.createScaledBitmap(BitmapFactory.decodeResource(
				MainActivityObject.main_activity.getResources(), R.drawable.listen_music_middle)));
	}

	// Function load data to application for radio Sport sport
	// Listen offline = 4
	public void LoadDataForRadioSport()
	{

		// Resets the elapsed label and fills the header from currentsportmodel, which
		// EventPlayFileSport sets just before calling this.
		MainActivityObject.TextView_StartTime.setText(mainFunction.RenderStringByMyliSecond(0, false));
		setImagePresentForTypeNotOnline(mainFunction.createScaledBitmap(BitmapFactory.decodeResource(
				MainActivityObject.main_activity.getResources(), R.drawable.listen_music_middle)));
		ManageLayoutFunction.RenderDataForTextViewOnLine(MainActivityObject.main_activity
				.getResources().getString(R.string.radionews_sport));
		ManageLayoutFunction.RenderDataForTextViewTitleOnline(MainObject.currentsportmodel
				.getTitle_Sport());

		ManageLayoutFunction.RenderImageForImageViewChannel(MainActivityObject.main_activity
				.getResources().getDrawable(R.drawable.sport_vov));
	}

	// Function load data to application for radio news file
	// Listen offline = 3
	public void LoadDataForRadioNewsFile()
	{

		// The thumbnail comes from the list at indexofarrraylistenother; the title and favorite
		// state come from currentradionews. EventPlayFileRadioNewsFile sets both to the same item
		// before calling this.
		MainActivityObject.TextView_StartTime.setText(mainFunction.RenderStringByMyliSecond(0, false));
		if (MainObject.checkfavoritedetailradionews == 0)
		{
			setImagePresentForTypeNotOnline(MainObject.arrdetailcategory.get(
					MainObject.indexofarrraylistenother).getThumbnail());
		}
		else
		{
			setImagePresentForTypeNotOnline(MainObject.arrfavoritedetailcate.get(
					MainObject.indexofarrraylistenother).getThumbnail());
		}
		ManageLayoutFunction.RenderDataForTextViewOnLine(MainActivityObject.main_activity
				.getResources().getString(R.string.radionews_playing));
		ManageLayoutFunction.RenderDataForTextViewTitleOnline(MainObject.currentradionews.getTitle());
		if (MainObject.currentradionews.isCheckFavorite())
		{
			FavoriteChannelFunction.setFavoriteButton("Favorite",
					MainActivityObject.Button_Favorite);
		}
		else
		{
			FavoriteChannelFunction.setFavoriteButton("notFavorite",
					MainActivityObject.Button_Favorite);
		}

		ManageLayoutFunction.RenderImageForImageViewChannel(MainActivityObject.main_activity
				.getResources().getDrawable(R.drawable.logo_radio));
	}

	/***
	 * Function load data to application when play in local.
	 **/
	// Listen offline from local ===============
	public void LoadDataForRadioDetalDownload()
	{

		// Called right after SetEventAndPlayForMediaPlayer. The end time uses the player's
		// duration if a player exists, otherwise zero, and onPrepared writes it again later.
		MainActivityObject.TextView_StartTime.setText(mainFunction.RenderStringByMyliSecond(0, false));
		if (MainObject.mp != null)
		{
			MainActivityObject.TextView_EndTime.setText(mainFunction
					.RenderStringByMyliSecond(MainObject.mp.getDuration(), true));
		}
		else
		{
			MainActivityObject.TextView_EndTime.setText(mainFunction.RenderStringByMyliSecond(0, false));
		}

		setImagePresentForTypeNotOnline(mainFunction.createScaledBitmap(BitmapFactory.decodeResource(
				MainActivityObject.main_activity.getResources(), R.drawable.listen_music_middle)));
		ManageLayoutFunction.RenderDataForTextViewOnLine(MainActivityObject.main_activity
				.getResources().getString(R.string.download_playing));

		ManageLayoutFunction.RenderDataForTextViewTitleOnline(MainObject.currentfiledownload
				.getFileName());

		ManageLayoutFunction.RenderImageForImageViewChannel(MainActivityObject.main_activity
				.getResources().getDrawable(R.drawable.icon_music));
	}

	// Function play or stop for listening offline is downloading
	public void setEventPlayForPlayingOffline()
	{

		// Files and schedule items use real pause and start. isPlaying stays true across a pause,
		// which is how the second branch tells a paused item from one never started. Tag "pause"
		// while playing means audio is running, so a press pauses it and cancels the stall check.
		if (MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("pause"))// Pause
		{
			MainObject.handler.removeCallbacks(checkProcessMediaplayer);
			setTagAndImageForButtonPlay("play");
			MainObject.mp.pause();
			MainObject.mp.setVolume(1.0f, 1.0f);
		}
		else if (MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("play"))// Play
		{
			setTagAndImageForButtonPlay("pause");
			// Removing the timer before posting it keeps a single copy running after repeated
			// resumes.
			MainObject.handler.removeCallbacks(moveSeekBarTimer);
			MainObject.handler.postDelayed(moveSeekBarTimer, 100);
			MainObject.mp.start();
			MainObject.mp.setVolume(1.0f, 1.0f);
		}
		else if (!MainObject.isPlaying && MainActivityObject.Button_Play.getTag().equals("play"))// First
																									// time
			// Press
			// Play
		{
			// Never started: rewind to 0, start, and begin the seek timer.
			setTagAndImageForButtonPlay("pause");
			MainObject.mp.seekTo(0);
			MainObject.isPlaying = true;
			MainObject.mp.start();
			MainObject.handler.postDelayed(moveSeekBarTimer,
					100);
		}

	}

	// Set event for playing player
	public void setEventForButtonPlay()
	{

		// Presses are ignored while no player exists. Otherwise mode 0 goes to the mute toggle and
		// modes 1 to 4 to real pause and resume.
		if (MainObject.mp != null)
		{
			if (MainObject.statusoflisten == 0) // Play listen online
			{
				setEventPlayForPlayingOnline();
			}
			else if (MainObject.statusoflisten == 1 || MainObject.statusoflisten == 2
					|| MainObject.statusoflisten == 3 || MainObject.statusoflisten == 4) // Listen
																							// offline
			{
				setEventPlayForPlayingOffline();
			}
		}
	}

	// Set event and play for mediaplayer first time
	public void SetEventAndPlayForMediaPlayerFirstTime()
	{
		// Prepares the first launch: channel index 0, an unprepared player, the stream URL and the
		// "now playing" title. The button is left on play, so with statusoflisten at 0 the first
		// press opens the stream through setEventPlayForPlayingOnline.
		MainObject.indexofarraylistenmain = 0;
		MainObject.mp = new MediaPlayer();
		// Works through the shared MainObject.mmf instance rather than this one.
		MainObject.mmf.renderUrlMediaForListenOnline();
		MainActivityObject.TextView_Title_Current_Program_Layout_Player
				.setText(MainActivityObject.main_activity.getResources()
						.getString(R.string.current_playing1)
						.replace("{0}", MainObject.arrvovobject.get(MainObject.indexofarraylistenmain)
								.getRadioChannelFullName()));
		MainObject.isPlaying = false;

		MainObject.mmf.setTagAndImageForButtonPlay("play");
	}

	// Set event and play for mediaplayer
	public void SetEventAndPlayForMediaPlayer(String url)
	{
		// Central start routine for every mode. It resets the labels, button and flags, releases
		// the old player, then builds a new one: mode 0 calls setDataSource on a new player, and
		// the other modes use MediaPlayer.create, which returns null when the source cannot be
		// opened.
		setVisibleTextViewStatusMediaPlayer();
		setBufferSuccessTextViewStatusMediaplayer();
		// checkProcessing stays false until onPrepared runs; checkProcessMediaplayer tests this
		// flag.
		MainObject.checkProcessing = false;
		MainActivityObject.TextView_StartTime.setText("00:00");
		MainActivityObject.TextView_EndTime.setText("00:00");
		setTagAndImageForButtonPlay("play");
		MainObject.isPlaying = false;
		if (MainObject.statusoflisten == 0)
		{
			// Live mode uses a 0 to 100 scale; other modes get the track duration from
			// moveSeekBarTimer.
			MainActivityObject.SeekBar_Progress.setMax(100);
		}
		if (MainObject.mp != null)
		{

			MainObject.mp.release();

			MainObject.mp = null;
		}
		try
		{
			ManageLayoutFunction.setVisibleForBottomMenu();
			// The player layout is shown only when checkclickofbuttonbottommenu is 0. The failure
			// path below sets it to 1 before skipping, so automatic skips do not switch the
			// layout.
			if (MainObject.checkclickofbuttonbottommenu == 0)
			{
				ManageLayoutFunction.SetVisibleForPlayerLayout();
			}
			MainObject.handler.removeCallbacks(moveSeekBarTimer);
			if (MainObject.statusoflisten == 0)
			{
				if (mainFunction.isOnline())
				{
					MainObject.mp = new MediaPlayer();
					MainObject.mp.setDataSource(Uri.parse(url).toString());
					if (MainObject.mp != null)
					{
						setOnBufferForPlayer();
						setOnErrorPlayer();
						setOnPreparePlayer();
						MainObject.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						MainObject.mp.setVolume(1.0f, 1.0f);
						MainObject.mp.prepareAsync();
						// The button shows pause and isPlaying is true before preparation
						// finishes; onPrepared sets both again.
						setTagAndImageForButtonPlay("pause");
						MainObject.isPlaying = true;
					}
					else
					{
						setBufferErrorTextViewStatusMediaplayer();
						setTagAndImageForButtonPlay("play");
						MainObject.isPlaying = false;
					}
				}
				else
				{
					// Offline: an unprepared player is still stored, so setEventForButtonPlay's
					// null check passes, and the user is told there is no network.
					MainObject.mp = new MediaPlayer();
					setBufferErrorTextViewStatusMediaplayer();
					mainFunction.showconfirmdialogonebutton(MainActivityObject.main_activity
							.getString(R.string.AlertNoNetwork));
				}
			}
			else
			{

				// Mode 2 plays local files, so it is the only mode that continues without a
				// network.
				if (!mainFunction.isOnline() && MainObject.statusoflisten != 2)
				{
					MainObject.mp = new MediaPlayer();
					setBufferErrorTextViewStatusMediaplayer();
					mainFunction.showconfirmdialogonebutton(MainActivityObject.main_activity
							.getString(R.string.AlertNoNetwork));
				}
				else
				{
					MainObject.mp = MediaPlayer.create(MainActivityObject.main_activity,
							Uri.parse(url));
					if (MainObject.mp != null)
					{
						// A player was created, so both failure counters start over.
						MainObject.checknumberfaillisten = 0;
						MainObject.numbertryreloadstream = 0;
						setOnBufferForPlayer();
						setOnErrorPlayer();
						setOnPreparePlayer();
						MainObject.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						MainObject.mp.setVolume(1.0f, 1.0f);
						MainObject.mp.prepareAsync();
						setTagAndImageForButtonPlay("pause");
						MainObject.isPlaying = true;
					}
					else
					{

						// Retries the same URL recursively until numbertryreloadstream reaches 3.
						// From 0, failures take it to 1, 2 and 3, a fourth null result resets it
						// to 0, and the method skips to the next item. Each skip raises
						// checknumberfaillisten; when a fourth consecutive failure finds it at 3,
						// only the error text is shown and the counter resets.
						if (MainObject.numbertryreloadstream != 3)
						{
							MainObject.numbertryreloadstream++;
							SetEventAndPlayForMediaPlayer(url);
						}
						else
						{
							MainObject.numbertryreloadstream = 0;
							if (MainObject.checknumberfaillisten != 3)
							{
								MainObject.checknumberfaillisten++;
								MainObject.checkclickofbuttonbottommenu = 1;
								// The skip is posted one second later, so the lines after it run
								// first and leave the button on play.
								eventButtonNext();
								setBufferErrorTextViewStatusMediaplayer();
								setTagAndImageForButtonPlay("play");
								MainObject.isPlaying = false;
							}
							else
							{
								setBufferErrorTextViewStatusMediaplayer();
								MainObject.checknumberfaillisten = 0;
							}

						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	// Function on Bufferring For Player
	private void setOnBufferForPlayer()
	{

		// Both listeners attach to MainObject.mp, so mp must already hold the new player.
		setEventOnInfoMediaPlayer();
		setEventOnBufferingMediaPlayer();

	}

	// Function stop the video view
	public void StopVideoView()
	{
		// Hides the loading label as well, so no percentage stays on screen after playback stops.
		MainActivityObject.Textview_loading_video.setVisibility(View.GONE);
		MainActivityObject.Video_VOV.stopPlayback();
	}

	// Function render play for video online
	public void renderPlayForVideoOnline()
	{
		// Plays MainObject.urlVideoVOV in the VideoView with a media controller. The loading icon
		// is shown with showhideIconLoading(0) before loading and hidden with 1 once the video is
		// prepared or fails.
		try
		{
			if (mainFunction.isOnline())
			{
				StopVideoView();
				MediaController mediaController = new MediaController(MainActivityObject.main_activity);
				mediaController.setAnchorView(MainActivityObject.Video_VOV);
				mainFunction.showhideIconLoading(0);
				MainActivityObject.Video_VOV
						.setOnErrorListener(new MediaPlayer.OnErrorListener()
						{

							@Override
							public boolean onError(MediaPlayer mp, int what, int extra)
							{
								MainActivityObject.Video_VOV.stopPlayback();
								Toast.makeText(
										MainActivityObject.main_activity,
										MainActivityObject.main_activity
												.getString(R.string.errorbuffering),
										Toast.LENGTH_LONG).show();
								mainFunction.showhideIconLoading(1);
								// Returning false leaves the VideoView's default error handling to
								// run as well.
								return false;
							}

						});
				MainActivityObject.Video_VOV.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
				{
					@Override
					public void onPrepared(MediaPlayer mp)
					{
						// The video starts only after preparation completes, not when the path is
						// set.
						MainActivityObject.Video_VOV.start();
						mainFunction.showhideIconLoading(1);
					}
				});
				MainActivityObject.Video_VOV.setVideoPath("");
				MainActivityObject.Video_VOV.setVideoPath(MainObject.urlVideoVOV);
				MainActivityObject.Video_VOV.setMediaController(mediaController);
				MainActivityObject.Video_VOV.requestFocus();
			}
			else
			{
				mainFunction.showconfirmdialogonebutton(MainActivityObject.main_activity
						.getString(R.string.AlertNoNetwork));
			}
		}
		catch (Exception ex)
		{
			// Any exception during setup stops playback and shows the same buffering error as the
			// error listener.
			MainActivityObject.Video_VOV.stopPlayback();
			Toast.makeText(
					MainActivityObject.main_activity,
					MainActivityObject.main_activity.getString(R.string.errorbuffering),
					Toast.LENGTH_LONG).show();
		}
	}

	// Function on Buffering Update Listener
	public void setEventOnBufferingMediaPlayer()
	{
		// On each buffering update, a lost connection releases the player in every mode except
		// mode 2. Otherwise the percentage is shown and hidden above 95, so 96 hides it and 95
		// keeps it.
		MainObject.mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener()
		{
			public void onBufferingUpdate(MediaPlayer mp, int percent)
			{
				if (!mainFunction.isOnline())
				{
					if (MainObject.statusoflisten != 2)
					{
						if (MainObject.mp != null)
						{
							MainObject.mp.release();
							MainObject.mp = null;
						}
						setTagAndImageForButtonPlay("play");
						MainObject.isPlaying = false;
						mainFunction.showconfirmdialogonebutton(MainActivityObject.main_activity
								.getResources().getString(R.string.AlertNoNetwork));
					}
				}
				else
				{
					setVisibleTextViewStatusMediaPlayer();
					setBufferPercentTextViewStatusMediaplayer(percent);
					if (percent > 95)
					{
						setInvisibleTextViewStatusMediaPlayer();
					}
				}
			}
		});
	}

	// Function Set Event On Information Player
	public void setEventOnInfoMediaPlayer()
	{
		// Shows the buffering text when the player reports that buffering has started and hides it
		// when buffering ends. Returning false means the event is not marked as handled.
		MainObject.mp.setOnInfoListener(new MediaPlayer.OnInfoListener()
		{
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra)
			{
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
				{
					setVisibleTextViewStatusMediaPlayer();
					setBufferSuccessTextViewStatusMediaplayer();
				}
				else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
				{
					setInvisibleTextViewStatusMediaPlayer();
				}
				return false;
			}
		});
	}

	// Function Set On Event Error Player
	public void setOnErrorPlayer()
	{
		// On error: shows the processing text, restarts the eight-second stall check, resets the
		// labels, button and seek bar, and stops the seek timer.
		MainObject.mp.setOnErrorListener(new MediaPlayer.OnErrorListener()
		{
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra)
			{
				MainActivityObject.TextView_Status_Buffering_Player.setText(MainActivityObject.main_activity.getResources().getString(R.string.Processing));
				MainObject.handler.removeCallbacks(checkProcessMediaplayer);
				// Removing before posting keeps one pending check, so repeated errors restart the
				// eight-second window instead of stacking checks.
				MainObject.handler.postDelayed(checkProcessMediaplayer,8000);
				MainActivityObject.TextView_StartTime.setText("00:00");
				MainActivityObject.TextView_EndTime.setText("00:00");
				MainObject.isPlaying = false;
				setTagAndImageForButtonPlay("play");
				MainObject.handler.removeCallbacks(moveSeekBarTimer);
				MainActivityObject.SeekBar_Progress.setProgress(0);
				return false;
			}
		});
	}

	// Function Set On Prepare Player
	public void setOnPreparePlayer()
	{
		// Starts playback once preparation finishes and confirms the playing state. The volume
		// hint is shown only while checkshowdirection is false.
		MainObject.mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
			@Override
			public void onPrepared(MediaPlayer mp)
			{
				if (!MainObject.checkshowdirection)
				{
					Toast.makeText(
							MainActivityObject.main_activity,
							MainActivityObject.main_activity
									.getString(R.string.DirectionVolumeUp), Toast.LENGTH_LONG)
							.show();
					MainObject.checkshowdirection = true;
				}
				mp.start();
				// Marks success, so the stall check removed just below could not report an error
				// even if it were still queued.
				MainObject.checkProcessing = true;
				setTagAndImageForButtonPlay("pause");
				MainObject.isPlaying = true;
				MainObject.handler.removeCallbacks(checkProcessMediaplayer);
				MainObject.mp.setVolume(1.0f, 1.0f);
				// Live mode has no duration, so only the other modes show times and start the seek
				// timer.
				if (MainObject.statusoflisten != 0)
				{
					setBufferSuccessTextViewStatusMediaplayer();
					MainActivityObject.TextView_StartTime.setText(mainFunction
							.RenderStringByMyliSecond(0, false));
					if (MainObject.mp != null)
					{

						MainActivityObject.TextView_EndTime.setText(mainFunction
								.RenderStringByMyliSecond(MainObject.mp.getDuration(), true));
					}
					else
					{
						MainActivityObject.TextView_EndTime.setText(mainFunction
								.RenderStringByMyliSecond(0, false));
					}

					MainObject.handler.post(moveSeekBarTimer);
				}
			}
		});
	}

	// Set tag and image for button play
	public void setTagAndImageForButtonPlay(String type)
	{
		// Keeps the main play button and the five bottom-bar buttons in step. The tag on
		// Button_Play is the state the rest of this class reads; a type other than "play" or
		// "pause" changes nothing.
		if (type.equals("play"))
		{
			MainActivityObject.Button_Play.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.playbutton));
			BottomPlayerObject.Button_Play_Bottom_Player_Schedule.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.play_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_ViewAllChannel.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.play_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_DownloadFile.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.play_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_VOVNews.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.play_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_DetailVOVNews
					.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(
							R.drawable.play_bottom_menu_player));
			// The tag is set after the images, so it always matches what is shown.
			MainActivityObject.Button_Play.setTag("play");
		}
		else if (type.equals("pause"))
		{
			MainActivityObject.Button_Play.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.pausebutton));
			BottomPlayerObject.Button_Play_Bottom_Player_Schedule.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.pause_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_ViewAllChannel.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.pause_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_DownloadFile.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.pause_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_VOVNews.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.pause_bottom_menu_player));
			BottomPlayerObject.Button_Play_Bottom_Player_DetailVOVNews.setImageDrawable(MainActivityObject.main_activity
					.getResources().getDrawable(R.drawable.pause_bottom_menu_player));

			MainActivityObject.Button_Play.setTag("pause");
		}
	}



	// Function set event for button next
	public void eventButtonNext()
	{

		// Releasing the player silences it at once. Clearing both pending runnables before posting
		// means presses within a second give a single step; for example, presses at 0 ms and 500
		// ms produce one step at 1500 ms.
		if (MainObject.mp != null)
		{
			MainObject.mp.release();
			MainObject.mp = null;
		}
		MainObject.handler.removeCallbacks(RunableForButtonNext);
		MainObject.handler.removeCallbacks(RunableForButtonBack);
		MainObject.handler.postDelayed(RunableForButtonNext, 1000);
	}

	// Function set event for button back (previous)
	public void EventForButtonBack()
	{

		// Same debounce as eventButtonNext, queueing the previous step instead.
		if (MainObject.mp != null)
		{
			MainObject.mp.release();
			MainObject.mp = null;
		}
		MainObject.handler.removeCallbacks(RunableForButtonNext);
		MainObject.handler.removeCallbacks(RunableForButtonBack);
		MainObject.handler.postDelayed(RunableForButtonBack, 1000);
	}

	// Function event for play file download
	public void EventPlayFileDownload(int position, MyDownloadFile mdf)
	{
		// Enters mode 2 for the downloaded file at position, plays its path, then syncs the seek
		// bar from the new player if one was created.
		MainObject.statusoflisten = 2;
		MainObject.tempstatusoflisten = "0-2";
		MainObject.indexofarrraylistenother = position;
		MainObject.currentfiledownload = mdf;
		String filePath = mdf.getFilePath().getPath();

		// handler.removeCallbacks matches the exact Runnable object, so callbacks posted through
		// mdff can only be cancelled through mdff's fields.
		MainMediaFunction mdff = new MainMediaFunction();
		// Play file
		mdff.SetEventAndPlayForMediaPlayer(filePath);
		if (MainObject.mp != null)
		{
			MainActivityObject.SeekBar_Progress.setMax(MainObject.mp.getDuration());
			MainActivityObject.SeekBar_Progress
					.setProgress(MainObject.mp.getCurrentPosition());
		}
		else
		{
			MainObject.handler.removeCallbacks(mdff.moveSeekBarTimer);
			MainObject.handler.removeCallbacks(mdff.RenderTime);
		}
		// Layout 3 is the one recorded for downloaded files.
		ManageLayoutObject.indexpreviouslayout = 3;
		mdff.LoadDataForRadioDetalDownload();

	}

	// Function event for play file radionews file
	public void EventPlayFileRadioNewsFile(int position, DetailCategory de)
	{
		// Enters mode 3 and plays the article attachment. For example, article id 12 with
		// attachment a.mp3 gives urlvovcategorynews +
		// "Webmedia/RadioArticle/12/VideoAttach/a.mp3".
		MainObject.statusoflisten = 3;
		// Produces "0-3" or "1-3", depending on which news list is active.
		MainObject.tempstatusoflisten = String
				.valueOf(MainObject.checkfavoritedetailradionews) + "-3";
		MainObject.indexofarrraylistenother = position;
		MainObject.currentradionews = de;

		// play noi dungx vox
		String url = MainObject.urlvovcategorynews + "Webmedia/RadioArticle/" + de.getArticleid()
				+ "/VideoAttach/" + de.getVideoattach();

		MainMediaFunction mdff = new MainMediaFunction();
		// Play file
		mdff.SetEventAndPlayForMediaPlayer(url);

		ManageLayoutObject.indexpreviouslayout = 5;
		mdff.LoadDataForRadioNewsFile();

	}

	// Function event for play file sport
	public void EventPlayFileSport(int position, SportModel de)
	{
		// Enters mode 4. Unlike the file and news entry points, it leaves tempstatusoflisten
		// unchanged. A clip url of x.mp3 gives urlvovcategorynews + "audiomanager/audio/x.mp3".
		MainObject.statusoflisten = 4;
		MainObject.indexofarrraylistenother = position;
		MainObject.currentsportmodel = de;

		// play noi dungx vox
		String url = MainObject.urlvovcategorynews + "audiomanager/audio/" + de.getUrl_Sport();

		MainMediaFunction mdff = new MainMediaFunction();
		// Play file
		mdff.SetEventAndPlayForMediaPlayer(url);

		ManageLayoutObject.indexpreviouslayout = 9;
		mdff.LoadDataForRadioSport();

	}

	// Function event for calendar button
	public void EventClickForCalendarButton()
	{
		// Starts the async schedule download and at once shows the current channel's image and
		// name in the schedule header, without waiting for the download.
		DownLoadScheduleCalendar ap = new DownLoadScheduleCalendar();
		ap.execute();
		MainActivityObject.Image_Present_Channel_Schedule_Layout.setImageBitmap(MainObject.arrvovobject
				.get(MainObject.indexofarraylistenmain).getRadioChannelsImage());
		// Show the Current_Playing
		MainActivityObject.TextView_Title_Schedule_Layout.setText(MainObject.arrvovobject
				.get(MainObject.indexofarraylistenmain).getRadioChannelName());

	}

	/**
	 * Function change the index of mediaplayer to play the new media
	 **/
	private void ChangeIndexOfMediaplayer(int typebutton, ArrayList<VOVObject> arrvov)
	{

		// indextemppositionofarr is bounded by arrvov, but the channel is always read from
		// MainObject.arrselected; both callers here pass arrselected. Next wraps from the last
		// entry to 0 and previous from 0 to the last, so with 3 entries next from 2 gives 0 and
		// previous from 0 gives 2. Exceptions are printed and the method returns.
		try
		{
			// Set index of Media

			if (typebutton == 0)// Next button
			{
				// Using >= instead of == also wraps a position left past the end after the list
				// shrinks, and catches the -1 start when the list is empty.
				if (MainObject.indextemppositionofarr >= arrvov.size() - 1)
				{
					MainObject.indextemppositionofarr = 0;
					MainObject.indexofarraylistenmain = FavoriteChannelFunction
							.getPositionFromIDOfArr(MainObject.arrselected.get(
									MainObject.indextemppositionofarr).getRadioChannelID());

				}
				else
				{
					MainObject.indextemppositionofarr++;
					MainObject.indexofarraylistenmain = FavoriteChannelFunction
							.getPositionFromIDOfArr(MainObject.arrselected.get(
									MainObject.indextemppositionofarr).getRadioChannelID());
				}
			}
			else if (typebutton == 1)// Previous button
			{
				if (MainObject.indextemppositionofarr == 0)
				{
					MainObject.indextemppositionofarr = arrvov.size() - 1;
					MainObject.indexofarraylistenmain = FavoriteChannelFunction
							.getPositionFromIDOfArr(MainObject.arrselected.get(
									MainObject.indextemppositionofarr).getRadioChannelID());
				}
				else
				{
					MainObject.indextemppositionofarr--;
					MainObject.indexofarraylistenmain = FavoriteChannelFunction
							.getPositionFromIDOfArr(MainObject.arrselected.get(
									MainObject.indextemppositionofarr).getRadioChannelID());
				}
			}
			// Clears isPlaying and drops the old player, so the next start begins from a clean
			// state.
			MainObject.isPlaying = false;
			if (MainObject.mp != null)
			{
				MainObject.mp.release();
				MainObject.mp = null;
			}

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}
	/**
	 * Shows the buffering error text in the status label.
	 */
	public void setBufferErrorTextViewStatusMediaplayer()
	{
		MainActivityObject.TextView_Status_Buffering_Player.setText(MainActivityObject.main_activity.getResources().getString(R.string.errorbuffering));
	}

	/**
	 * Shows the plain buffering text in the status label.
	 */
	public void setBufferSuccessTextViewStatusMediaplayer()
	{
		MainActivityObject.TextView_Status_Buffering_Player.setText(MainActivityObject.main_activity.getResources().getString(R.string.buffering));
	}

	/**
	 * Fills "{0}" in the percentage string with Percent.
	 */
	public void setBufferPercentTextViewStatusMediaplayer(int Percent)
	{
		MainActivityObject.TextView_Status_Buffering_Player.setText(MainActivityObject.main_activity.getResources().getString(R.string.BufferingPercent).replace("{0}",String.valueOf(Percent)));
	}

	public void setVisibleTextViewStatusMediaPlayer()
	{
		MainActivityObject.TextView_Status_Buffering_Player.setVisibility(View.VISIBLE);
	}

	public void setInvisibleTextViewStatusMediaPlayer()
	{
		MainActivityObject.TextView_Status_Buffering_Player.setVisibility(View.GONE);
	}


	public  void renderUrlMediaForListenOnline()
	{
		// Channels whose code is in channelspecial use the urlstream2 template, and all others use
		// urlstream1, with "{0}" replaced by the channel code. For example, a template ending in
		// "/{0}" and code abc give a URL ending in "/abc". When channelspecial is null,
		// strurlmediastream keeps its previous value.
		boolean flag=false;
		if(MainObject.channelspecial != null)
		{
			for (int i = 0; i < MainObject.channelspecial.length; i++) {
				if (MainObject.channelspecial[i].equals(MainObject.arrvovobject
						.get(MainObject.indexofarraylistenmain).getRadioChannelCss())) {
					flag = true;
					break;
				}
			}
			if (flag == true) {

				MainObject.strurlmediastream = MainObject.urlstream2
						.replace("{0}", MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelCss());

			} else {
				MainObject.strurlmediastream = MainObject.urlstream1
						.replace("{0}", MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelCss());
			}
		}
	}

	/**
	 * Drawable variant, used for images that are already drawables.
	 */
	public  void setImagePresentForTypeNotOnline(Drawable drawable)
	{
		MainActivityObject.ImageView_Present.setImageDrawable(drawable);
	}

	/**
	 * Bitmap variant, used with the scaled bundled picture and with news thumbnails.
	 */
	public  void setImagePresentForTypeNotOnline(Bitmap bitmap)
	{
		MainActivityObject.ImageView_Present.setImageBitmap(bitmap);
	}

}
