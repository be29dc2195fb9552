/*
 * Moves one page of 20 category articles forward or back while keeping the articles already held
 * in MainObject.arralldetailcategory. It fetches from the server only when the requested page
 * reaches past the held articles. onPreExecute registers the task in AsyntaskObject.dvcarr, clears
 * the image lists, detaches the list view adapter and shows the loading icon. doInBackground steps
 * MainObject.numberofarrdetailcate and appends any fetched articles. onPostExecute stops the
 * pending cancel callback, moves the held articles into the shown list and updates the page
 * caption; after three failed retries the task cancels, and onCancelled rebuilds the view from
 * what is held.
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

public class DownLoadDetaiVOVCategoryNotClearArray extends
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
		AsyntaskObject.dvcarr = this;
		MainObject.checkdownloadfinish = false;
		MainObject.arrimagedetailvov.clear();
		MainObject.arrstringimagedetailvov.clear();
		// The view stays empty while the page loads; onPostExecute or onCancelled loads it again.
		DetailVOVCategoryObject.Listview_detailvovcategory.setAdapter(null);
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

			if (mf.isOnline()) {
				LoadData(type);
			} else {
				cancel(true);
			}
		} catch (Exception e) {
			// LoadData steps from the count as it stands, so undoing the step here keeps a retry
			// from moving two pages.
			if (type.equals("next")) {
				MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate
						- 20;
			} else if (type.equals("previous")) {
				MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate
						+ 20;
			}
			if (checktryagain != 3) {
				checktryagain = checktryagain + 1;
				// Through doInBackground, so a failing retry is caught here too.
				doInBackground(params);
			} else {
				cancel(true);
			}
		}
		return null;
	}

	private void LoadData(String type) {
		// The count is the end index of the page: at 40, "next" makes 60 and "previous" makes 20,
		// while "previous" at 20 stays on the first page.
		if (type.equals("next")) {
			MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate + 20;
		} else if (type.equals("previous")) {
			if (MainObject.numberofarrdetailcate != 20) {
				MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate - 20;
			}
		}

		// Only a page ending past the held items is fetched: with 40 held, moving to 40 fetches
		// nothing, while moving to 60 requests items 40 to 60.
		if (MainObject.numberofarrdetailcate > MainObject.arralldetailcategory
				.size()) {
			mf.DefineTheNumberOfNumberDetailCate();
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
						// The thumbnail address joins urlvovcategorynews, Webmedia/RadioArticle/,
						// the article id, /Original/142x90_ and the thumbnail name. A failed
						// download falls back to the scaled listen_music_middle drawable.
						Bitmap bitmapvov = mf.getBitmapFromURL(
								MainObject.urlvovcategorynews
										+ "Webmedia/RadioArticle/"
										+ jo.optInt("articleid")
										+ "/Original/142x90_"
										+ jo.optString("thumbnail"), 100, 64,
								true);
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
					// Runs once per fetched page, after its items are appended.
					FavoriteChannelFunction.renderOptionFavoriteForAllRadioNews();
				}
			} else {
				// A null page undoes the step and retries LoadData directly; once three retries
				// are used, the icon is hidden here and the task cancels into onCancelled.
				if (type.equals("next")) {
					MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate - 20;
				} else if (type.equals("previous")) {
					MainObject.numberofarrdetailcate = MainObject.numberofarrdetailcate + 20;
				}
				if (checktryagain != 3) {
					checktryagain = checktryagain + 1;
					LoadData(type);
				} else {
					mf.showhideIconLoading(1);
					cancel(true);
				}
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
		MainObject.checkdownloadfinish = true;
		mf.showhideIconLoading(1);
		int from = MainObject.numberofarrdetailcate - 20;
		mf.DeleteElementFromAllDetail();
		mf.setTitleForTextViewPhanTrang(from, 20,
				DetailVOVCategoryObject.Textview_phantrang);
		mf.TransferDataFromAllDetailToSelectDetail();
		ListViewFunction
				.LoadDataForListViewDetailVOVCategory(MainObject.arrdetailcategory);
		super.onCancelled();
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
		// Removing the pending mf.CancelAsyntaskDownloadDetailCateNotClear callback from
		// MainObject.handler keeps it from running after a normal finish.
		MainObject.handler
				.removeCallbacks(mf.CancelAsyntaskDownloadDetailCateNotClear);
		mf.showhideIconLoading(1);
		mf.TransferDataFromAllDetailToSelectDetail();
		int from = MainObject.numberofarrdetailcate - 20;
		mf.setTitleForTextViewPhanTrang(from, 20,
				DetailVOVCategoryObject.Textview_phantrang);
		ListViewFunction
				.LoadDataForListViewDetailVOVCategory(MainObject.arrdetailcategory);
		// Cleared only on a normal finish; onCancelled leaves checkdynamicload as it is.
		MainObject.checkdynamicload = false;
		super.onPostExecute(result);
	}
}
