/*
 * Lists sport entries, each row showing its title and a fixed sport icon. Tapping the title or the
 * icon plays that entry through MainMediaFunction.EventPlayFileSport. The exception is when
 * tempstatusoflisten is "0-4" and the row's position equals indexofarrraylistenother: the tap then
 * just reopens the player layout. OnPlay writes the status values that this check later reads.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.MainMediaFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.SportModel;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerRadioSport;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;

import java.util.ArrayList;

public class AdapterSport extends BaseAdapter {

	private Activity activity;

	/**
	 * Stored as passed in; the row count and each row's data come straight from it.
	 */
	private ArrayList<SportModel> listFile;

	private MainFunction mf = new MainFunction();

	public AdapterSport(Activity ac, ArrayList<SportModel> lst) {
		this.activity = ac;
		this.listFile = lst;
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		// No item or id lookup is supported; getView reads listFile itself.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewInnerRadioSport lvid = new ListViewInnerRadioSport();
		Log.v("ConvertView", String.valueOf(position));
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// Recycled rows are reused, and the title, icon and listeners are set again on every
			// bind.
			convertView = inflater.inflate(R.layout.customlayout_sport, null);
		}
		lvid.Textview_title = (TextView) convertView
				.findViewById(R.id.textview_title_listview_sport);
		lvid.Imageview_ListView_Present = (ImageView) convertView
				.findViewById(R.id.imageview_listview_sport);
		lvid.ImageView_Favorite_RadioNews = (ImageButton) convertView
				.findViewById(R.id.imageview_favorite_right_sport);
		final SportModel file = listFile.get(position);
		lvid.Textview_title.setText(file.getTitle_Sport());
		// Every row shows the same drawable, taken from the main activity's resources.
		lvid.Imageview_ListView_Present.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.sport_vov));
		setOnClickForItem(lvid.Textview_title,file,position);
		setOnClickForItem(lvid.Imageview_ListView_Present,file,position);
		return convertView;
	}

	private class ViewHolder {

		TextView code;
		ImageView name;
	}

	private void setOnClickForItem(View v,final SportModel cate,final int position)
	{
		v.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// If "0-4" is not the current marker, any tap plays. If it is, tapping the row
				// whose position matches indexofarrraylistenother sets previous layout 9 and shows
				// the player instead of restarting.
				String temp = "0-4";
				if(temp.equals(MainObject.tempstatusoflisten)==false)OnPlay(cate,position);
				else
					if(temp.equals(MainObject.tempstatusoflisten))
					{
						if(position!=MainObject.indexofarrraylistenother)OnPlay(cate,position);
						else 
						{
							ManageLayoutObject.indexpreviouslayout = 9;
							ManageLayoutFunction.SetVisibleForPlayerLayout();
						}
					}
				 
			}
		});
	}
	private void OnPlay(final SportModel cate,final int position)
	{
		MainObject.checkclickofbuttonbottommenu = 0;
		MainMediaFunction mdff = new MainMediaFunction();	
    	// Status 4 and marker "0-4" are what the tap check compares against, so later taps are
    	// judged as sport playback.
    	MainObject.statusoflisten = 4;
    	MainObject.tempstatusoflisten = "0-4";

    	// Sport playback shows the share button, while download playback hides it.
    	MainActivityObject.Button_Share.setVisibility(ImageButton.VISIBLE);

		mdff.EventPlayFileSport(position, cate);
	}
	/**
	 * Routes a button tap to FavoriteChannelFunction.EventButtonFavoriteRadioNews with the given
	 * category and button.
	 */
	private void setOnClickForFavorite(final ImageButton img,final DetailCategory de)
	{
		img.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FavoriteChannelFunction.EventButtonFavoriteRadioNews(de, img);
			}
		});
	}

}
