/*
 * Shows downloaded files and folders in a list and lets the user open, play or delete them.
 * getView fills each row with a name and a file or folder icon, then attaches tap listeners to the
 * name and icon and a delete listener to the button. A folder tap stores its path in shared state
 * and reloads the list through DownloadDataDownloadFile; an .mp3 tap copies the download list into
 * the shared selection and starts playback. Deleting first drops the entry from the shared
 * selection, adjusting or stopping playback, then removes it from disk and reloads. All
 * coordination goes through static fields on MainObject, MainActivityObject and
 * ManageLayoutObject.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vn.soldelia.DownLoadVOVOnlineDetail;
import com.vn.soldelia.DownloadDataDownloadFile;
import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.MainMediaFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.welrolor.MyDownloadFile;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerDownloadFile;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;

import java.io.File;
import java.util.ArrayList;

public class AdapterMyFileDownload extends BaseAdapter {

	/**
	 * Used only to get a layout inflater when no recycled row is available.
	 */
	private Activity activity;

	/**
	 * Stored as passed in; getCount and getView read it directly, so it must stay non-null.
	 */
	private ArrayList<MyDownloadFile> listFile;

	private MainFunction mf = new MainFunction();

	public AdapterMyFileDownload(Activity ac, ArrayList<MyDownloadFile> lst) {
		this.activity = ac;
		this.listFile = lst;
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows cannot be looked up through the adapter: getItem gives null and getItemId gives 0
		// for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder is built on every call and never stored on the view, so all three child
		// views are looked up again on each bind.
		ListViewInnerDownloadFile lvid = new ListViewInnerDownloadFile();
		Log.v("ConvertView", String.valueOf(position));
		// Recycled rows keep their inflated layout, but text, icon and listeners are all set again
		// below, so a reused row never keeps the previous row's file.
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.customlayout_filedownload,
					null);
		}
		lvid.Textview_title = (TextView) convertView
				.findViewById(R.id.textview_title_listview_filedownload);
		lvid.Imageview_ListView_Present = (ImageView) convertView
				.findViewById(R.id.imageview_listview_filedownload);
		lvid.Imageview_DeleteFile = (ImageButton) convertView
				.findViewById(R.id.imageview_delete_right_filedownload);
		final MyDownloadFile file = listFile.get(position);
		lvid.Textview_title.setText(file.getFileName());
		if (!file.getIsFolder()) {
			lvid.Imageview_ListView_Present
					.setImageDrawable(MainObject.Image_File);
		} else
			lvid.Imageview_ListView_Present
					.setImageDrawable(MainObject.Image_Folder);
		// Both the name and the icon get the same tap behaviour for this row's file and position.
		setOnClickForItem(lvid.Textview_title, lvid.Imageview_ListView_Present,
				file, position);
		setOnClickForButtonDeleteFile(lvid.Imageview_DeleteFile, file);
		return convertView;
	}

	private class ViewHolder {

		TextView code;
		ImageView name;
	}

	private void setOnClickForItem(TextView tx, ImageView iv,
			final MyDownloadFile mdf, final int position) {
		tx.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// "0-2" marks that something from this list is playing. If the marker differs, any
				// tap plays. If it matches, tapping the row equal to indexofarrraylistenother
				// (e.g. row 4 while row 4 plays) only reopens the player with previous layout 3,
				// while row 5 starts playback.
				String temp = "0-2";
				if (temp.equals(MainObject.tempstatusoflisten) == false)
					OnPlay(mdf, position);
				else if (temp.equals(MainObject.tempstatusoflisten)) {
					if (position != MainObject.indexofarrraylistenother)
						OnPlay(mdf, position);
					else {
						ManageLayoutObject.indexpreviouslayout = 3;
						ManageLayoutFunction.SetVisibleForPlayerLayout();
					}
				}
			}
		});
		iv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String temp = "0-2";
				if (temp.equals(MainObject.tempstatusoflisten) == false)
					OnPlay(mdf, position);
				else if (temp.equals(MainObject.tempstatusoflisten)) {
					if (position != MainObject.indexofarrraylistenother)
						OnPlay(mdf, position);
					else {
						ManageLayoutObject.indexpreviouslayout = 3;
						ManageLayoutFunction.SetVisibleForPlayerLayout();
					}
				}
			}
		});
	}

	/**
	 * Folders open, names containing ".mp3" play, and any other file (e.g. "notes.txt") does
	 * nothing on tap.
	 */
	private void OnPlay(final MyDownloadFile mdf, final int position) {
		if (mdf.getIsFolder()) {
			// The shared path is set before the reload task starts.
			MainObject.strpathdownloadfile = mdf.getFilePath().getPath();
			DownloadDataDownloadFile df = new DownloadDataDownloadFile();
			df.execute();
			MainObject.currentfiledownload = mdf;
		} else if (mdf.getFileName().contains(".mp3")) {
			MainObject.checkclickofbuttonbottommenu = 0;
			MainActivityObject.Button_Share.setVisibility(ImageButton.GONE);
			FavoriteChannelFunction.setFavoriteButton("notFavorite",
					MainActivityObject.Button_Favorite);
			// The selection is replaced with the full download list, so position indexes into the
			// same order the player navigates.
			MainObject.arrselectdownloadfile.clear();
			MainObject.arrselectdownloadfile.addAll(MainObject.arrdownloadfile);
			MainMediaFunction mdff = new MainMediaFunction();
			mdff.EventPlayFileDownload(position, mdf);
		}
	}

	private void setOnClickForButtonDeleteFile(ImageButton ib,
			final MyDownloadFile my) {
		ib.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The listener is kept on MainObject and handed to showconfirmdialog, which
				// invokes it with the pressed button.
				MainObject.dialogClickListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						boolean res = true;
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:

							// Runs before deletion because, for a folder, it lists the folder's
							// children, which must still exist on disk to be matched.
							RemoveItemInArrSelected(my);
							if (my.getIsFolder()) {
								res = MainFunction
										.deleteAllFilesInFolder(my.getFilePath());
							} else
								res = my.getFilePath().delete();
							// Only a successful delete reloads the list; a failure just shows a
							// message and leaves the rows as they were.
							if (res) {
								Toast
										.makeText(
												MainActivityObject.main_activity,
												MainActivityObject.main_activity
														.getResources()
														.getString(
																R.string.DeleteSuccess),
												1000).show();
								DownloadDataDownloadFile dw = new DownloadDataDownloadFile();
								dw.execute();
							} else
								Toast.makeText(MainActivityObject.main_activity,
										MainActivityObject.main_activity
												.getResources().getString(
														R.string.DeleteFail),
										1000).show();
							break;

						case DialogInterface.BUTTON_NEGATIVE:
							//No button clicked
							MainObject.alertdialog.dismiss();
							break;
						}
					}
				};
				mf
						.showconfirmdialog(
								MainActivityObject.main_activity
										.getResources().getString(
												R.string.Areyousuredeletefile),
								MainObject.dialogClickListener);
			}
		});
	}

	/**
	 * Acts only while the selection is non-empty and statusoflisten is 2. A file removes the first
	 * entry with the same name; a folder removes at most one entry per child, matched by name.
	 * With 3 entries and one removed, playback moves on via eventButtonNext; if the last one is
	 * removed, the player is stopped and state reset.
	 */
	private void RemoveItemInArrSelected(MyDownloadFile md) {
		boolean kq = false;
		if (MainObject.arrselectdownloadfile.size() > 0
				&& MainObject.statusoflisten == 2) {
			if (!md.getIsFolder()) {
				for (int i = 0; i < MainObject.arrselectdownloadfile.size(); i++) {
					if (MainObject.arrselectdownloadfile.get(i).getFileName()
							.equals(md.getFileName())) {
						MainObject.arrselectdownloadfile.remove(i);
						kq = true;
						break;
					}
				}
			} else {
				File[] fx = md.getFilePath().listFiles();
				for (File child : fx) {
					for (int i = 0; i < MainObject.arrselectdownloadfile.size(); i++) {
						if (MainObject.arrselectdownloadfile.get(i)
								.getFilePath().getName()
								.equals(child.getName())) {
							MainObject.arrselectdownloadfile.remove(i);
							kq = true;
							break;
						}
					}
				}
			}
			if (MainObject.arrselectdownloadfile.size() > 0 && kq) {
				MainObject.mmf.eventButtonNext();
			} else if (MainObject.arrselectdownloadfile.size() == 0 && kq) // dang
																			// doc
																			// file
																			// trong
																			// thu
																			// muc
																			// down
																			// load
			{
				// The player is nulled after release so no later code touches a released instance.
				if (MainObject.mp != null) {

					MainObject.mp.stop();
					MainObject.mp.release();
					MainObject.mp = null;
				}
				// Resets the play index and status to 0, then starts DownLoadVOVOnlineDetail and
				// the first-time player setup.
				MainObject.indexofarrraylistenother = 0;
				MainObject.statusoflisten = 0;
				DownLoadVOVOnlineDetail dow = new DownLoadVOVOnlineDetail();
				dow.execute();
				MainObject.mmf.SetEventAndPlayForMediaPlayerFirstTime();
			}
		}
	}

}
