/*
 * Collects the files under MainObject.strpathdownloadfile through DownLoadFileFunction.GetFiles in
 * the background and then fills the download list view from MainObject.arrdownloadfile. A loading
 * icon is shown in onPreExecute and hidden in onPostExecute.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.DownLoadFileFunction;
import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.welrolor.MyDownloadFile;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class DownloadDataDownloadFile extends
		AsyncTask<String, Integer, ArrayList<MyDownloadFile>> {
	MainFunction mf = new MainFunction();

	@Override
	protected ArrayList<MyDownloadFile> doInBackground(String... params) {
		DownLoadFileFunction.GetFiles(MainObject.strpathdownloadfile);
		return null;
	}

	@Override
	protected void onPostExecute(ArrayList<MyDownloadFile> result) {
		mf.showhideIconLoading(1);
		ListViewFunction
				.LoadDataForListViewDownloadFile(MainObject.arrdownloadfile);
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		// Clearing first keeps repeated runs from adding the same files twice.
		MainObject.arrdownloadfile.clear();
		mf.showhideIconLoading(0);
		super.onPreExecute();
	}
}
