/*
 * Builds the shared channel list MainObject.arrvovobject from the VOVData JSON array. The array is
 * fetched from the server when online, and read from a cached text file when offline or when the
 * server reply does not parse. onPreExecute shows the progress dialog and empties the list.
 * doInBackground fills the list entry by entry, taking each bitmap from local storage, the network
 * or a bundled drawable. onPostExecute hides the dialog and hands the data to the list view,
 * spinner and layout code. The result passed between the callbacks is always null, so all data
 * travels through MainObject's static fields, and a cancelled run ends in onCancelled, which only
 * hides the dialog.
 */
package com.vn.soldelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.renbera.SpinnerFunction;
import com.vn.welrolor.ImageStorage;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadAllVOVObjectShowProcessDialog extends
		AsyncTask<String, Integer, ArrayList<VOVObject>> {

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
		// Argument 0 shows the dialog; onCancelled and onPostExecute pass 1 to hide it.
		mf.showhideProcessDialog(0);
		// Emptied on the UI thread before any entry is added, so a reload replaces the channels
		// instead of appending to them.
		MainObject.arrvovobject.clear();
		super.onPreExecute();
	}

	/*
	 * =========================================== (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 * ===========================================
	 */
	@Override
	protected ArrayList<VOVObject> doInBackground(String... params) {
		url = params[0];
		try {
			// Exceptions escaping DoAction are swallowed, so the task still finishes through
			// onPostExecute unless DoAction itself cancelled it.
			DoAction(url);
		} catch (Exception e) {
		}
		return null;
	}

	private void DoAction(String res) {
		JSONObject js = new JSONObject();
		String str = "";
		// Offline, only the cache file can supply data; with no file, js stays an empty
		// JSONObject, so ja is null and ja.length() throws into the catch below.
		if (mf.isOnline() == false) {
			if (mf.IsFileIsExist("configRadioChannel.txt",
					"RadioConfig")) {
				str = mf.readFileAsString(
						"configRadioChannel.txt", "RadioConfig");
				js = mf.getJsonbyString(str);
			}
		} else {
			str = mf.getUrlFromContent(res
					+ "TransferingDataVOV.aspx");
			js = mf.getJsonbyString(str);		
			// Only a reply that parses and holds channels is written to the cache, so the next
			// offline start can read it back.
			if (js != null) {
				if (js.optJSONArray("VOVData") != null && js.optJSONArray("VOVData").length() > 0)
					mf.writeStringAsFile(str, "RadioConfig",
							"configRadioChannel.txt");
			} else if (js == null) {
				if (mf.IsFileIsExist("configRadioChannel.txt",
						"RadioConfig")) {
					str = mf.readFileAsString(
							"configRadioChannel.txt",
							"RadioConfig");
					js = mf.getJsonbyString(str);
				}
			}
		}

		if (js != null) {
			JSONArray ja = js.optJSONArray("VOVData");
			try {
				if (ja.length() > 0) {
					int i = 0;
					// isCancelled is checked here and again after each add, so a cancel takes
					// effect between entries.
					while (i < ja.length()  && !isCancelled()) {
						JSONObject jo = ja.optJSONObject(i);

						// Records each entry's image name in a shared list; the re-download branch
						// below reads names from that list by index i.
						MainObject.arrstringimage.add(jo.optString(
								"RadioChannelsImage").toString());
						Bitmap bitmapvov = null;
						// While this flag is false, a stored image is reused and only a missing
						// one is downloaded and saved; while it is true, every image is downloaded
						// and saved again.
						if (MainObject.checkdownloadimagevovobject == false) {
							if (ImageStorage
									.checkifImageExists(
											jo.optString("RadioChannelsImage")
													.toString(),
											"RadioChannelImage",
											true)) {
								File file = ImageStorage
										.getImage(
												"/"
														+ jo.optString(
																"RadioChannelsImage")
																.toString(),
												"RadioChannelImage",
												true);
								String path = file.getAbsolutePath();
								if (path != null)
									bitmapvov = BitmapFactory.decodeFile(path);
							} else {
								// A failed download leaves the bitmap null, and then nothing is
								// saved.
								bitmapvov = mf.getBitmapFromURL(
										MainObject.urlconnect
												+ "ImagesRadioVOV/"
												+ jo.optString("RadioChannelsImage")
														.toString()
												+ ".png", 0, 0, false);
								if (bitmapvov != null) {
									ImageStorage
											.saveToSdCard(
													bitmapvov,
													jo.optString(
															"RadioChannelsImage")
															.toString(),
													"RadioChannelImage",
													true);
								}
							}
						} else {
							bitmapvov = mf.getBitmapFromURL(
									MainObject.urlconnect
											+ "ImagesRadioVOV/"
											+ MainObject.arrstringimage.get(i)
													.toString() + ".png", 0, 0,
									false);
							ImageStorage.saveToSdCard(bitmapvov,
									MainObject.arrstringimage.get(i)
											.toString(),
									"RadioChannelImage", true);
						}

						// Any path that produced no bitmap falls back to the bundled logo_radio
						// drawable, so a channel without an image shows the default logo.
						if (bitmapvov == null) {
							bitmapvov = BitmapFactory
									.decodeResource(
											MainActivityObject.main_activity
													.getResources(),
											R.drawable.logo_radio);
						}
						VOVObject vov = new VOVObject(
								jo.optInt("RadioChannelID"),
								jo.optString("RadioChannelName").toString(),
								jo.optString("RadioChannelFullName").toString(),
								jo.optString("RadioChannelCode").toString(),
								jo.optBoolean("RadioChannelShow"),
								jo.optString("RadioChannelCss").toString(),
								jo.optInt("RadioChannelOrder"),
								jo.optInt("RadioChannelCountry"),
								jo.optInt("RadioChannelLang"),
								jo.optString("Language").toString(),
								jo.optInt("RadioChannelProvince"),
								jo.optBoolean("RadioChannelShowInRadio"),
								jo.optInt("RadioChannelParentID"),
								jo.optString("CountryName").toString(),
								jo.optString("AreaCss").toString(),
								jo.optString("RadioChannelDesc").toString(),
								jo.optInt("RadioChannelGroupID"),
								jo.optString("RadioGroupName"), bitmapvov);
						MainObject.arrvovobject.add(vov);
						if (isCancelled()) {

							break;
						}
						// Progress is the integer percentage before this entry's increment: with 8
						// entries and i = 3, (3 * 100) / 8 = 37, which Math.round leaves
						// unchanged.
						publishProgress(Math
								.round((i * 100) / ja.length()));
						i++;
					}
				} else {
					// A VOVData array that exists but is empty shows the loading-error alert
					// without cancelling, so onPostExecute still runs.
					mf.showalertdialog(
							MainActivityObject.main_activity.getResources()
									.getString(R.string.ErrorLoadingData),
							null);
				}

			} catch (Exception e) {
				// Cancelling routes the end of the task to onCancelled, so entries already added
				// stay in arrvovobject but are not passed to the list view.
				cancel(true);
				mf.showalertdialog(
						MainActivityObject.main_activity.getResources()
								.getString(R.string.ErrorLoadingData), null);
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
	protected void onPostExecute(ArrayList<VOVObject> result) {
		mf.showhideProcessDialog(1);
		// Runs before the loads, which read MainObject.arrselected and not arrvovobject.
		mf.ChangeArrayVOVOBJECT();
		/* Load Data For List View And Spinner */
		ListViewFunction.LoadDataForListView(MainObject.arrselected);
		SpinnerFunction.LoadDataForSpinnerSchedule(MainObject.arrselected);
		ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
		super.onPostExecute(result);
	}
}
