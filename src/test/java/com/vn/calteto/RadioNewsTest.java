/*
 * Drives the news screens end to end through shared static UI objects and lists. A banner or menu
 * tap opens the category list, and a category row loads a page of twenty items. The paging buttons
 * step between pages, a title tap plays an item, and share and favorite act on the playing item.
 * Each step waits in Host.await until the static lists and the download-finished flag match,
 * because loads complete on later looper turns. The favorite written here is read back after
 * relaunch, so the steps must run in this order.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.vn.renbera.MainFunction;
import com.vn.soldelia.DownLoadDetaiVOVCategory;
import com.vn.solrato.DetailVOVCategoryObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.VOVCategoryObject;
import com.vn.welrolor.DetailCategory;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

/** News categories, a page of items with thumbnails, paging, playing, favorites, sharing. */
public class RadioNewsTest extends AppTest {
	/**
	 * Audio URL of the first row of page two, article 121; playing and sharing that row are both
	 * compared against it.
	 */
	private static final String ITEM_URL = "http://127.0.0.1:8765/Webmedia/RadioArticle/121/VideoAttach/a121.mp3";
	/** A favorite saved earlier whose id holds the digits of 121. */
	private static final String FAVORITE_1121 = "1121!Thời sự - bản tin 1121!a1121.mp3!"
			+ "http://127.0.0.1:8765/Webmedia/RadioArticle/1121/Original/142x90_news1.png!2026-12-01|||";

	/** The detail list shows count items of shown, the first being firstArticle. */
	private static boolean page(List<DetailCategory> shown, int firstArticle, int count) {
		// Both the list view's adapter and the static list must hold count rows. The first article
		// id tells the pages apart: page one starts at 101 and page two at 121.
		return DetailVOVCategoryObject.Listview_detailvovcategory.getAdapter() != null
				&& DetailVOVCategoryObject.Listview_detailvovcategory.getAdapter().getCount() == count
				&& shown.size() == count && shown.get(0).getArticleid() == firstArticle;
	}

	@Test
	public void categoryPagesPlayFavoriteAndShare() {
		// The config turns the banner on; a tap on it opens the news, as menu row 2 does.
		MainActivityObject.Layout_banner.performClick();
		assertEquals(View.VISIBLE, ManageLayoutObject.VOVNews_Layout.getVisibility());
		// Once tapped, the banner hides itself.
		assertEquals(View.GONE, MainActivityObject.Layout_banner.getVisibility());
		// Row 0 leaves the news screen first, so that row 2 has to open it again from elsewhere.
		menuRow(0);
		menuRow(2);
		assertEquals(View.VISIBLE, ManageLayoutObject.VOVNews_Layout.getVisibility());
		// The category list is expected to load three categories from the server's data.
		assertTrue(Host.await(() -> VOVCategoryObject.Listview_vovcategory.getAdapter() != null
				&& VOVCategoryObject.Listview_vovcategory.getAdapter().getCount() == 3));

		row(VOVCategoryObject.Listview_vovcategory, 0).performClick();
		// The wait also requires checkdownloadfinish, so the next step starts only after the load
		// has reported done, not merely when the list happens to match.
		assertTrue(Host.await(() -> page(MainObject.arrdetailcategory, 101, 20) && MainObject.checkdownloadfinish));
		assertEquals(View.VISIBLE, ManageLayoutObject.DetailVOVNews_Layout.getVisibility());
		assertNotNull(MainObject.arrdetailcategory.get(0).getThumbnail());
		// The load that starts from nothing held gives the first page for "previous" too.
		new DownLoadDetaiVOVCategory().execute("previous");
		assertTrue(Host.await(() -> page(MainObject.arrdetailcategory, 101, 20) && MainObject.checkdownloadfinish));
		DetailVOVCategoryObject.Button_next_phantrang.performClick();
		// Next moves the page to articles 121 onward, and the label confirms page two.
		assertTrue(Host.await(() -> page(MainObject.arrdetailcategory, 121, 20) && MainObject.checkdownloadfinish));
		assertEquals("Trang 2", DetailVOVCategoryObject.Textview_phantrang.getText().toString());
		// Back returns to the same first page, starting at 101.
		DetailVOVCategoryObject.Button_back_phantrang.performClick();
		assertTrue(Host.await(() -> page(MainObject.arrdetailcategory, 101, 20) && MainObject.checkdownloadfinish));
		assertEquals("Trang 1", DetailVOVCategoryObject.Textview_phantrang.getText().toString());
		DetailVOVCategoryObject.Button_next_phantrang.performClick();
		assertTrue(Host.await(() -> page(MainObject.arrdetailcategory, 121, 20) && MainObject.checkdownloadfinish));

		// The click goes to the title view inside the row; row 0 of page two is article 121.
		row(DetailVOVCategoryObject.Listview_detailvovcategory, 0).findViewById(R.id.textview_title_listview_DetailVOVNews).performClick();
		assertTrue(Host.await(() -> playing(ITEM_URL)));
		assertEquals(3, MainObject.statusoflisten);
		assertEquals("Thời sự - bản tin 21", MainActivityObject.TextView_Name_Program_Layout_Player.getText().toString());

		MainActivityObject.Button_Share.performClick();
		// Share starts a chooser that wraps the real intent, so the text is read from its
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(ITEM_URL, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		menuRow(6);
		// Before any favorite is saved, row 6 only shows the empty-favorites toast.
		assertEquals(activity.getString(R.string.EmptyFavoriteRadioNews), ShadowToast.getTextOfLatestToast());
		// As read at the start, the file already holds 1121; 121 is saved beside it.
		MainObject.contentfavoriteradionews = FAVORITE_1121;
		MainActivityObject.Button_Favorite.performClick();
		// The new record follows the old one. Its fields are joined by '!' and the record ends in
		// '|||'; startsWith leaves its thumbnail and date fields unchecked.
		assertTrue(favorites().startsWith(FAVORITE_1121 + "121!Thời sự - bản tin 21!a121.mp3!"));

		// After a restart menu row 6 lists the favorites; unstarring 121 leaves 1121 whole.
		relaunch();
		menuRow(6);
		// Two favorites load, 1121 first, into the same detail list the news pages use.
		assertTrue(Host.await(() -> page(MainObject.arrfavoritedetailcate, 1121, 2)));
		assertEquals(View.VISIBLE, ManageLayoutObject.DetailVOVNews_Layout.getVisibility());
		// Row 1 is 121. Because 1121 contains the digits 121, an exact match of the remaining text
		// shows that only the whole record with id 121 was removed.
		row(DetailVOVCategoryObject.Listview_detailvovcategory, 1).findViewById(R.id.imageview_favorite_right_radionews).performClick();
		assertEquals(FAVORITE_1121, favorites());
	}

	private static String favorites() {
		// Reads the favorites file from the RadioFavoirte folder, under the name kept in
		// namefavoriteradionewsfile.
		return new MainFunction().readFileAsString(MainObject.namefavoriteradionewsfile, "/RadioFavoirte/");
	}
}
