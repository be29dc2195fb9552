/*
 * Builds a small tree under RadioFiles and walks the downloads screen through it: a folder tap
 * lists its contents, a file tap plays it, next skips folders and wraps, folder-up returns to the
 * top, refresh picks up a folder made meanwhile, and delete removes a folder together with the
 * file in it. Lists are compared by name and order against both the adapter and
 * MainObject.arrdownloadfile.
 */
package com.vn.calteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.MyDownloadFileObject;

import java.io.File;

import org.junit.Test;

import standin.Host;

/** Menu row 8 browses the downloads, plays an .mp3 with next, goes up, refreshes, deletes. */
public class DownloadedFilesTest extends AppTest {
	/**
	 * Both the adapter count and arrdownloadfile must match names, in order; order comes from the
	 * name sort in the listing.
	 */
	private static boolean lists(String... names) {
		if (MyDownloadFileObject.Listview_Download_File.getAdapter() == null
				|| MyDownloadFileObject.Listview_Download_File.getAdapter().getCount() != names.length
				|| MainObject.arrdownloadfile.size() != names.length) {
			return false;
		}
		for (int i = 0; i < names.length; i++) {
			if (!MainObject.arrdownloadfile.get(i).getFileName().equals(names[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * statusoflisten 2 goes with playing a downloaded file, and currentfiledownload tells which
	 * one.
	 */
	private static boolean plays(String name) {
		return MainObject.statusoflisten == 2 && MainObject.mp != null && MainObject.mp.isPlaying()
				&& MainObject.currentfiledownload.getFileName().equals(name);
	}

	@Test
	public void browsePlayGoUpRefreshAndDelete() throws Exception {
		File root = new File(MainObject.urlMediaFile + "RadioFiles");
		// Names sort as strings, so Thể thao comes before VOV1, which the first listing expects.
		for (String path : new String[] {"VOV1/a.mp3", "VOV1/b.mp3", "Thể thao/c.mp3"}) {
			new File(root, path).getParentFile().mkdirs();
			new File(root, path).createNewFile();
		}
		// An empty folder among the files, so next has something to skip.
		new File(root, "VOV1/c").mkdirs();
		menuRow(8);
		assertEquals(View.VISIBLE, ManageLayoutObject.DownloadFile_Layout.getVisibility());
		assertTrue(Host.await(() -> lists("Thể thao", "VOV1")));

		// Row 1 is VOV1, second after the sort.
		row(MyDownloadFileObject.Listview_Download_File, 1).findViewById(R.id.textview_title_listview_filedownload).performClick();
		assertTrue(Host.await(() -> lists("a.mp3", "b.mp3", "c")));
		row(MyDownloadFileObject.Listview_Download_File, 0).findViewById(R.id.textview_title_listview_filedownload).performClick();
		assertTrue(Host.await(() -> plays("a.mp3")));
		MainActivityObject.Button_Next.performClick();
		assertTrue(Host.await(() -> plays("b.mp3")));
		// Next passes over the folder c and wraps to the first file.
		MainActivityObject.Button_Next.performClick();
		assertTrue(Host.await(() -> plays("a.mp3")));

		MyDownloadFileObject.Button_FolderUp.performClick();
		assertTrue(Host.await(() -> lists("Thể thao", "VOV1")));
		// Made while the screen is open, so it shows only after refresh.
		new File(root, "VOV2").mkdirs();
		MyDownloadFileObject.Button_Refresh.performClick();
		assertTrue(Host.await(() -> lists("Thể thao", "VOV1", "VOV2")));

		// Row 0 is Thể thao, which still holds c.mp3, so the delete must remove a folder that is
		// not empty.
		row(MyDownloadFileObject.Listview_Download_File, 0).findViewById(R.id.imageview_delete_right_filedownload).performClick();
		MainObject.alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Host.await(() -> lists("VOV1", "VOV2")));
		assertFalse(new File(root, "Thể thao").exists());
	}
}
