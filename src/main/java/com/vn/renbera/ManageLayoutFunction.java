/*
 * Switches which of the main activity's full-screen panels is shown by making one VISIBLE and
 * setting the rest to GONE. It also builds five copies of a bottom player bar from one layout, one
 * for each bottom menu container, and stores their views in shared static fields of
 * ManageLayoutObject and BottomPlayerObject. The render methods then push the same text or image
 * to all five copies plus the main player views. The click helpers wire buttons to handlers on the
 * shared MainObject.mmf, sometimes writing an int into shared static state first. The render
 * methods and setVisibleForBottomMenu read the view fields that
 * AddBottomPlayerForAllChannelAndCalendarLayout assigns, so calling them before it uses whatever
 * those fields held earlier.
 */
package com.vn.renbera;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vn.calteto.R;
import com.vn.solrato.BottomPlayerObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;
import com.vn.solrato.SportStaticObject;

/**
 * Turns off Android lint's NewApi check for the whole class, so calls above the minimum API level
 * are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class ManageLayoutFunction {
	/**
	 * Shows the player panel and hides the other ten panels. Each switcher below repeats this list
	 * with a different panel left VISIBLE, so a new panel must get a GONE line in every switcher,
	 * or it stays on screen when another panel is chosen.
	 */
	public static void SetVisibleForPlayerLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.VISIBLE);
		// GONE, not INVISIBLE, so the hidden panels take no space in the layout.
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		// Every switcher in this class hides BackgroundRadionews_Layout, and none of them makes it
		// visible.
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		// Each switcher ends by handing orientation back to the sensor, so any fixed orientation
		// requested earlier is dropped whenever the panel changes.
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the calendar panel visible. DownloadFile is hidden before ListviewAllChannel
	 * here, but each call only sets a flag on its own view, so the order of the GONE lines does
	 * not change the result.
	 */
	public static void SetVisibleForCalendarLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the all-channel list visible, using the same eleven-panel list.
	 */
	public static void SetVisibleForListViewAllChannelLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the download panel visible, then resets orientation like the other switchers.
	 */
	public static void setVisibleFordownloadFileLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.VISIBLE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only VOVNews_Layout visible. The detail panel is hidden, so switching back from the
	 * detail view goes through this method.
	 */
	public static void setVisibleForTinTucVOV() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.VISIBLE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);

		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only DetailVOVNews_Layout visible, hiding the list panel it shares a bottom bar style
	 * with.
	 */
	public static void setVisibleForDetailTinTucVOV() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.VISIBLE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);

		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the favourite/listen-again panel visible. This panel has no bottom player bar
	 * built in AddBottomPlayerForAllChannelAndCalendarLayout.
	 */
	public static void setVisibleForFavoriteListenAgain() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the alarm panel visible, with the same orientation reset.
	 */
	public static void setVisibleForAlarmLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.VISIBLE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the video panel visible. Orientation is reset to the sensor here as well, so
	 * this switcher does not fix the screen to landscape.
	 */
	public static void setVisibleForVideoLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.VISIBLE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.GONE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Leaves only the sport panel visible, the last of the ten switchers.
	 */
	public static void setVisibleForSportLayout() {
		ManageLayoutObject.MainPlayer_layout.setVisibility(View.GONE);
		ManageLayoutObject.RelativeCalendar_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DownloadFile_Layout.setVisibility(View.GONE);
		ManageLayoutObject.ListviewAllChannel_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.VOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.DetailVOVNews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.BackgroundRadionews_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Favorite_ListenAgain_Layout
				.setVisibility(View.GONE);
		ManageLayoutObject.Alarm_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Video_Layout.setVisibility(View.GONE);
		ManageLayoutObject.Sport_Layout.setVisibility(View.VISIBLE);
		MainActivityObject.main_activity
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	/**
	 * Hides both calendar popups, the sport one and the schedule one, without touching the main
	 * panels or the orientation. Both fields must already refer to views, because each is
	 * dereferenced.
	 */
	public static void setGoneForPopUpCalendar() {
		SportStaticObject.Layout_calendar_popup_schedule_Sport
				.setVisibility(View.GONE);
		ScheduleCalendarObject.Layout_calendar_popup_schedule
				.setVisibility(View.GONE);
	}

	/**
	 * Shows the bar and its container for the five screens that get a bar. It never hides them and
	 * does not change which main panel is showing.
	 */
	public static void setVisibleForBottomMenu() {
		ManageLayoutObject.Bottom_Player_Layout_Schedule
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.Bottom_Menu_Schedule_Layout
				.setVisibility(View.VISIBLE);

		ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.Bottom_Menu_AllChannel_Layout
				.setVisibility(View.VISIBLE);

		ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.Bottom_Menu_DownloadFile
				.setVisibility(View.VISIBLE);

		ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.Bottom_Menu_VOVNews.setVisibility(View.VISIBLE);

		ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.setVisibility(View.VISIBLE);
		ManageLayoutObject.Bottom_Menu_DetailVOVNews
				.setVisibility(View.VISIBLE);
	}

	/**
	 * setOnClickListener keeps a single listener, so this replaces any earlier one on the button.
	 * MainObject.mmf is read when the click happens, not when the listener is wired, so a later
	 * change to mmf is picked up.
	 */
	public static void SetEventForButtonPlay(ImageButton img) {
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainObject.mmf.setEventForButtonPlay();
			}
		});

	}

	/**
	 * previouslayout is final so the anonymous listener can capture it. Each button keeps the
	 * value it was wired with, for example 3, and writes it on every click.
	 */
	public static void setEventForButtonBackPlayer(ImageButton imgback, final int previouslayout) {
		imgback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stores the screen index before switching, so
				// ManageLayoutObject.indexpreviouslayout already holds it by the time
				// SetVisibleForPlayerLayout runs.
				ManageLayoutObject.indexpreviouslayout = previouslayout;
				SetVisibleForPlayerLayout();
			}
		});
	}

	/**
	 * Records which bottom-menu button triggered the action, then delegates the work to the shared
	 * handler.
	 */
	public static void setEventForButtonNext(ImageButton img,
			final int checkclickforbottommenu) {
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Written before the call, so the shared field already holds this button's value
				// when eventButtonNext runs. A button wired with 2 leaves 2 in the field after
				// each click.
				MainObject.checkclickofbuttonbottommenu = checkclickforbottommenu;
				MainObject.mmf.eventButtonNext();
			}
		});
	}

	/**
	 * Same effect as setEventForButtonBackPlayer.
	 */
	public static void SetEventForButtonBackBottomPlayer(ImageButton img,
			final int previouslayout) {
		// The two back-to-player helpers have separate bodies, so a change made to one is not
		// applied to the other.
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same write-then-switch order as the other back-to-player listener.
				ManageLayoutObject.indexpreviouslayout = previouslayout;
				SetVisibleForPlayerLayout();
			}
		});
	}

	/**
	 * Follows the same pattern as setEventForButtonNext, but the shared handler called is
	 * EventForButtonBack.
	 */
	public static void SetEventForButtonBack(ImageButton img,
			final int checkclickforbottommenu) {
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The field is set first, so EventForButtonBack runs with this button's value
				// already in place.
				MainObject.checkclickofbuttonbottommenu = checkclickforbottommenu;
				MainObject.mmf.EventForButtonBack();
			}
		});
	}

	/**
	 * Writes one string to six TextViews: the main player's current-program line and the
	 * current-playing line of all five bottom bars. Passing "News" leaves "News" in all six, so
	 * the bars stay in step whichever panel is showing.
	 */
	public static void RenderDataForTextViewOnLine(String txt) {
		MainActivityObject.TextView_Title_Current_Program_Layout_Player
				.setText(txt);

		// The five bottom-bar fields are assigned in
		// AddBottomPlayerForAllChannelAndCalendarLayout. If that method was called again, only the
		// newest copies receive the text.
		BottomPlayerObject.TextView_Current_Playing_Schedule.setText(txt);
		BottomPlayerObject.TextView_Current_Playing_ViewAllChannel
				.setText(txt);
		BottomPlayerObject.TextView_Current_Playing_DownloadFile.setText(txt);
		BottomPlayerObject.TextView_Current_Playing_VOVNews.setText(txt);
		BottomPlayerObject.TextView_Current_Playing_DetailVOVNews.setText(txt);
	}

	/**
	 * Title counterpart of the method above. The main player's name-program view and the five
	 * bottom-bar title views get the same string.
	 */
	public static void RenderDataForTextViewTitleOnline(String txt) {
		MainActivityObject.TextView_Name_Program_Layout_Player.setText(txt);

		BottomPlayerObject.TextView_Current_Title_Schedule.setText(txt);
		BottomPlayerObject.TextView_Current_Title_ViewAllChannel.setText(txt);
		BottomPlayerObject.TextView_Current_Title_DownloadFile.setText(txt);
		BottomPlayerObject.TextView_Current_Title_VOVNews.setText(txt);
		BottomPlayerObject.TextView_Current_Title_DetailVOVNews.setText(txt);
	}

	/**
	 * Bitmap overload: sets the same bitmap on the five bottom-bar images, then on the main
	 * channel image, six views in all.
	 */
	public static void RenderImageForImageViewChannel(Bitmap bt) {
		BottomPlayerObject.Image_Present_Bottom_Player_Schedule
				.setImageBitmap(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_ViewAllChannel
				.setImageBitmap(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_DownloadFile
				.setImageBitmap(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_VOVNews
				.setImageBitmap(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_DetailVOVNews
				.setImageBitmap(bt);
		MainActivityObject.ImageView_Channel.setImageBitmap(bt);
	}

	/**
	 * Drawable overload with the same six targets. Java picks the overload from the argument's
	 * static type, so a bare null literal matches both overloads and does not compile without a
	 * cast.
	 */
	public static void RenderImageForImageViewChannel(Drawable bt) {
		BottomPlayerObject.Image_Present_Bottom_Player_Schedule
		.setImageDrawable(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_ViewAllChannel
		.setImageDrawable(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_DownloadFile
		.setImageDrawable(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_VOVNews
		.setImageDrawable(bt);
		BottomPlayerObject.Image_Present_Bottom_Player_DetailVOVNews
		.setImageDrawable(bt);
		MainActivityObject.ImageView_Channel.setImageDrawable(bt);
	}
	
	/**
	 * Builds one bar for each of five containers: schedule, all-channel, download file, news and
	 * news detail. For each, it inflates bottom_player_layout, looks up the seven child views,
	 * stores them in BottomPlayerObject, then adds the bar to its container. Calling it twice
	 * attaches a second bar to each container and overwrites the fields with the newer copy.
	 */
	public static void AddBottomPlayerForAllChannelAndCalendarLayout() {

		// With a null root, inflate returns the layout's root view unattached and ignores its XML
		// layout_ attributes. addView then gives it the container's default params. The cast
		// requires the layout's root to be a RelativeLayout, or a ClassCastException is thrown.
		ManageLayoutObject.Bottom_Player_Layout_Schedule = (RelativeLayout) MainActivityObject.main_activity
				.getLayoutInflater().inflate(R.layout.bottom_player_layout,
						null);

		// findViewById is called on the inflated bar, not the activity. All five copies share the
		// same IDs, so each lookup must be scoped to its own copy.
		BottomPlayerObject.Button_Play_Bottom_Player_Schedule = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.button_play_bottom_menu_player);
		BottomPlayerObject.Button_Previous_Bottom_Player_Schedule = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.button_previous_bottom_menu_player);
		BottomPlayerObject.Button_Next_Bottom_Player_Schedule = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.button_next_bottom_menu_player);
		BottomPlayerObject.Image_Present_Bottom_Player_Schedule = (ImageView) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.imageview_present_bottom_menu_player);

		// The current-playing and title TextViews looked up here are the ones the two RenderData
		// methods write to.
		BottomPlayerObject.TextView_Current_Playing_Schedule = (TextView) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.textview_current_play_bottom_menu_player);
		BottomPlayerObject.TextView_Current_Title_Schedule = (TextView) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.textview_current_program_bottom_menu_player);

		// The back button is only looked up here. Its click listener comes from one of the
		// SetEventFor helpers.
		BottomPlayerObject.Button_Back_Bottom_Player_schedule = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_Schedule
				.findViewById(R.id.button_back_bottom_menu_player);

		// Attaching the bar after its child views are looked up does not change them. The same
		// view objects stay in use once the bar is inside the container.
		ManageLayoutObject.Bottom_Menu_Schedule_Layout
				.addView(ManageLayoutObject.Bottom_Player_Layout_Schedule);

		// Second copy, for the all-channel screen. It is a fresh inflation, so its views are
		// separate objects from the schedule bar's views.
		ManageLayoutObject.Bottom_Player_Layout_View_All_Channel = (RelativeLayout) MainActivityObject.main_activity
				.getLayoutInflater().inflate(R.layout.bottom_player_layout,
						null);

		BottomPlayerObject.Button_Play_Bottom_Player_ViewAllChannel = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.button_play_bottom_menu_player);
		BottomPlayerObject.Button_Previous_Bottom_Player_ViewAllChannel = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.button_previous_bottom_menu_player);
		BottomPlayerObject.Button_Next_Bottom_Player_ViewAllChannel = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.button_next_bottom_menu_player);
		BottomPlayerObject.Image_Present_Bottom_Player_ViewAllChannel = (ImageView) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.imageview_present_bottom_menu_player);

		BottomPlayerObject.TextView_Current_Playing_ViewAllChannel = (TextView) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.textview_current_play_bottom_menu_player);
		BottomPlayerObject.TextView_Current_Title_ViewAllChannel = (TextView) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.textview_current_program_bottom_menu_player);

		BottomPlayerObject.Button_Back_Bottom_Player_ViewAllChannel = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_View_All_Channel
				.findViewById(R.id.button_back_bottom_menu_player);

		// Attaches the all-channel bar, whose visibility setVisibleForBottomMenu also sets.
		ManageLayoutObject.Bottom_Menu_AllChannel_Layout
				.addView(ManageLayoutObject.Bottom_Player_Layout_View_All_Channel);

		// Third copy, for the download-file screen, following the same look-up-then-attach order.
		ManageLayoutObject.Bottom_Player_Layout_DownloadFile = (RelativeLayout) MainActivityObject.main_activity
				.getLayoutInflater().inflate(R.layout.bottom_player_layout,
						null);

		BottomPlayerObject.Button_Play_Bottom_Player_DownloadFile = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.button_play_bottom_menu_player);
		BottomPlayerObject.Button_Previous_Bottom_Player_DownloadFile = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.button_previous_bottom_menu_player);
		BottomPlayerObject.Button_Next_Bottom_Player_DownloadFile = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.button_next_bottom_menu_player);
		BottomPlayerObject.Image_Present_Bottom_Player_DownloadFile = (ImageView) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.imageview_present_bottom_menu_player);

		BottomPlayerObject.TextView_Current_Playing_DownloadFile = (TextView) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.textview_current_play_bottom_menu_player);
		BottomPlayerObject.TextView_Current_Title_DownloadFile = (TextView) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.textview_current_program_bottom_menu_player);

		BottomPlayerObject.Button_Back_Bottom_Player_DownloadFile = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DownloadFile
				.findViewById(R.id.button_back_bottom_menu_player);

		// Bottom_Menu_DownloadFile is the container and Bottom_Player_Layout_DownloadFile is the
		// bar. setVisibleForBottomMenu shows both.
		ManageLayoutObject.Bottom_Menu_DownloadFile
				.addView(ManageLayoutObject.Bottom_Player_Layout_DownloadFile);

		// Fourth copy, for the news list screen.
		ManageLayoutObject.Bottom_Player_Layout_VOVNews = (RelativeLayout) MainActivityObject.main_activity
				.getLayoutInflater().inflate(R.layout.bottom_player_layout,
						null);

		BottomPlayerObject.Button_Play_Bottom_Player_VOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.button_play_bottom_menu_player);
		BottomPlayerObject.Button_Previous_Bottom_Player_VOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.button_previous_bottom_menu_player);
		BottomPlayerObject.Button_Next_Bottom_Player_VOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.button_next_bottom_menu_player);
		BottomPlayerObject.Image_Present_Bottom_Player_VOVNews = (ImageView) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.imageview_present_bottom_menu_player);

		BottomPlayerObject.TextView_Current_Playing_VOVNews = (TextView) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.textview_current_play_bottom_menu_player);
		BottomPlayerObject.TextView_Current_Title_VOVNews = (TextView) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.textview_current_program_bottom_menu_player);

		BottomPlayerObject.Button_Back_Bottom_Player_VOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_VOVNews
				.findViewById(R.id.button_back_bottom_menu_player);

		ManageLayoutObject.Bottom_Menu_VOVNews
				.addView(ManageLayoutObject.Bottom_Player_Layout_VOVNews);

		// Fifth and last copy, for the news detail screen. After this line all five sets of
		// BottomPlayerObject fields used by the render methods have been assigned.
		ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews = (RelativeLayout) MainActivityObject.main_activity
				.getLayoutInflater().inflate(R.layout.bottom_player_layout,
						null);

		BottomPlayerObject.Button_Play_Bottom_Player_DetailVOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.button_play_bottom_menu_player);
		BottomPlayerObject.Button_Previous_Bottom_Player_DetailVOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.button_previous_bottom_menu_player);
		BottomPlayerObject.Button_Next_Bottom_Player_DetailVOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.button_next_bottom_menu_player);
		BottomPlayerObject.Image_Present_Bottom_Player_DetailVOVNews = (ImageView) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.imageview_present_bottom_menu_player);

		BottomPlayerObject.TextView_Current_Playing_DetailVOVNews = (TextView) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.textview_current_play_bottom_menu_player);
		BottomPlayerObject.TextView_Current_Title_DetailVOVNews = (TextView) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.textview_current_program_bottom_menu_player);

		BottomPlayerObject.Button_Back_Bottom_Player_DetailVOVNews = (ImageButton) ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews
				.findViewById(R.id.button_back_bottom_menu_player);

		// Last attach. No click listeners are set anywhere in this method, so the bars' buttons do
		// nothing until the SetEventFor helpers are called on them.
		ManageLayoutObject.Bottom_Menu_DetailVOVNews
				.addView(ManageLayoutObject.Bottom_Player_Layout_DetailVOVNews);

	}
}
