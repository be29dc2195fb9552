package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.vn.ralrazo.CalendarAdapter;
import com.vn.ralrazo.MFCalendarView;
import com.vn.renbera.MainFunction;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ScheduleCalendarObject;
import com.vn.solrato.MenuLeftStaticObject;
import com.vn.solrato.ViewAllChannelObject;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;

import standin.Host;
import standin.StandInServer;

/** Starts the stand-in and the app as a user opens it, and waits for the channel list. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StandInServer server;
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startApp() throws Exception {
		server = Host.startServer();
		relaunch();
	}

	/** Launches the app again, as after a restart, and waits for its channel list. */
	protected void relaunch() {
		controller = Host.launch();
		activity = controller.get();
		assertTrue(Host.await(() -> {
			ListAdapter adapter = ViewAllChannelObject.listview_allchannel.getAdapter();
			return adapter != null && adapter.getCount() == 5;
		}));
	}

	@After
	public void stopServer() {
		System.setSecurityManager(null);
		server.stop();
	}

	/** Asserts that the action ends the app through System.exit(0), trapped here. */
	protected static void assertExits(Runnable action) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			fail("the app did not exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	/** The row or cell view at position, laid out tall enough to hold every row; the list keeps its place. */
	protected static View row(AbsListView list, int position) {
		int left = list.getLeft(), top = list.getTop(), right = list.getRight(), bottom = list.getBottom();
		list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10000, MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 10000);
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		list.layout(left, top, right, bottom);
		return row;
	}

	/** Taps row n of the left menu. */
	protected static void menuRow(int n) {
		row((ListView) MenuLeftStaticObject.menu.findViewById(R.id.listview_menu_left), n).performClick();
	}

	/** Taps the day cell of date in a calendar view's month. */
	protected static void pickDay(MFCalendarView calendar, String date) {
		GridView days = (GridView) calendar.findViewById(R.id.gridview);
		int cell = CalendarAdapter.dayString.indexOf(date);
		days.performItemClick(row(days, cell), cell, cell);
	}

	/** From the channel list, opens the schedule of the first channel for date. */
	protected static void scheduleOn(String date) {
		MainActivityObject.Button_Calendar_AllChannel_Layout.performClick();
		assertTrue(Host.await(() -> MainObject.arrvovschedule.size() == 8));
		pickDay(ScheduleCalendarObject.Calendar_Schedule, date);
		assertTrue(Host.await(() -> MainObject.arrvovschedule.size() == 8
				&& MainObject.arrvovschedule.get(0).getRadioScheduleDate().equals(date)));
	}

	/** The player is playing url. */
	protected static boolean playing(String url) {
		return MainObject.mp != null && MainObject.mp.isPlaying()
				&& shadowOf(MainObject.mp).getDataSource().equals(DataSource.toDataSource(url));
	}

	/** Lets the given time pass on the main looper's clock. */
	protected static void later(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The title of the program on air, as the stand-in gives it. */
	protected String onAir(int channelId) throws Exception {
		return new MainFunction().getJson(server.base() + "TransferDetailVOVOnline.aspx?chid=" + channelId)
				.getJSONArray("VOVData").getJSONObject(0).getString("RadioScheduleTitle");
	}
}
