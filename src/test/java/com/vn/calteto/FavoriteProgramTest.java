package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.vn.ralrazo.Util;
import com.vn.renbera.MainFunction;
import com.vn.solrato.FavoriteListenAgainObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

/** A starred past program is kept in favoritelistenagain.txt, listed, played and removed. */
public class FavoriteProgramTest extends AppTest {
	@Test
	public void starredProgramIsListedPlayedAndRemoved() {
		MainFunction mf = new MainFunction();
		String yesterday = mf.addDays(Util.getCurrentDate(), -1);
		scheduleOn(yesterday);
		String title = MainObject.arrvovschedule.get(2).getRadioScheduleTitle();
		row(ScheduleCalendarObject.Listview_Schedule, 2).findViewById(R.id.button_favorite_schedule).performClick();
		String saved = mf.readFileAsString(MainObject.namefavoritelistenagain, "/RadioFavoirte/");
		assertTrue(saved.startsWith("1_" + yesterday + "_2!1!" + title + "!06:00:00!09:00:00!"));

		// After a restart menu row 7 lists it, and a tap plays it from the archive.
		relaunch();
		menuRow(7);
		assertEquals(View.VISIBLE, ManageLayoutObject.Favorite_ListenAgain_Layout.getVisibility());
		assertEquals(1, FavoriteListenAgainObject.ListView_Favorite_ListenAgain.getAdapter().getCount());
		row(FavoriteListenAgainObject.ListView_Favorite_ListenAgain, 0).findViewById(R.id.layout_textview_listview_allchanel).performClick();
		String url = "http://127.0.0.1:8765/archive/vov1/" + yesterday + "/06_00-09_00.mp3";
		assertTrue(Host.await(() -> playing(url)));
		assertEquals(title, MainActivityObject.TextView_Name_Program_Layout_Player.getText().toString());

		// The player's favorite button removes it after the confirmation.
		MainActivityObject.Button_Favorite.performClick();
		assertEquals(activity.getString(R.string.ConfirmDeleteFavoriteRadioNews),
				shadowOf(MainObject.alertdialog).getMessage().toString());
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Host.await(() -> mf.readFileAsString(MainObject.namefavoritelistenagain, "/RadioFavoirte/").isEmpty()));
		assertFalse(MainObject.arrfavoritelistenagain.size() > 0);
		menuRow(7);
		assertEquals(activity.getString(R.string.EmptyFavoriteRadioNews), ShadowToast.getTextOfLatestToast());

		// A favorite saved before whose id holds this one's, as channel 11's does, neither stops
		// the star nor is cut when the star is taken off.
		String other = "11_" + yesterday + "_2!11!News!06:00:00!09:00:00!" + yesterday + "!!!!!!!!!!!!!" + yesterday + "!vov11!vov11!VOV11|||";
		// The emptied list steps back to a live channel a second later; then a restart reads the file.
		later(1);
		mf.writeStringAsFile(other, "/RadioFavoirte/", MainObject.namefavoritelistenagain);
		relaunch();
		scheduleOn(yesterday);
		row(ScheduleCalendarObject.Listview_Schedule, 2).findViewById(R.id.button_favorite_schedule).performClick();
		assertTrue(mf.readFileAsString(MainObject.namefavoritelistenagain, "/RadioFavoirte/").startsWith(other + "1_" + yesterday + "_2!1!" + title));
		row(ScheduleCalendarObject.Listview_Schedule, 2).findViewById(R.id.button_favorite_schedule).performClick();
		assertEquals(other, mf.readFileAsString(MainObject.namefavoritelistenagain, "/RadioFavoirte/"));
	}
}
