/*
 * Supplies rows for a schedule channel spinner, binding each VOVObject's full channel name, group
 * name and image into the customspinnerschedule layout. There is no click handling.
 * getDropDownView is not overridden, so BaseAdapter draws the drop-down rows with the same
 * getView.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vn.renbera.MainFunction;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.MainObject;
import com.vn.solrato.SpinnerVOVSchedule;

import java.util.ArrayList;

public class AdaperSpinnerSchedule extends BaseAdapter {

	private Activity activity;
	private ArrayList<VOVObject> vovobjectarray;
	private MainObject mo;
	private MainFunction mf=new MainFunction();
	

	public AdaperSpinnerSchedule(Activity act,ArrayList<VOVObject> vsetting) {
		this.vovobjectarray = vsetting;
		this.activity = act;	
		
	}

	@Override
	public int getCount() {
		return (vovobjectarray == null) ? 0 : vovobjectarray.size();
	}

	@Override
	public VOVObject getItem(int position) {
		return (vovobjectarray == null) ? null : vovobjectarray.get(position);
	}

	@Override
	public long getItemId(int position) {
		VOVObject jsonObject = getItem(position);
		// IDs are channel IDs, matching the channel list adapter.
		return jsonObject.getRadioChannelID();
	}

	@SuppressWarnings("null")
	@Override
	public View getView(final int position, View itemchildview, ViewGroup parent) {
		
		// A new holder is built per bind, and nothing is cached on the row.
		final SpinnerVOVSchedule lo=new SpinnerVOVSchedule();
				

		if (itemchildview == null) {
			LayoutInflater inflater=activity.getLayoutInflater();
			itemchildview = inflater.inflate(R.layout.customspinnerschedule, null);  
		}
		
		lo.TextView_Title=(TextView)itemchildview.findViewById(R.id.textview_spinner_title_listview);
		lo.TextView_Description=(TextView)itemchildview.findViewById(R.id.textview_spinner_description_listview);
		lo.ImageView_Present=(ImageView)itemchildview.findViewById(R.id.spinner_imageview_listview);
		
		final VOVObject vovobjectselect = getItem(position);
		if (vovobjectselect == null) {
		}
		else
		{
			try {
				String title=vovobjectselect.getRadioChannelFullName();
				String des=vovobjectselect.getRadioGroupName();							
				lo.TextView_Title.setText(title);
				lo.TextView_Description.setText(des);
				lo.ImageView_Present.setImageBitmap(vovobjectselect.getRadioChannelsImage());
				
				
			} catch (Exception e) {				
				// Binding failures are logged, and the row is returned with whatever was set
				// before the failure.
				e.printStackTrace();
			}
		}

		return itemchildview;
	}

	
	
}
