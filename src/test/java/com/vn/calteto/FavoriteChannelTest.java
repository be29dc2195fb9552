package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListAdapter;

import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ViewAllChannelObject;
import com.vn.welrolor.VOVObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

/** The favorite button keeps a channel across a restart; menu row 5 lists only favorites. */
public class FavoriteChannelTest extends AppTest {
	private static int rows() {
		ListAdapter adapter = ViewAllChannelObject.listview_allchannel.getAdapter();
		return adapter == null ? -1 : adapter.getCount();
	}

	@Test
	public void favoriteButtonFiltersTheListAndPersists() {
		row(ViewAllChannelObject.listview_allchannel, 1).findViewById(R.id.layout_textview_listview_allchanel).performClick();
		assertTrue(Host.await(() -> MainObject.mp != null && MainObject.mp.isPlaying()));
		MainActivityObject.Button_Favorite.performClick();
		assertEquals("2", activity.getPreferences(Context.MODE_PRIVATE).getString("Favorite", null));

		// Back to the channel list, the top screen; there menu row 5 filters it and back restores it.
		activity.onBackPressed();
		menuRow(5);
		assertTrue(Host.await(() -> rows() == 1));
		assertEquals("VOV2", ((VOVObject) ViewAllChannelObject.listview_allchannel.getAdapter().getItem(0)).getRadioChannelName());
		activity.onBackPressed();
		assertTrue(Host.await(() -> rows() == 5));

		// After a restart the channel is still a favorite; the button then removes it.
		relaunch();
		assertTrue(MainObject.arrvovobject.get(1).isCheckFavorite());
		row(ViewAllChannelObject.listview_allchannel, 1).findViewById(R.id.layout_textview_listview_allchanel).performClick();
		assertTrue(Host.await(() -> "Favorite".equals(MainActivityObject.Button_Favorite.getTag())));
		MainActivityObject.Button_Favorite.performClick();
		assertEquals("", MainObject.getFavorite.getString("Favorite", null));
		menuRow(5);
		assertEquals(activity.getString(R.string.NoDataFavorite), ShadowToast.getTextOfLatestToast());
	}
}
