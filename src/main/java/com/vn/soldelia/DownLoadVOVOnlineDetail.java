/*
 * Loads the detail of the online channel being listened to and renders it into the player views.
 * doInBackground calls rf.LoadVOVDetail. Afterwards RenderDataToPlayer branches on
 * MainObject.detailvovobjectonline to show either the detail title and image or a "no data" state.
 * The player is rendered on both the success and the cancel path. Cancelling clears the detail
 * only after rendering, so later renders take the no-data branch.
 */
package com.vn.soldelia;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.RenderDataForMainActivity;
import com.vn.welrolor.VOVObject;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class DownLoadVOVOnlineDetail extends
		AsyncTask<String, Integer, ArrayList<VOVObjectOffline>> {
	RenderDataForMainActivity rf = new RenderDataForMainActivity();
	MainFunction mf = new MainFunction();

	@Override
	protected void onPreExecute() {
		mf.showhideProcessDialog(0);
		super.onPreExecute();
	}

	@Override
	protected ArrayList<VOVObjectOffline> doInBackground(String... params) {
		try {
			if (mf.isOnline()) {
				// Offline cancels the task, so onCancelled renders the player instead of
				// onPostExecute.
				rf.LoadVOVDetail(MainObject.urlconnect);
			} else {
				cancel(true);
			}
		} catch (Exception e) {
			// A failure dismisses the dialog and cancels, which routes the task to onCancelled's
			// rendering.
			MainObject.progressdialog_async.dismiss();
			cancel(true);
		}

		return null;
	}

	@Override
	protected void onPostExecute(ArrayList<VOVObjectOffline> result) {
		try {
			RenderDataToPlayer(MainObject.arrvovobject);
		} catch (Exception e) {
			// By now the task has already finished, so this cancel does not run onCancelled. The
			// dialog is therefore hidden explicitly.
			cancel(true);
			mf.showhideProcessDialog(1);
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onCancelled() {
		mf.showhideProcessDialog(1);
		// Renders with the current detail before clearing it.
		RenderDataToPlayer(MainObject.arrvovobject);
		MainObject.detailvovobjectonline = null;
		super.onCancelled();
	}

	private void RenderDataToPlayer(
			ArrayList<VOVObject> arrvov) {
		try {
			// Detail present: the channel image comes from arrvov at indexofarraylistenmain, the
			// title from the detail, and the present image is loaded through rf.
			if (MainObject.detailvovobjectonline != null) {
				ManageLayoutFunction.RenderImageForImageViewChannel(arrvov.get(
						MainObject.indexofarraylistenmain)
						.getRadioChannelsImage());
				ManageLayoutFunction
						.RenderDataForTextViewTitleOnline(MainObject.detailvovobjectonline
								.getRadioScheduleTitle());
				rf.LoadBitMapForImagePresent(MainObject.urlconnect);
			} else {
				// No detail: shows the NoData title and a scaled default drawable. The channel
				// image is set only when the list is non-empty.
				ManageLayoutFunction.RenderDataForTextViewTitleOnline(MainActivityObject.main_activity
						.getResources().getString(R.string.NoData));
				if (arrvov.size() > 0) {
					ManageLayoutFunction.RenderImageForImageViewChannel(arrvov
							.get(MainObject.indexofarraylistenmain)
							.getRadioChannelsImage());
				}

				MainObject.mmf
						.setImagePresentForTypeNotOnline(mf
								.createScaledBitmap(BitmapFactory
										.decodeResource(
												MainActivityObject.main_activity
														.getResources(),
												R.drawable.listen_music_middle)));
			}
			// Substitutes the current channel's full name for {0} in the current_playing1 string.
			if (MainObject.arrvovobject.size() > 0) {
				ManageLayoutFunction.RenderDataForTextViewOnLine(MainActivityObject.main_activity
						.getResources().getString(R.string.current_playing1)
						.replace(
								"{0}",
								MainObject.arrvovobject
										.get(MainObject.indexofarraylistenmain)
										.getRadioChannelFullName()));
			}
			// Hides the dialog only after rendering. An exception in rendering is swallowed before
			// this line.
			mf.showhideProcessDialog(1);
		} catch (Exception e) {
		}

	}
}
