/*
 * Builds the radio channel list by reading channel JSON from the server or from a saved copy. It
 * turns each VOVData entry into a VOVObject with an image, adds it to MainObject.arrvovobject and
 * reports percent progress. A server response with a non-empty VOVData array is saved as
 * configRadioChannel.txt. That file is the fallback when offline, when the response has no
 * channels, or when mf.getJsonbyString returns null. onPostExecute then sets up the main screen,
 * the left menu and favorites, starts DownLoadVOVOnlineDetail and the media player, and fills the
 * list and schedule spinner.
 */
package com.vn.soldelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;

import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.MenuLeftFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.renbera.SpinnerFunction;
import com.vn.welrolor.ImageStorage;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadAllVOVObject extends AsyncTask<String, Integer, ArrayList<VOVObject>> {
	MainFunction mf = new MainFunction();
	
	ArrayList<String> arronline = new ArrayList<String>();

	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	
	String url = "";

	@Override
	protected void onPreExecute() {
		MainObject.arrvovobject.clear();
		// Each run starts with an empty channel list and deletes images stored in this folder by
		// earlier runs.
		mf.DeleteAllFile(new File(MainObject.urlMediaFile + "/" + "RadioChannelImage/"));
		super.onPreExecute();
	}

	@Override
	protected ArrayList<VOVObject> doInBackground(String... params) {
		// Kept in a field because onPostExecute passes the same base URL to
		// RenderDataToMainActivityControl.
		url = params[0];
		try {
			// Exceptions are swallowed, so onPostExecute still runs with whatever channels were
			// added.
			DoAction(url);
			
		} catch (Exception ex) {
		}

		return null;

	}

	private void DoAction(String res) {		
		JSONObject js = new JSONObject();
		String str = ""; 
		// Offline with no saved file leaves js an empty object, so optJSONArray returns null and
		// ja.length() throws into the catch that cancels and shows the error.
		if(!mf.isOnline()) {
			if (mf.IsFileIsExist("configRadioChannel.txt", "RadioConfig")) {
				str = mf.readFileAsString("configRadioChannel.txt", "RadioConfig");
				js = mf.getJsonbyString(str);
			} 
		} else {
			str = mf.getUrlFromContent(res + "TransferingDataVOV.aspx");
			js = mf.getJsonbyString(str);
			// A response is saved only when it parses and is not blank; if js parses but the text
			// is blank, nothing is reloaded from the file.
			if (js != null && str.trim().length() > 0) {
				JSONArray ja = js.optJSONArray("VOVData");
				// optJSONArray returns null when "VOVData" is missing, which counts as no channels.
				if (ja != null && ja.length() > 0) {
					// Only replies with at least one channel overwrite the saved copy, so an empty
					// reply never replaces earlier data.
					mf.writeStringAsFile(str, "RadioConfig", "configRadioChannel.txt");
				} else {
					if (mf.IsFileIsExist("configRadioChannel.txt", "RadioConfig")) {
						str = mf.readFileAsString("configRadioChannel.txt", "RadioConfig");
						js = mf.getJsonbyString(str);
					} 
				}
			} else {
				if(js == null) {
					if (mf.IsFileIsExist("configRadioChannel.txt", "RadioConfig")) {
						str = mf.readFileAsString("configRadioChannel.txt", "RadioConfig");
						js = mf.getJsonbyString(str);
					} 
				}
			}
		}
		
		if (js != null) {
			JSONArray ja = js.optJSONArray("VOVData");
			try {
				// With zero channels the error dialog is shown without cancelling, so
				// onPostExecute still runs.
				if (ja.length() > 0) {
					for (int i = 0; i < ja.length(); i++) {
						if (isCancelled())
							break;
						else {
							JSONObject jo = ja.optJSONObject(i);

							MainObject.arrstringimage.add(jo.optString("RadioChannelsImage"));

							Bitmap bitmapvov = null;
							// Channel images are cached as Base64 text files
							if(!MainObject.checkdownloadimagevovobject) {	
								
								if(ImageStorage.checkifFileExists(jo.optString("RadioChannelsImage") +".txt", "RadioChannelImage"))
								{
									String filecontent = mf.readFileAsString(jo.optString("RadioChannelsImage") +".txt", "RadioChannelImage");
									if(filecontent.trim().length() > 0) {
										// The stored text is Base64 for PNG bytes; a blank file
										// leaves the bitmap null, so the logo is used.
										byte[] decodedString = Base64.decode(filecontent, Base64.DEFAULT);										
										bitmapvov = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
									}
								} else {						
									bitmapvov = mf.getBitmapFromURL(MainObject.urlconnect + "ImagesRadioVOV/" + jo.optString("RadioChannelsImage") + ".png", 0, 0, false);
									if(bitmapvov != null) {
										ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();   
										// Re-encoded as PNG and stored as Base64 text under the
										// channel name plus .txt, which the branch above reads on
										// later runs.
										bitmapvov.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
										byte[] byteArray = byteArrayOutputStream .toByteArray();
										String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
										mf.writeStringAsFile(encoded, "RadioChannelImage", jo.optString("RadioChannelsImage") +".txt");
									}
									
								}							
								
							} else {								
								bitmapvov = mf.getBitmapFromURL(MainObject.urlconnect + "ImagesRadioVOV/" + MainObject.arrstringimage.get(i) + ".png", 0, 0, false);	
								if(bitmapvov != null) {
									ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();   
									bitmapvov.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
									byte[] byteArray = byteArrayOutputStream .toByteArray();
									String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
									mf.writeStringAsFile(encoded, "RadioChannelImage", jo.optString("RadioChannelsImage") +".txt");
								}
							}
		
							if(bitmapvov == null) {
								bitmapvov = BitmapFactory.decodeResource(MainActivityObject.main_activity.getResources(), R.drawable.logo_radio);
							}							

							// The opt getters return 0, an empty string or false for missing
							// fields, so a partial entry still yields an object.
							VOVObject vov = new VOVObject(jo.optInt("RadioChannelID"), jo.optString("RadioChannelName"),
									jo.optString("RadioChannelFullName"), jo.optString("RadioChannelCode"),
									jo.optBoolean("RadioChannelShow"), jo.optString("RadioChannelCss"),
									jo.optInt("RadioChannelOrder"), jo.optInt("RadioChannelCountry"),
									jo.optInt("RadioChannelLang"), jo.optString("Language"), jo.optInt("RadioChannelProvince"),
									jo.optBoolean("RadioChannelShowInRadio"), jo.optInt("RadioChannelParentID"),
									jo.optString("CountryName"), jo.optString("AreaCss"), jo.optString("RadioChannelDesc"), 
									jo.optInt("RadioChannelGroupID"), jo.optString("RadioGroupName"), bitmapvov);			
							MainObject.arrvovobject.add(vov);

							if (isCancelled())
								break;
							else
								publishProgress(Math.round((i * 100) / ja.length()));

						}
					}
				} else
					mf.showalertdialog(MainActivityObject.main_activity.getResources().getString(R.string.ErrorLoadingData),null);

			} catch (Exception ex) {
				// Cancelling means onCancelled hides the loading icon instead of onPostExecute
				// building the screen.
				cancel(true);
				mf.showalertdialog(MainActivityObject.main_activity.getResources().getString(R.string.ErrorLoadingData),null);
				
			}
		}

	}

	@Override
	protected void onCancelled() {
		mf.showhideIconLoading(1);
		
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// Runs on the UI thread with the percent from publishProgress.
		MainActivityObject.ProgressBar_Loading.setProgress(values[0]);
		MainActivityObject.TextView_Loading.setText(values[0] + "%");
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		rf.RenderDataToMainActivityControl(url);
		
		if(MainObject.showbanner)
		{
			MainActivityObject.Layout_banner.setVisibility(View.VISIBLE);
			// mf.HideBanner runs 10 seconds later.
			MainObject.handler.postDelayed(mf.HideBanner, 10000);	
		}
		
		MenuLeftFunction.renderMenuLeft();
		mf.setRotateImageLoading(MainActivityObject.Imageview_Loading);
		// Load favorite channels
		FavoriteChannelFunction.LoadDataFavoriteAtFirstTimeLoadApp();
		
		DownLoadVOVOnlineDetail dow = new DownLoadVOVOnlineDetail();
		dow.execute();
		
		MainObject.mmf.SetEventAndPlayForMediaPlayerFirstTime();
		// These run after arrvovobject is filled, and the next three calls all read
		// MainObject.arrselected.
		mf.ChangeArrayVOVOBJECT();
		ListViewFunction.LoadDataForListView(MainObject.arrselected);
		SpinnerFunction.LoadDataForSpinnerSchedule(MainObject.arrselected);
		ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
		
		super.onPostExecute(result);

	}
	
}
