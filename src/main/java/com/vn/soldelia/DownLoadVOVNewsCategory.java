/*
 * Fetches the news category list into MainObject.arrcategory and then shows it in the category
 * list view. When the response has no results, DoAction calls itself again up to three times
 * before cancelling. onCancelled clears the list and hides the dialog.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.welrolor.VOVCategory;
import com.vn.welrolor.VOVObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadVOVNewsCategory extends
		AsyncTask<String, Integer, ArrayList<VOVObject>> {
	MainFunction mf = new MainFunction();
	/**
	 * Counts the retries for this task instance. A new task starts again at 0.
	 */
	private int checkprogess = 0;

	@Override
	protected void onPreExecute() {
		mf.showhideProcessDialog(0);
		MainObject.arrcategory.clear();
		super.onPreExecute();
	}

	@Override
	protected ArrayList<VOVObject> doInBackground(String... params) {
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
		// If getJson returns null, the next call throws and the catch ends this attempt without a
		// retry.
		JSONObject json = mf.getJson(MainObject.urlvovcategorynews
				+ "Handlers/RadioJson.ashx?q=category");
		try {
			JSONArray ja = json.optJSONArray("results");
			if (ja != null && ja.length() > 0) {
				for (int i = 0; i < ja.length(); i++) {
					// A cancel stops the loop and dismisses the dialog. onCancelled then clears
					// the partial list.
					if (isCancelled()) {
						MainObject.progressdialog_async.dismiss();
						break;
					} else {
						JSONObject jos = ja.optJSONObject(i);
						VOVCategory vovc = new VOVCategory(
								jos.optInt("categoryid"),
								jos.optString("category"),
								jos.optString("categoryurl"),
								jos.optString("categorytextfile"));
						MainObject.arrcategory.add(vovc);
					}
				}

			} else {
				// empty result: retry a few times before giving up
				if (checkprogess != 3) {
					checkprogess++;
					DoAction();
				} else {
					cancel(true);
				}
			}

		} catch (Exception e) {
		}

	}

	@Override
	protected void onCancelled() {
		// Discards any categories added before the cancel.
		MainObject.arrcategory.clear();
		mf.showhideProcessDialog(1);
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		// Hides the dialog and shows whatever categories were collected.
		mf.showhideProcessDialog(1);
		ListViewFunction.LoadDataForListViewVOVCategory(MainObject.arrcategory);
		super.onPostExecute(result);
	}
}
