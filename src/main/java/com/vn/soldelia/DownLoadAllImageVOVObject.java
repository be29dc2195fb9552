/*
 * Loads a bitmap for each name in MainObject.arrstringimage into MainObject.arrimage on a
 * background thread, then calls MenuLeftFunction.RenderDataForImageChannelVOV. Unless
 * MainObject.checkdownloadimagevovobject is set, a copy stored by ImageStorage in the
 * RadioChannelImage folder is used first. Otherwise, or when no copy exists, the PNG is fetched
 * from MainObject.urlconnect and stored. The bundled logo stands in for any image that could not
 * be loaded, so each processed name adds exactly one bitmap.
 */
package com.vn.soldelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.vn.renbera.MainFunction;
import com.vn.renbera.MenuLeftFunction;
import com.vn.welrolor.ImageStorage;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.io.File;
import java.util.ArrayList;

public class DownLoadAllImageVOVObject extends AsyncTask<String, Integer, ArrayList<VOVObject>> {
	MainFunction mf = new MainFunction();
	
	String url = "";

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
		try {
			for (int i = 0; i < MainObject.arrstringimage.size(); i++) {
				// Stopping early leaves arrimage shorter than arrstringimage.
				if (isCancelled())
					break;				
			
				Bitmap bitmapvov = null;
				// When the flag is set, stored copies are ignored and every image is downloaded
				// again.
				if(!MainObject.checkdownloadimagevovobject) {
					if(ImageStorage.checkifImageExists(MainObject.arrstringimage.get(i), "RadioChannelImage", true)) {
						File file = ImageStorage.getImage("/" + MainObject.arrstringimage.get(i), "RadioChannelImage", true);
						String path = file.getAbsolutePath();
						if (path != null) {
							bitmapvov = BitmapFactory.decodeFile(path);
						}
					} else {
						// Example: the name abc requests urlconnect followed by
						// ImagesRadioVOV/abc.png.
						bitmapvov = mf.getBitmapFromURL(MainObject.urlconnect + "ImagesRadioVOV/" + MainObject.arrstringimage.get(i) + ".png", 0, 0, false);
						ImageStorage.saveToSdCard(bitmapvov,  MainObject.arrstringimage.get(i), "RadioChannelImage", true);
					}	
					
				} else {
					bitmapvov = mf.getBitmapFromURL(MainObject.urlconnect + "ImagesRadioVOV/" + MainObject.arrstringimage.get(i) + ".png", 0, 0, false);
					ImageStorage.saveToSdCard(bitmapvov,  MainObject.arrstringimage.get(i), "RadioChannelImage", true);
				}
				
				if(bitmapvov == null) {
					bitmapvov = BitmapFactory.decodeResource(MainActivityObject.main_activity.getResources(), R.drawable.logo_radio);
				}		
				// Appended in loop order, so arrimage index i matches arrstringimage index i only
				// if arrimage was empty when the loop began.
				MainObject.arrimage.add(bitmapvov);

			}

		} catch (Exception ex) {
			// Any exception ends the loop and keeps the images added so far; onPostExecute still
			// renders them after the error message.
			mf.showalertdialog(MainActivityObject.main_activity.getResources().getString(R.string.ErrorLoadingData),null);
		}

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		MenuLeftFunction.RenderDataForImageChannelVOV();	
		
		super.onPostExecute(result);

	}

}
