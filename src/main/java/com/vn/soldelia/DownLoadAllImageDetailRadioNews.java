/*
 * Fills MainObject.arrimagedetailvov with thumbnails for the URLs in
 * MainObject.arrstringimagedetailvov on a background thread, then asks MenuLeftFunction to render
 * them. onPreExecute stores this task in AsyntaskObject.dairn and schedules
 * mf.CancelAsyntaskDownloadImageDetailCate for 10 seconds later. onPostExecute and onCancelled
 * both remove that callback. A per-item flag in MainObject.arrdetailcategory keeps an entry from
 * being fetched twice.
 */
package com.vn.soldelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.vn.renbera.MainFunction;
import com.vn.renbera.MenuLeftFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.AsyntaskObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class DownLoadAllImageDetailRadioNews extends AsyncTask<String, Integer, ArrayList<VOVObject>> {
	MainFunction mf = new MainFunction();
	
	ArrayList<String> arronline = new ArrayList<String>();

	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	
	String url = "";

	@Override
	protected void onPreExecute() {
		AsyntaskObject.dairn = this;
		// Removing first leaves at most one pending timeout even if an earlier run left one
		// scheduled.
		MainObject.handler.removeCallbacks(mf.CancelAsyntaskDownloadImageDetailCate);
		MainObject.handler.postDelayed(mf.CancelAsyntaskDownloadImageDetailCate, 10000);
		super.onPreExecute();
	}

	@Override
	protected ArrayList<VOVObject> doInBackground(String... params) {
		try {
			if (mf.isOnline()) {
				DoAction();
			} else {
				// Cancelling makes onCancelled run instead of onPostExecute, so nothing is
				// rendered while offline.
				cancel(true);
			}

		} catch (Exception ex) {
		}

		return null;

	}

	private void DoAction() {	
			// The bound comes from the URL list, but the flags come from arrdetailcategory, so
			// that list must be at least as long.
			for (int i = 0; i < MainObject.arrstringimagedetailvov.size(); i++) {
				if (!MainObject.arrdetailcategory.get(i).isCheckdownloadimage()) {
					// Checked once per item, so a download already under way finishes before the
					// loop stops.
					if (isCancelled()) {
						break;
					}
					if (MainObject.arrstringimagedetailvov.get(i) != null) {
							Bitmap bitmapvov = mf.getBitmapFromURL(MainObject.arrstringimagedetailvov.get(i), 100, 64,
									false);
							if (bitmapvov == null) {
								// A failed download is replaced by the bundled placeholder, so
								// each processed entry still appends one image.
								bitmapvov = BitmapFactory.decodeResource(MainActivityObject.main_activity.getResources(), R.drawable.listen_music_middle);
								
							}
							// Appended rather than set at index i, so positions follow the order
							// in which entries were processed.
							MainObject.arrimagedetailvov.add(bitmapvov);
						MainObject.arrdetailcategory.get(i).setCheckdownloadimage(true);
						// Nulling the URL and setting the flag make later runs skip this entry.
						MainObject.arrstringimagedetailvov.set(i, null);
					}
				}
			}		

	}

	@Override
	protected void onCancelled() {
		MainObject.handler.removeCallbacks(mf.CancelAsyntaskDownloadImageDetailCate);
		
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		MainObject.handler.removeCallbacks(mf.CancelAsyntaskDownloadImageDetailCate);
		MenuLeftFunction.RenderDataForImageDetailRadioNews();	
		
		super.onPostExecute(result);

	}

}
