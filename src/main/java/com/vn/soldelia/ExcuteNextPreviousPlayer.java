/*
 * Runs the player's next or previous action off the UI thread, with the progress dialog shown
 * before the action and dismissed after it.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.MainFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.welrolor.VOVObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class ExcuteNextPreviousPlayer extends
		AsyncTask<String, Integer, ArrayList<VOVObject>> {
	MainFunction mf = new MainFunction();
	ArrayList<String> arronline = new ArrayList<String>();
	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	String url = "";

	@Override
	protected void onPreExecute() {
		MainObject.progressdialog_async.show();
		super.onPreExecute();
	}

	@Override
	protected ArrayList<VOVObject> doInBackground(String... params) {
		// The first argument picks the action: "next" or "previous". Any other value does nothing
		// but still shows and dismisses the dialog. At least one argument is required, or indexing
		// params throws.
		String type = params[0];
		if (type.equals("next")) {
			MainObject.mmf.eventButtonNext();
		} else if (type.equals("previous")) {
			MainObject.mmf.EventForButtonBack();
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		MainObject.progressdialog_async.dismiss();
		super.onPostExecute(result);
	}
}
