/*
 * Fetches the audio entries for the date picked in the sport calendar, stores them as SportModel
 * items in MainObject.arrsport, and then hides the calendar popup, updates the date label and
 * fills the sport list view. The selected date is stored in MainObject.strdateselectsport so that
 * onPostExecute can reuse it for the label. Being offline cancels the task, and onCancelled clears
 * the list.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.welrolor.SportModel;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.SportStaticObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadSport extends AsyncTask<String, Integer, ArrayList<VOVObjectOffline>>{
	MainFunction mf = new MainFunction();
	ArrayList<String> arronline = new ArrayList<String>();
	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	String url = "";
	@Override
	protected void onPreExecute() {
		mf.showhideProcessDialog(0);
		MainObject.arrsport.clear();
		super.onPreExecute();
	}
	
	@Override
	protected ArrayList<VOVObjectOffline> doInBackground(String... params) {
		try {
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
		try {
			// The calendar date is in yyyy-MM-dd form and is split on "-" below. Its parts are
			// reversed to dd_MM_yyyy.
			MainObject.strdateselectsport = SportStaticObject.CalendarSport.getSelectedDate();
		
			// When parsing, the "yy" pattern accepts the four-digit year literally, and formatting
			// writes it back with two digits. So dd_MM_yyyy becomes dd_MM_yy.
			SimpleDateFormat dt = new SimpleDateFormat("dd_MM_yy");
			String DateTime = "";
			DateTime = MainObject.strdateselectsport.split("-")[2] + "_" +MainObject.strdateselectsport.split("-")[1] + "_"
					+ MainObject.strdateselectsport.split("-")[0];
			Date date = new Date();
			try {
				// If parsing fails, date keeps its initial value, the current time, so today's
				// date is sent.
				date = dt.parse(DateTime);
			} catch (ParseException e) {
				
			}
			// reformat to a two-digit year
			DateTime = dt.format(date);
			// A random m value between 0 and 100000 makes repeated requests for the same date use
			// different URLs.
			JSONObject js = mf.getJson(MainObject.urlvovcategorynews+"Handlers/RadioJson.ashx?q=audio&datefind="+DateTime+"&m="+String.valueOf(mf.randInt(0, 100000)));
			if (js != null) {
				JSONArray ja = js.optJSONArray("results");
				if(ja.length()>0){
					for(int i=0;i<ja.length();i++){
						// Stops at the first cancelled check and keeps items added so far until
						// onCancelled clears them.
						if (isCancelled()) {
							MainObject.progressdialog_async.dismiss();
							break;
						}else{
							JSONObject jo = ja.optJSONObject(i);
							// Each result contributes only its audioname and audiofile fields.
							SportModel vovoff = new SportModel(
									jo.optString("audioname"),jo.optString("audiofile"));
							MainObject.arrsport.add(vovoff);
						}
					}
				}
			}
		} catch (Exception e) {
		}
		
	}

	@Override
	protected void onCancelled() {
		mf.showhideProcessDialog(1);
		MainObject.arrsport.clear();
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObjectOffline> result) {
		// Status 4 resets tempstatusoflisten to an empty string before the view is updated.
		if(MainObject.statusoflisten == 4)
		{
			MainObject.tempstatusoflisten = "";
		}
		ManageLayoutFunction.setGoneForPopUpCalendar();
		// Reverses yyyy-MM-dd into dd-MM-yyyy and substitutes it for {0} in the StringDateTime
		// resource string.
		SportStaticObject.Textview_dateselect_sport.setText(MainActivityObject.main_activity.getResources()
				.getString(R.string.StringDateTime)
				.replace("{0}",MainObject.strdateselectsport.split("-")[2] + "-" +MainObject.strdateselectsport.split("-")[1] + "-"
						+ MainObject.strdateselectsport.split("-")[0]));
		mf.showhideProcessDialog(1);
		// Fills the list view from the shared list that was populated in the background.
		ListViewFunction.LoadDataForListViewSport(MainObject.arrsport);
		super.onPostExecute(result);
	}
}
