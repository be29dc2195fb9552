/*
 * Downloads the schedule entries for the current channel on the selected date and puts them in the
 * shared list MainObject.arrvovscheduleplayonplayerlayout, which onPostExecute hands to the
 * offline player renderer. The task returns no result: doInBackground always returns null, so all
 * data moves through MainObject. onPreExecute clears the list before the fetch. A missing
 * connection calls cancel(true), which sends the task to onCancelled instead of onPostExecute, and
 * onCancelled clears the list again.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.MainFunction;
import com.vn.renbera.MainMediaFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadScheduleCalendarNotRendarListView extends
		AsyncTask<String, Integer, ArrayList<VOVObjectOffline>>{
	/**
	 * Used for the connectivity check, the JSON request and toggling the progress dialog.
	 */
	MainFunction mf = new MainFunction();
	MainMediaFunction mdf = new MainMediaFunction();
	ArrayList<String> arronline = new ArrayList<String>();
	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	String url = "";

	@Override
	protected void onPreExecute() {
		// The list must start empty so it holds only the entries of the date being loaded.
		MainObject.arrvovscheduleplayonplayerlayout.clear();
		mf.showhideProcessDialog(0);
		super.onPreExecute();

	}

	@Override
	protected ArrayList<VOVObjectOffline> doInBackground(String... params) {
		try {
			// Exceptions here are swallowed, so a failed fetch still reaches onPostExecute with
			// whatever entries were added before the failure.
			if (mf.isOnline()) {
				DoAction();
			} else {
				cancel(true);
			}
		} catch (Exception e) {
		}
		return null;
	}

	private void DoAction() {
		String tempDateTime = MainObject.strdateselect;
		String ChannelID;
		String DateTime;
		// A value of 0 reads the channel from the main channel list and any other value reads it
		// from the favourites. Both branches use the same index, indexofarraylistenmain.
		if (MainObject.checkstatusclickfavoriteleftmenu == 0) {
			ChannelID = String.valueOf(
					MainObject.arrvovobject
							.get(MainObject.indexofarraylistenmain)
							.getRadioChannelID()).toString();
		} else {
			ChannelID = String.valueOf(
					MainObject.arrfavoritechannel
							.get(MainObject.indexofarraylistenmain)
							.getRadioChannelID()).toString();
		}
		// selected date is yyyy-MM-dd, the server expects dd_MM_yyyy
		DateTime = tempDateTime.split("-")[2] + "_" + tempDateTime.split("-")[1]
				+ "_" + tempDateTime.split("-")[0];
		// getJson can return null, which the next check covers; in that case the list stays empty.
		JSONObject js = mf.getJson(MainObject.urlconnect
				+ "/TransferingDataOffline.aspx?chid=" + ChannelID
				+ "&date=" + DateTime);
		if (js != null) {
			JSONArray ja = js.optJSONArray("VOVData");
			if (ja.length() > 0) {
				for (int i = 0; i < ja.length(); i++) {
					// Cancellation is checked before each item, so a cancel stops the loop and
					// keeps the entries added so far until onCancelled clears them.
					if (isCancelled()) {
						MainObject.progressdialog_async.dismiss();
						break;
					} else {
						JSONObject jo = ja.optJSONObject(i);
						// The opt getters return "", 0 or false for missing keys, so an incomplete
						// record still becomes an object.
						VOVObjectOffline vovoff = new VOVObjectOffline(
								jo.optString("RadioScheduleID"),
								jo.optInt("radioChannelID"),
								jo.optString("RadioScheduleTitle"),
								jo.optString("RadioScheduleStart"),
								jo.optString("RadioScheduleEnd"),
								jo.optString("RadioScheduleDate"),
								jo.optString("RadioScheduleMC"),
								jo.optInt("RadioScheduleCategoryID"),
								jo.optString("RadioScheduleFile"),
								jo.optString("RadioScheduleImage"),
								jo.optString("RadioScheduleDescription"),
								jo.optBoolean("RadioScheduleIsHot"),
								jo.optInt("RadioScheduleUpdateUser"),
								jo.optString("RadioScheduleUpdatedate"),
								jo.optInt("RadioScheduleCreateUser"),
								jo.optString("RadioScheduleCreateDate"),
								jo.optString("RadioChannelName"),
								jo.optString("FullName"));
						MainObject.arrvovscheduleplayonplayerlayout.add(vovoff);
					}
				}
				// When navigating backwards, both indices point at the last loaded entry. For
				// example, 5 entries set them to 4, so playback resumes from the end of the day.
				if (MainObject.typeclickbuttonnextprevious.equals("previous")) {
					MainObject.indexofarrayschedule = MainObject.arrvovscheduleplayonplayerlayout
							.size() - 1;
					MainObject.indexofclickfavoritelistenagain = MainObject.arrvovscheduleplayonplayerlayout
							.size() - 1;
				}
			}
		}

	}

	@Override
	protected void onCancelled() {
		// The cancel path hides the dialog with mode 1 and drops any partial list.
		mf.showhideProcessDialog(1);
		MainObject.arrvovscheduleplayonplayerlayout.clear();
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObjectOffline> result) {
		// Renders from the shared list filled in the background, then dismisses the dialog.
		mdf.RenderDataForListenMediaPlayerOffline();
		MainObject.progressdialog_async.dismiss();
		super.onPostExecute(result);
	}
}
