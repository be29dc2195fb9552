/*
 * Loads the broadcast schedule of the selected channel for the date picked on the schedule
 * calendar, then shows it in the schedule list. onPreExecute shows the progress dialog and clears
 * MainObject.arrvovschedule. doInBackground builds the request from the channel at
 * MainObject.indexofarraylistenmain and the calendar's date, then adds one VOVObjectOffline for
 * each returned entry. onPostExecute hides the calendar popup, writes the date caption, hides the
 * dialog and loads the list. When offline or cancelled, the list is cleared and only the dialog is
 * hidden.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadScheduleCalendar extends
		AsyncTask<String, Integer, ArrayList<VOVObjectOffline>> {

	/* ============================================ */
	/* Object use for api */
	/* ============================================ */
	MainFunction mf = new MainFunction();

	/* ============================================ */
	/* Global Object */
	/* ============================================ */
	ArrayList<String> arronline = new ArrayList<String>();
	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	String url = "";

	/*
	 * =========================================== (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPreExecute()
	 * ===========================================
	 */
	@Override
	protected void onPreExecute() {
		mf.showhideProcessDialog(0);
		MainObject.arrvovschedule.clear();
		super.onPreExecute();
	}

	/*
	 * =========================================== (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 * ===========================================
	 */
	@Override
	protected ArrayList<VOVObjectOffline> doInBackground(String... params) {
		// Exceptions are swallowed, so a failed request still ends in onPostExecute with whatever
		// entries were added.
		try {
			if (mf.isOnline()) {
				DoAction();
			} else {
				// Cancelling here means onCancelled runs in place of onPostExecute, so this task
				// does not hide the calendar popup.
				cancel(true);
			}
		} catch (Exception e) {

		}
		return null;
	}

	private void DoAction() {
		// The date string is split on "-" into three parts; a string with fewer parts throws on
		// the index below, and the catch ends the work.
		MainObject.strdateselect = ScheduleCalendarObject.Calendar_Schedule
				.getSelectedDate();
		String ChannelID = String.valueOf(MainObject.arrvovobject
				.get(MainObject.indexofarraylistenmain).getRadioChannelID());
		// Reverses the three parts and joins them with underscores, so A-B-C becomes C_B_A for the
		// date parameter.
		String DateTime = MainObject.strdateselect.split("-")[2] + "_"
				+ MainObject.strdateselect.split("-")[1] + "_"
				+ MainObject.strdateselect.split("-")[0];
		JSONObject js = mf.getJson(MainObject.urlconnect
				+ "TransferingDataOffline.aspx" + "?chid=" + ChannelID
				+ "&date=" + DateTime);
		// A null reply adds nothing; a reply without VOVData throws at ja.length() into the
		// swallowing catch, so both cases end with an empty list shown.
		if (js != null) {
			JSONArray ja = js.optJSONArray("VOVData");
			if (ja.length() > 0) {
				int i = 0;
				while (i < ja.length()) {
					// On cancellation, the loop dismisses MainObject.progressdialog_async itself,
					// and onCancelled then clears the entries added so far.
					if (isCancelled()) {
						/* End Progress dialog Finish */
						MainObject.progressdialog_async.dismiss();
						break;
					}
					JSONObject jo = ja.optJSONObject(i);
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
					// Every entry takes its channel name and image from the selected channel, not
					// from the reply's RadioChannelName field.
					vovoff.setNameChannel(MainObject.arrvovobject
							.get(MainObject.indexofarraylistenmain)
							.getRadioChannelName());
					vovoff.setChannelImage(MainObject.arrvovobject
							.get(MainObject.indexofarraylistenmain)
							.getRadioChannelsImage());
					MainObject.arrvovschedule.add(vovoff);
					i++;
				}
				// Runs once, after all entries are added, and only when the reply had entries.
				FavoriteChannelFunction.renderOptionFavoriteForAllListenAgain();
			}
		}
	}

	/*
	 * ============================================ (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onCancelled()
	 * =============================================
	 */
	@Override
	protected void onCancelled() {
		mf.showhideProcessDialog(1);
		MainObject.arrvovschedule.clear();
		super.onCancelled();
	}

	/*
	 * ============================================ (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onProgressUpdate(Progress[])
	 * =============================================
	 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	/*
	 * ============================================ (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 * =============================================
	 */
	@Override
	protected void onPostExecute(ArrayList<VOVObjectOffline> result) {
		if (MainObject.statusoflisten == 1) {
			MainObject.tempstatusoflisten = "";
		}
		/* Set view for pop up Schedule */
		ManageLayoutFunction.setGoneForPopUpCalendar();
		// Writes the date back as C-B-A, the same reversal used in the request, into the {0} slot
		// of the StringDateTime text.
		ScheduleCalendarObject.Textview_dateselect_schedule
				.setText(MainActivityObject.main_activity
						.getResources()
						.getString(R.string.StringDateTime)
						.replace(
								"{0}",
								MainObject.strdateselect.split("-")[2] + "-"
										+ MainObject.strdateselect.split("-")[1]
										+ "-"
										+ MainObject.strdateselect.split("-")[0]));
		
		mf.showhideProcessDialog(1);
		
		ListViewFunction
				.LoadDataForListViewShedule(MainObject.arrvovschedule);
		super.onPostExecute(result);
	}
}
