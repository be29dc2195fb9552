/*
 * Starts the server on the app's port, launches, and checks the first start. Five channels are
 * listed, the channel config and a channel image are cached under urlMediaFile, the first stream
 * URL is set, and the banner and start notification are shown. DownLoadAllVOVObject is then fed a
 * reply with no channel array: the list is rebuilt from the cache, and a menu row 0 reload leaves
 * the cached file unchanged. Finally the server stops and a relaunch lists the cache alone.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

import com.vn.renbera.MainFunction;
import com.vn.soldelia.DownLoadAllVOVObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.MenuLeftStaticObject;
import com.vn.solrato.ViewAllChannelObject;
import com.vn.welrolor.VOVObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;
import standin.StandInServer;

/** The start loads the stand-in's channels, caches them, and lists the cache later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Five is the channel count both in the server's data and in the cache, so a five-row adapter
	 * marks a full list either way.
	 */
	private static boolean listed() {
		ListAdapter adapter = ViewAllChannelObject.listview_allchannel.getAdapter();
		return adapter != null && adapter.getCount() == 5;
	}

	@Test
	public void startListsChannelsFromServerThenFromCache() throws Exception {
		StandInServer server = Host.startServer();
		MainActivity activity = Host.launch().get();
		assertTrue(Host.await(StartTest::listed));

		assertEquals(View.VISIBLE, ManageLayoutObject.ListviewAllChannel_Layout.getVisibility());
		assertEquals(View.GONE, ManageLayoutObject.BackgroundRadionews_Layout.getVisibility());
		// Item 3 checks the order as well as the count.
		assertEquals("VOV Giao thông", ((VOVObject) ViewAllChannelObject.listview_allchannel.getAdapter().getItem(3)).getRadioChannelName());
		assertTrue(new File(MainObject.urlMediaFile + "RadioConfig/configRadioChannel.txt").isFile());
		assertTrue(new File(MainObject.urlMediaFile + "RadioChannelImage/vov1.txt").isFile());
		// The stream URL set at start comes from VOV1, the first channel.
		assertEquals("http://127.0.0.1:8765/live/vov1.mp3", MainObject.strurlmediastream);
		assertTrue(MainActivityObject.TextView_Name_Program_Layout_Player.getText().length() > 0);
		assertNotNull(MenuLeftStaticObject.menu);
		assertEquals(View.VISIBLE, MainActivityObject.Layout_banner.getVisibility());
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNotNull(shadowOf(nm).getNotification(MainObject.IDNotificationStart));

		// A reply that parses but holds no channel array, as the news handler's, lists the cached
		// channels, and menu row 0 with no channels loads them again without caching that reply.
		String noChannels = server.base() + "Handlers/RadioJson.ashx?q=none&x=";
		// The cache text is kept so it can be compared after the reload from the bad reply.
		String cached = new MainFunction().readFileAsString("configRadioChannel.txt", "RadioConfig");
		// The list already had five rows, so only a different adapter object shows it was rebuilt.
		ListAdapter before = ViewAllChannelObject.listview_allchannel.getAdapter();
		new DownLoadAllVOVObject().execute(noChannels);
		assertTrue(Host.await(() -> listed() && ViewAllChannelObject.listview_allchannel.getAdapter() != before));
		assertEquals(5, MainObject.arrvovobject.size());
		assertEquals("VOV1", MainObject.arrvovobject.get(0).getRadioChannelName());
		String urlconnect = MainObject.urlconnect;
		// Menu row 0 reloads from urlconnect. Pointing it at the empty reply, with the channel
		// list cleared, makes that reload the one under test.
		MainObject.urlconnect = noChannels;
		MainObject.arrvovobject.clear();
		AppTest.menuRow(0);
		// The list is not checked here; the closed progress dialog marks the reload's end.
		assertTrue(Host.await(() -> !MainObject.progressdialog_async.isShowing()));
		assertEquals(cached, new MainFunction().readFileAsString("configRadioChannel.txt", "RadioConfig"));
		// Restored so the next row 0 loads real channels and sets a new adapter.
		MainObject.urlconnect = urlconnect;
		ListAdapter shown = ViewAllChannelObject.listview_allchannel.getAdapter();
		AppTest.menuRow(0);
		assertTrue(Host.await(() -> listed() && ViewAllChannelObject.listview_allchannel.getAdapter() != shown));

		// A later start without the stand-in lists the cached channels.
		server.stop();
		// With the list cleared first, a five-row list after relaunch can only come from the
		// cache.
		MainObject.arrvovobject.clear();
		Host.launch();
		assertTrue(Host.await(StartTest::listed));
		assertEquals("VOV1", ((VOVObject) ViewAllChannelObject.listview_allchannel.getAdapter().getItem(0)).getRadioChannelName());
	}
}
