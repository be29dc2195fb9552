/*
 * Loads the selected channel's current programme and shows it on the player screen.
 * RenderDataToMainActivityControl is the entry point. With at least one channel in
 * MainObject.arrvovobject it calls LoadVOVDetail, which requests the detail page for the channel
 * at MainObject.indexofarraylistenmain and turns the first "VOVData" entry into
 * MainObject.detailvovobjectonline, cleared first so a failed request leaves null. If that object
 * exists, the channel image and programme title are shown and the programme image is fetched, with
 * a bundled drawable as fallback; otherwise the title reads "No Data". An empty channel list
 * finishes the activity.
 */
package com.vn.renbera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vn.welrolor.VOVObjectOnline;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class RenderDataForMainActivity {
	MainFunction mf;

	public RenderDataForMainActivity()
	{
		mf= new MainFunction();
	}
	public void LoadVOVDetail(String url)
	{
		if(MainObject.detailvovobjectonline!=null)
			MainObject.detailvovobjectonline=null;
		JSONObject jo=new JSONObject();
		// url is joined without a separator, so it must end in "/": a base ending in "/" and
		// channel ID 5 give ".../TransferDetailVOVOnline.aspx?chid=5".
		JSONObject jodetail=mf.getJson(url+ "TransferDetailVOVOnline.aspx?chid=" + MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelID());
		if(jodetail!=null)
		{
			JSONArray jaonline=jodetail.optJSONArray("VOVData");
			// A missing or empty "VOVData" array leaves detailvovobjectonline null, which sends
			// the caller to its "No Data" branch.
			if(jaonline!=null && jaonline.length()>0)
			{
				jo = jaonline.optJSONObject(0);
				// Arguments follow the constructor's order; org.json gives missing string keys as
				// "", missing ints as 0 and a missing boolean as false, so absent fields never
				// arrive as null.
				MainObject.detailvovobjectonline = new VOVObjectOnline(
						jo.optString("RadioScheduleID") == null ? "" : jo
								.optString("RadioScheduleID"),
						jo.optInt("RadioChannelID"), jo
								.optString("RadioScheduleTitle") == null ? ""
								: jo.optString("RadioScheduleTitle"), jo
								.optString("RadioScheduleStart") == null ? ""
								: jo.optString("RadioScheduleStart"), jo
								.optString("RadioScheduleEnd") == null ? "" : jo
								.optString("RadioScheduleEnd"), jo
								.optString("RadioScheduleDate") == null ? "" : jo
								.optString("RadioScheduleDate"), jo
								.optString("RadioScheduleMC") == null ? "" : jo
								.optString("RadioScheduleMC"), jo
								.optInt("RadioScheduleCategoryID"), jo
								.optString("RadioScheduleFile") == null ? "" : jo
								.optString("RadioScheduleFile"), jo
								.optString("RadioScheduleImage") == null ? "" : jo
								.optString("RadioScheduleImage"), jo
								.optString("RadioScheduleDescription") == null ? ""
								: jo.optString("RadioScheduleDescription"), jo
								.optBoolean("RadioScheduleIsHot"), jo
								.optInt("RadioScheduleUpdateUser"), jo
								.optString("RadioScheduleUpdatedate") == null ? ""
								: jo.optString("RadioScheduleUpdatedate"), jo
								.optInt("RadioScheduleCreateUser"), jo
								.optString("RadioScheduleCreateDate") == null ? ""
								: jo.optString("RadioScheduleCreateDate"), jo
								.optString("RadioChannelName") == null ? "" : jo
								.optString("RadioChannelName"), jo
								.optString("FullName") == null ? "" : jo
								.optString("FullName"), jo
								.optInt("TotalMinStart"), jo
								.optInt("TotalMinEnd"));
				
			}
		}
		
	}
	/**
	 * Reads detailvovobjectonline without a null check, so it must run only after LoadVOVDetail
	 * has set it, as the caller ensures; url is not read.
	 */
	public void LoadBitMapForImagePresent(String url)
	{
		/*
		 * Load Bitmap for Image Present from Web
		 */
		
		Bitmap bmp = mf.getBitmapFromURL(
				MainObject.detailvovobjectonline.getRadioScheduleImage(), 100, 64,
				true);
		if (bmp == null) {

			// When the download fails, the bundled drawable is scaled and goes through the same
			// MainObject.mmf setter as a fetched image.
			MainObject.mmf.setImagePresentForTypeNotOnline(mf.createScaledBitmap(BitmapFactory
					.decodeResource(MainActivityObject.main_activity.getResources(),
							R.drawable.listen_music_middle)));
		} else {
			MainObject.mmf.setImagePresentForTypeNotOnline(bmp);
		}
	}
	
	public void RenderDataToMainActivityControl(String url)
	{
		// Also makes get(indexofarraylistenmain) below valid only while that index is within the
		// list.
		if (MainObject.arrvovobject.size() > 0) {
			LoadVOVDetail(url);
			if(MainObject.detailvovobjectonline!=null)
			{
				// The channel image comes from the cached channel list, so it is shown in both
				// branches, whatever the detail request returned.
				MainActivityObject.ImageView_Channel
						.setImageBitmap(MainObject.arrvovobject
								.get(MainObject.indexofarraylistenmain)
								.getRadioChannelsImage());
				MainActivityObject.TextView_Name_Program_Layout_Player
						.setText(MainObject.detailvovobjectonline
								.getRadioScheduleTitle());
				LoadBitMapForImagePresent(url);
			} else {
				MainActivityObject.TextView_Name_Program_Layout_Player
						.setText("No Data");

				MainActivityObject.ImageView_Channel
						.setImageBitmap(MainObject.arrvovobject
								.get(MainObject.indexofarraylistenmain)
								.getRadioChannelsImage());

				// The fallback branch sets the drawable on ImageView_Present directly instead of
				// going through MainObject.mmf.
				MainActivityObject.ImageView_Present
						.setImageDrawable(MainActivityObject.main_activity
								.getResources().getDrawable(
										R.drawable.listen_music_middle));
			}
		} else {
			// With no channels there is nothing to show, so the player activity is closed.
			MainActivityObject.main_activity.finish();
		}
	}
}
