package com.vn.calteto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.vn.renbera.MainFunction;
import com.vn.solrato.MenuLeftStaticObject;
import com.vn.solrato.ViewAllChannelObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;
import standin.StandInServer;

/** Starts the stand-in and the app as a user opens it, and waits for the channel list. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StandInServer server;
	protected MainActivity activity;

	@Before
	public void startApp() throws Exception {
		server = Host.startServer();
		relaunch();
	}

	/** Launches the app again, as after a restart, and waits for its channel list. */
	protected void relaunch() {
		activity = Host.launch().get();
		assertTrue(Host.await(() -> {
			ListAdapter adapter = ViewAllChannelObject.listview_allchannel.getAdapter();
			return adapter != null && adapter.getCount() == 5;
		}));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The row or cell view at position, laid out as the list or grid shows it. */
	protected static View row(AbsListView list, int position) {
		list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10000, MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 10000);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Taps row n of the left menu. */
	protected static void menuRow(int n) {
		row((ListView) MenuLeftStaticObject.menu.findViewById(R.id.listview_menu_left), n).performClick();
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
