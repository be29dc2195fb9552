/*
 * Loads the app's configuration, made of eight "key!value" entries joined by "|||". It reads them
 * from the server when online and from a built-in string otherwise. The values are copied into
 * MainObject fields by position. onPostExecute then always starts DownLoadAllVOVObject with
 * MainObject.urlconnect. The task has no cancellation path, so this chaining runs even when
 * nothing was parsed.
 */
package com.vn.soldelia;

import android.os.AsyncTask;

import com.vn.renbera.MainFunction;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class DownLoadURLStreamFromServer extends
		AsyncTask<String, Integer, ArrayList<VOVObject>> {
	MainFunction mf = new MainFunction();

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected ArrayList<VOVObject> doInBackground(String... params) {
		DoAction();
		return null;
	}

	private void DoAction() {
		String content = "";
		// The offline fallback string uses the same eight-entry layout as the server response.
		if (mf.isOnline()) {
			content = mf.getUrlFromContent(MainActivityObject.main_activity
					.getResources().getString(R.string.urlserver)
					+ "fileconfigradiovietnamapp.aspx");
		} else {
			content = "urlconnect!http://local.broadcast.example/|||urlconnectmedia1!rtsp://live.broadcast.example:1935/live/{0}|||urlconnectmedia2!rtsp://live.broadcast.example:1935/live/{0}.stream_160p|||urlnews!http://broadcast.example/|||channelspecial!,|||urlshare!https://play.google.com/store/apps/details?id=com.vn.calteto|||downloadimage!false|||showbanner!false";
		}
		// config is a list of "key!value" entries separated by "|||"
		String[] parts;
		// A null or empty response leaves every MainObject field unchanged, but the next task is
		// still started.
		if (content != null && content.length() > 0) {
			parts = content.split("\\|\\|\\|");
			try {
				if (parts.length > 0) {
					// Parsing goes by position only and ignores the key before "!". Entry 0 sets
					// urlconnect, entry 1 urlstream1, and so on up to entry 7, showbanner. If
					// there are fewer than eight entries, or an entry has no "!", the catch block
					// stops the parsing. Fields already assigned keep their new values and the
					// rest keep their old ones.
					MainObject.urlconnect = parts[0].toString().split("!")[1];
					MainObject.urlstream1 = parts[1].toString().split("!")[1];
					MainObject.urlstream2 = parts[2].toString().split("!")[1];
					MainObject.urlvovcategorynews = parts[3].toString().split("!")[1];
					MainObject.channelspecial = parts[4].toString().split("!")[1]
							.split(",");
					MainObject.urlshare = parts[5].toString().split("!")[1];
					// Boolean.parseBoolean yields true only for "true", ignoring case. Any other
					// text gives false.
					MainObject.checkdownloadimagevovobject = Boolean
							.parseBoolean(parts[6].toString().split("!")[1]);
					MainObject.showbanner = Boolean.parseBoolean(parts[7].toString()
							.split("!")[1]);
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		// The next download runs only after the configuration step has finished, so it sees the
		// updated urlconnect.
		DownLoadAllVOVObject vov = new DownLoadAllVOVObject();
		vov.execute(MainObject.urlconnect);
		super.onPostExecute(result);
	}

}
