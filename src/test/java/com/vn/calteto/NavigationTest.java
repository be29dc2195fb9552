package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.MenuLeftStaticObject;
import com.vn.solrato.ScheduleCalendarObject;
import com.vn.solrato.ViewAllChannelObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Back, the menu key, menu rows 0, 3 and 11, and the volume drag. */
public class NavigationTest extends AppTest {
	/** A vertical drag from y = 20 on the channel list's top bar, one move event each 55 px. */
	private static void drag(int moves, int step) {
		View screen = ManageLayoutObject.ListviewAllChannel_Layout;
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 20, 0));
		for (int i = 1; i <= moves; i++) {
			screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 20 + i * step, 0));
		}
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 20 + moves * step, 0));
	}

	@Test
	public void backMenuKeyMenuRowsAndVolumeDrag() {
		row(ViewAllChannelObject.listview_allchannel, 0).findViewById(R.id.layout_textview_listview_allchanel).performClick();
		assertEquals(View.VISIBLE, ManageLayoutObject.MainPlayer_layout.getVisibility());
		activity.onBackPressed();
		assertEquals(View.VISIBLE, ManageLayoutObject.ListviewAllChannel_Layout.getVisibility());

		// The menu key opens the menu; back closes it before anything else.
		activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertTrue(MenuLeftStaticObject.menu.isMenuShowing());
		activity.onBackPressed();
		assertFalse(MenuLeftStaticObject.menu.isMenuShowing());
		assertEquals(View.VISIBLE, ManageLayoutObject.ListviewAllChannel_Layout.getVisibility());

		// An open calendar popup closes first, then back returns to the screen before.
		MainActivityObject.Button_Calendar_AllChannel_Layout.performClick();
		ScheduleCalendarObject.Button_Show_Calendar.performClick();
		activity.onBackPressed();
		assertEquals(View.GONE, ScheduleCalendarObject.Layout_calendar_popup_schedule.getVisibility());
		assertEquals(View.VISIBLE, ManageLayoutObject.RelativeCalendar_Layout.getVisibility());
		activity.onBackPressed();
		assertEquals(View.VISIBLE, ManageLayoutObject.ListviewAllChannel_Layout.getVisibility());

		// Each 50 px of vertical drag is one volume step, down lowers and up raises.
		int volume = MainObject.indexOfVolume;
		drag(3, -55);
		assertEquals(volume + 3, MainObject.indexOfVolume);
		drag(2, 55);
		assertEquals(volume + 1, MainObject.indexOfVolume);
		assertEquals(MainObject.indexOfVolume, MainActivityObject.audioManager.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));

		// At the top, back shows the notice; a second back within 2 s exits, a later one does not.
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.notificationback), ShadowToast.getTextOfLatestToast());
		later(3);
		ShadowToast.reset();
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.notificationback), ShadowToast.getTextOfLatestToast());
		assertExits(activity::onBackPressed);

		menuRow(3);
		assertEquals(View.VISIBLE, ManageLayoutObject.MainPlayer_layout.getVisibility());
		menuRow(0);
		assertEquals(View.VISIBLE, ManageLayoutObject.ListviewAllChannel_Layout.getVisibility());

		assertExits(() -> menuRow(11));
	}

	@Test
	public void homeStopsTheActivityWithoutDestroyingIt() {
		List<String> seen = new ArrayList<String>();
		activity.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				Application.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
				(proxy, method, args) -> {
					seen.add(method.getName());
					return null;
				}));
		controller.pause().stop();
		assertTrue(seen.contains("onActivityStopped"));
		assertFalse(seen.contains("onActivityDestroyed"));
	}
}
