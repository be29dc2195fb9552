/*
 * Shows each AlarmModel as a row in the customlayout_alarm layout, with its alarm time, an on or
 * off icon and a delete button. Title and icon clicks pass the alarm and the row's icon view to
 * AlarmFunction.EventButtonAlarm. Delete first builds a dialog listener, stores it in
 * MainObject.dialogClickListener and asks MainFunction.showconfirmdialog for a confirmation. Rows
 * are addressed by position into the list given to the constructor.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vn.renbera.AlarmFunction;
import com.vn.renbera.MainFunction;
import com.vn.welrolor.AlarmModel;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerAlarm;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class AdapterAlarm extends BaseAdapter {
	
	private Activity activity;
	private ArrayList<AlarmModel> listFile;
	/**
	 * Used only to show the delete confirmation dialog.
	 */
	private MainFunction mf=new MainFunction();
	
	public AdapterAlarm(Activity act, ArrayList<AlarmModel> files) {
		this.activity=act;
		listFile=files;
	}
	
	@Override
	public int getCount() {
		
		// Unlike the channel adapters there is no null check, so the list passed in must be
		// non-null.
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		
		// Items are not exposed through the adapter; getView reads listFile directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(final int position,  View convertView,
			ViewGroup parent) {
		// A new holder is built per bind, and its views are re-found on every call.
		final ListViewInnerAlarm lvid=new ListViewInnerAlarm();
		
		
		if (convertView == null) {
			LayoutInflater inflater=activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.customlayout_alarm, null);  
		}
		
		
		lvid.textview_title_listview_alarm=(TextView)convertView.findViewById(R.id.textview_title_listview_alarm);
		lvid.imageview_listview_alarm=(ImageView)convertView.findViewById(R.id.imageview_listview_alarm);
		lvid.imageview_delete_right_alarm=(ImageButton)convertView.findViewById(R.id.imageview_delete_right_alarm);
		
		
		final AlarmModel file=listFile.get(position);				
		
		
		lvid.textview_title_listview_alarm.setText(file.getTimeAlarm());
		

		
		// The icon is chosen from isOnOff on each bind, so a recycled row never keeps the previous
		// alarm's icon.
		if (!file.isOnOff()) {
			lvid.imageview_listview_alarm.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.alarm_off));
		} else {
			lvid.imageview_listview_alarm.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.alarm_on));
		}
		
		
		// The title and the icon both call EventButtonAlarm with mode 1. Delete uses
		// mode 2, and only after confirmation.
		setOnClickForItem(lvid.textview_title_listview_alarm,lvid.imageview_listview_alarm,file,position);
		
		setOnClickForButtonDeleteAlarm(lvid.imageview_delete_right_alarm,file);

		return convertView;
	}

	
	
	private class ViewHolder {
		TextView code;
		ImageView name;
	}
	
	
	private void setOnClickForItem(TextView tx,final ImageView iv,final AlarmModel mdf,final int position)
	{
		tx.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {								
				
				AlarmFunction.EventButtonAlarm(mdf,iv,1);
			}
		});
		

		iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {								
				AlarmFunction.EventButtonAlarm(mdf,iv,1);
			}
		});
		
	}
	
	
	private void setOnClickForButtonDeleteAlarm(ImageButton ib,final AlarmModel my)
	{
		ib.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				MainObject.dialogClickListener=new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				        switch (which){
				        case DialogInterface.BUTTON_POSITIVE:				        														
				            // No icon view is passed for deletion, unlike the mode 1 calls.
				            AlarmFunction.EventButtonAlarm(my,null,2);
				            							           
				            break;

				        case DialogInterface.BUTTON_NEGATIVE:				        	
				           // Cancel only closes the shared dialog, and the alarm is left
				           // unchanged.
				           MainObject.alertdialog.dismiss();
				            break;
				        }
				    }
				};
				// The listener is stored in MainObject before the dialog opens. The prompt text
				// comes from the Areyousuredeletealarm string resource.
				mf.showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.Areyousuredeletealarm), MainObject.dialogClickListener);
				
			}
		});
	}
	

}
