/*
 * Loads a page of up to 20 category articles into detail lists that start out empty, then shows
 * that page in the detail list view. onPreExecute registers the task in AsyntaskObject.dvc, clears
 * all four detail lists and shows the loading icon. doInBackground fetches a JSON page and builds
 * a DetailCategory with a thumbnail for each article, retrying on a null reply or an exception.
 * onPostExecute moves the collected items into the shown list and refreshes the page caption.
 * MainObject.numberofarrdetailcate holds the end index of the page, and the callbacks compute the
 * page start as that value minus 20.
 */
package com.vn.soldelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.vn.renbera.CategoryFunction;
import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.ListViewFunction;
import com.vn.renbera.MainFunction;
import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.AsyntaskObject;
import com.vn.solrato.DetailVOVCategoryObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoadDetaiVOVCategory extends
		AsyncTask<String, Integer, ArrayList<VOVObject>> {

	/* ============================================ */
	/* Object use for api */
	/* ============================================ */
	MainFunction mf = new MainFunction();

	/* ============================================ */
	/* Global Object */
	/* ============================================ */
	private int checktryagain = 0;

	/*
	 * =========================================== (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPreExecute()
	 * ===========================================
	 */
	@Override
	protected void onPreExecute() {
		AsyntaskObject.dvc = this;
		// Stays false only while the task runs; onPostExecute and onCancelled both set it back to
		// true.
		MainObject.checkdownloadfinish = false;
		MainObject.arrdetailcategory.clear();
		MainObject.arrimagedetailvov.clear();
		MainObject.arrstringimagedetailvov.clear();
		MainObject.arralldetailcategory.clear();
		mf.showhideIconLoading(0);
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
		String type = params[0];
		try {
			// Offline, the task cancels at once, so onCancelled runs in place of onPostExecute and
			// shows empty lists.
			if (mf.isOnline()) {
				LoadData(type);
			} else {
				cancel(true);
			}
		} catch (Exception e) {
			// Undoes the page step LoadData took before it failed.
			if (type.equals("next")) {
				MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate
						- 20;
			} else if (type.equals("previous")) {
				MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate
						+ 20;
			}
			// checktryagain is shared with the null-reply retry in LoadData, so there are at most
			// 3 retries per task in total. A retry runs through doInBackground, so its own failure
			// is caught here too.
			if (checktryagain != 3) {
				checktryagain = checktryagain + 1;
				doInBackground(params);
			} else {
				cancel(true);
			}
		}
		return null;
	}

	/*
	 * ============================================ (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onCancelled()
	 * =============================================
	 */
	@Override
	protected void onCancelled() {
		// Cancellation empties every detail list and removes the pending
		// mf.CancelAsyntaskDownloadDetailCate callback from MainObject.handler.
		MainObject.checkdownloadfinish = true;
		mf.showhideIconLoading(1);
		MainObject.arrdetailcategory.clear();
		MainObject.arrimagedetailvov.clear();
		MainObject.arrstringimagedetailvov.clear();
		MainObject.arralldetailcategory.clear();
		MainObject.handler
				.removeCallbacks(mf.CancelAsyntaskDownloadDetailCate);

		// With numberofarrdetailcate at 20, the caption reads from 0 for 20 items.
		int from = MainObject.numberofarrdetailcate - 20;
		mf.setTitleForTextViewPhanTrang(from, 20,
				DetailVOVCategoryObject.Textview_phantrang);
		ListViewFunction
				.LoadDataForListViewDetailVOVCategory(MainObject.arrdetailcategory);
		super.onCancelled();
	}

	private void LoadData(String type) {
		boolean kq = true;
		// Each call, including each retry, restarts the count from the number of items held, which
		// is 0 right after onPreExecute.
		MainObject.numberofarrdetailcate = MainObject.arralldetailcategory
				.size();
		// With nothing held, as after onPreExecute, "previous" also asks for the first page.
		if (type.equals("next") || type.equals("start") || MainObject.numberofarrdetailcate == 0) {
			MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate + 20;
		} else if (type.equals("previous")) {
			// Stepping back from the first page is refused: kq turns false, nothing is fetched,
			// and onPostExecute shows the lists as they are.
			if (MainObject.numberofarrdetailcate != 20) {
				MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate - 20;
			} else {
				kq = false;
			}
		}

		if (kq == true) {
			// With 0 items held, the count becomes 20 and the request asks for items 0 to 20.
			int From = MainObject.numberofarrdetailcate - 20;
			JSONArray ja = CategoryFunction
					.GetDetailCategoryFromURL(
							From,
							MainObject.numberofarrdetailcate);

			if (ja != null) {
				if (ja.length() > 0) {
					int i = 0;
					while (i < ja.length() && !isCancelled()) {
						JSONObject jo = ja.optJSONObject(i);
						Bitmap bitmapvov = mf.getBitmapFromURL(
								MainObject.urlvovcategorynews
										+ "Webmedia/RadioArticle/"
										+ jo.optInt("articleid")
										+ "/Original/142x90_"
										+ jo.optString("thumbnail"), 100, 64,
								true);
						// A failed thumbnail falls back to the bundled listen_music_middle
						// drawable, scaled by mf.createScaledBitmap, so every article has a
						// picture.
						if (bitmapvov == null) {
							bitmapvov = BitmapFactory
									.decodeResource(
											MainActivityObject.main_activity
													.getResources(),
											R.drawable.listen_music_middle);
							bitmapvov = mf.createScaledBitmap(bitmapvov);
						}
						MainObject.arralldetailcategory.add(new DetailCategory(
								jo.optInt("articleid"), jo.optString("title"),
								bitmapvov, jo.optString("videoattach"),
								MainObject.urlvovcategorynews
										+ "Webmedia/RadioArticle/"
										+ jo.optInt("articleid")
										+ "/Original/142x90_"
										+ jo.optString("thumbnail"), false,
								false, jo.optString("createdate")));
						i++;
					}
					// Runs once per fetched page, after all its items are added, and only when the
					// page had items.
					FavoriteChannelFunction.renderOptionFavoriteForAllRadioNews();
				}
			} else {
				// A null page undoes the step and calls LoadData again directly; a "start" request
				// has no step to undo.
				if (type.equals("next")) {
					MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate - 20;
				} else if (type.equals("previous")) {
					MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate + 20;
				}
				if (checktryagain != 3) {
					checktryagain = checktryagain + 1;
					LoadData(type);
				} else {
					cancel(true);
				}
			}
		}
	}

	/*
	 * ============================================ (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 * =============================================
	 */
	@Override
	protected void onPostExecute(ArrayList<VOVObject> result) {
		MainObject.indexofarrraylistenother = -1;
		MainObject.checkdownloadfinish = true;
		mf.showhideIconLoading(1);
		// Must run before the list view load, which reads MainObject.arrdetailcategory and not the
		// list LoadData filled.
		mf.TransferDataFromAllDetailToSelectDetail();
		ListViewFunction
				.LoadDataForListViewDetailVOVCategory(MainObject.arrdetailcategory);
		int from = MainObject.numberofarrdetailcate - 20;
		mf.setTitleForTextViewPhanTrang(from, 20,
				DetailVOVCategoryObject.Textview_phantrang);
		super.onPostExecute(result);
	}
}
