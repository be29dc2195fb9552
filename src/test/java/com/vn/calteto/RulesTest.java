/*
 * Checks the rules beneath the screens without launching the activity. These cover date
 * arithmetic, dash-joined favorite channel ids, and the '!'-field, '|||'-ended records for
 * listen-again favorites and alarms. They also cover how news items are cut into pages of twenty.
 * Each test sets the MainObject static field a function reads, calls the function, and reads the
 * static result, so state carries from one call to the next within a test.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vn.renbera.AlarmFunction;
import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.solrato.MainObject;
import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.VOVObject;
import com.vn.welrolor.VOVObjectOffline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: dates, the favorite and alarm formats, news paging. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final MainFunction mf = new MainFunction();

	/**
	 * Only the id is set; the favorite checks below need nothing else.
	 */
	private static VOVObject channel(int id) {
		VOVObject channel = new VOVObject();
		channel.setRadioChannelID(id);
		return channel;
	}

	private static DetailCategory item(int id) {
		// Article id, a title built from it, no thumbnail and a file name; the page checks read
		// only the id.
		return new DetailCategory(id, "t" + id, null, "a.mp3");
	}

	@Test
	public void daysRollOverMonthsYearsAndLeapDays() {
		// Covers crossing a year end, stepping back over a leap day, and moving forward from a
		// non-leap February.
		assertEquals("2027-01-01", mf.addDays("2026-12-31", 1));
		assertEquals("2024-02-29", mf.addDays("2024-03-01", -1));
		assertEquals("2026-03-01", mf.addDays("2026-02-28", 1));
	}

	@Test
	public void favoriteChannelsAreIdsJoinedByDashes() {
		MainObject.arrvovobject.clear();
		MainObject.arrvovobject.add(channel(3));
		MainObject.arrvovobject.add(channel(7));
		MainObject.arrvovobject.add(channel(12));
		// An id with no loaded channel is dropped; the others are flagged.
		MainObject.strfavoritechannel = "12-99-3";
		// Ids 12 and 3 match loaded channels and 99 does not. Index 2 is id 12, and index 1 is id
		// 7, which was never listed.
		FavoriteChannelFunction.GenerateArrFavoriteFromString();
		assertEquals(2, MainObject.arrfavoritechannel.size());
		assertTrue(MainObject.arrvovobject.get(2).isCheckFavorite());
		assertFalse(MainObject.arrvovobject.get(1).isCheckFavorite());
		FavoriteChannelFunction.GenerateArrFavoriteToString();
		// The order follows the string read in, 12 before 3, not the order of the channel list.
		assertEquals("12-3", MainObject.strfavoritechannel);
		MainObject.arrfavoritechannel.clear();
		FavoriteChannelFunction.GenerateArrFavoriteToString();
		// An empty list gives an empty string, with no stray dash.
		assertEquals("", MainObject.strfavoritechannel);
	}

	@Test
	public void listenAgainRecordsReadTheirFieldsAndBlankNumbers() {
		// The first record leaves its numeric and flag fields blank, and the second sets them.
		// Blank numbers read as 0 and blank flags as false.
		MainObject.contentfavoritelistenagain = "1_2026-12-15_2!1!News!06:00:00!09:00:00!2026-12-15!!!!!!!!!!!!!2026-12-15!vov1!vov1!VOV1|||"
				+ "2_2026-12-14_0!2!Music!00:00:00!03:00:00!2026-12-14!mc!4!f!i!d!true!5!u!6!c!VOV2!Full!2026-12-14!vov2!vov2!VOV2|||";
		FavoriteChannelFunction.renderArrForFavoirteListenagain();
		assertEquals(2, MainObject.arrfavoritelistenagain.size());
		VOVObjectOffline first = MainObject.arrfavoritelistenagain.get(0);
		assertEquals("News", first.getRadioScheduleTitle());
		assertEquals(0, first.getRadioScheduleCategoryID());
		assertFalse(first.isRadioScheduleIsHot());
		assertEquals("2026-12-15", first.getDateSelect());
		assertEquals("vov1", first.getChannelCss());
		// Records read back from the favorites text come out flagged as favorites.
		assertTrue(first.isCheckFavorite());
		assertEquals(4, MainObject.arrfavoritelistenagain.get(1).getRadioScheduleCategoryID());
		MainObject.contentfavoritelistenagain = "";
		// An empty text clears the list instead of keeping the earlier two records.
		FavoriteChannelFunction.renderArrForFavoirteListenagain();
		assertEquals(0, MainObject.arrfavoritelistenagain.size());
	}

	@Test
	public void alarmsAreIdTimeAndSwitchRecords() {
		// The alarm file is written under urlMediaFile, so it is pointed at the app's files folder
		// first.
		MainObject.urlMediaFile = RuntimeEnvironment.getApplication().getFilesDir() + "/";
		MainObject.contentalarm = "11!6:5!true|||22!23:59!false|||";
		AlarmFunction.renderArrForAlarm();
		assertEquals(2, MainObject.arralarm.size());
		assertEquals("23:59", MainObject.arralarm.get(1).getTimeAlarm());
		assertFalse(MainObject.arralarm.get(1).isOnOff());
		MainObject.arralarm.remove(0);
		// Writing serialises the list back in the same format, so only alarm 22 remains in the
		// file.
		AlarmFunction.TransferFromArrAlarmToStringAndWriteToFile();
		assertEquals("22!23:59!false|||", mf.readFileAsString(MainObject.namealarm, "/RadioAlarm/"));
	}

	@Test
	public void newsPagesAreWholePagesOfTwenty() {
		TextView title = new TextView(RuntimeEnvironment.getApplication());
		// With 40 items and 20 per page, two whole pages precede, so the label reads page 3.
		mf.setTitleForTextViewPhanTrang(40, 20, title);
		assertEquals("Trang 3", title.getText().toString());

		MainObject.arralldetailcategory.clear();
		for (int i = 0; i < 45; i++) {
			MainObject.arralldetailcategory.add(item(i));
		}
		// The page ending at 40 is items 20 to 39; the page ending at 60 is not whole, so empty.
		MainObject.numberofarrdetailcate = 40;
		mf.TransferDataFromAllDetailToSelectDetail();
		assertEquals(20, MainObject.arrdetailcategory.size());
		assertEquals(20, MainObject.arrdetailcategory.get(0).getArticleid());
		MainObject.numberofarrdetailcate = 60;
		mf.TransferDataFromAllDetailToSelectDetail();
		assertEquals(0, MainObject.arrdetailcategory.size());
		// A trailing part page is trimmed, and a page count past the items steps back by 20.
		mf.DeleteElementFromAllDetail();
		// The 45 items are trimmed to 40, dropping the five past the last whole page.
		assertEquals(40, MainObject.arralldetailcategory.size());
		MainObject.numberofarrdetailcate = 100;
		mf.DefineTheNumberOfNumberDetailCate();
		assertEquals(60, MainObject.numberofarrdetailcate);
	}
}
