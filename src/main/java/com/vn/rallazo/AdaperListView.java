/*
 * Binds a list of VOVObject channels to rows of the customlistviewchannel layout, showing channel
 * name, group name, image and a favorite toggle. Each row gets two click paths. The favorite
 * button updates the channel's favorite state and refreshes the left-menu favorite list. The text
 * block and the image both go through SetClickForListViewAllChannel, which reads shared MainObject
 * listening state to choose between starting playback with PlayOnline and just reopening the
 * player layout. PlayOnline writes the selected position and a status key back into MainObject,
 * and the next click reads them.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vn.soldelia.DownLoadVOVOnlineDetail;
import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.MenuLeftFunction;
import com.vn.welrolor.VOVObject;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerViewAlLChannelObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.util.ArrayList;

public class AdaperListView extends BaseAdapter {

	private Activity activity;
	private ArrayList<VOVObject> vovobjectarray;
	private MainObject mo;
	private MainFunction mf;
	
	public AdaperListView(Activity act,ArrayList<VOVObject> vsetting) {
		this.vovobjectarray = vsetting;
		this.activity = act;		
	}

	@Override
	public int getCount() {
		// A null list is shown as an empty list rather than failing.
		return (vovobjectarray == null) ? 0 : vovobjectarray.size();
	}

	@Override
	public VOVObject getItem(int position) {
		return (vovobjectarray == null) ? null : vovobjectarray.get(position);
	}

	@Override
	public long getItemId(int position) {
		VOVObject jsonObject = getItem(position);
		// Row IDs are the channel IDs, not positions.
		return jsonObject.getRadioChannelID();
	}

	@SuppressWarnings("null")
	@Override
	public View getView(final int position, View itemchildview, ViewGroup parent) {
		
		
		// A fresh holder is built on every bind and its views are looked up again, so a recycled
		// row is always rebound from scratch.
		final ListViewInnerViewAlLChannelObject lo=new ListViewInnerViewAlLChannelObject();
		
		

		if (itemchildview == null) {
			LayoutInflater inflater=activity.getLayoutInflater();
			// Inflation happens only when the list view has no recycled row to offer; with a null
			// parent, layout params from the XML root are not applied.
			itemchildview = inflater.inflate(R.layout.customlistviewchannel, null);  
		}
		
		lo.Textview_title=(TextView)itemchildview.findViewById(R.id.textview_title_listview);
		lo.Textview_description=(TextView)itemchildview.findViewById(R.id.textview_description_listview);
		lo.Imageview_listview=(ImageView)itemchildview.findViewById(R.id.imageview_listview);
		lo.Imageview_favorite=(ImageButton)itemchildview.findViewById(R.id.imageview_favorite_right);	
		lo.Layout_textview_viewchannel=(LinearLayout)itemchildview.findViewById(R.id.layout_textview_listview_allchanel);
			
		
		final VOVObject vovobjectselect = getItem(position);
		if (vovobjectselect == null) {
		}
		else
		{
			try {
				String title=vovobjectselect.getRadioChannelName();
				String des=vovobjectselect.getRadioGroupName();	
				vovobjectselect.getRadioChannelCss();							
							
				// This name tag is replaced by the holder at the end of the try block, so the tag
				// ends as the holder unless a call in between throws.
				itemchildview.setTag(vovobjectselect.getRadioChannelName());
			
				lo.Textview_title.setText(title);
				lo.Textview_description.setText(des);
				lo.Imageview_listview.setImageBitmap(vovobjectselect.getRadioChannelsImage());
				
				boolean checkfavorite=vovobjectselect.isCheckFavorite();
				if (checkfavorite) {
					FavoriteChannelFunction.setFavoriteButton("Favorite", lo.Imageview_favorite);											
				} else {
					FavoriteChannelFunction.setFavoriteButton("notFavorite", lo.Imageview_favorite);
				}	
				
				
				final ImageButton img=lo.Imageview_favorite;
				final int ID=vovobjectselect.getRadioChannelID();
				
				// Listeners are set again on every bind so a recycled row's buttons act on the
				// channel now shown, not the one the row last held.
				setOnClickForFavoriteImage(img, ID);
				
				final LinearLayout lin=lo.Layout_textview_viewchannel;				
				final ImageView iv=lo.Imageview_listview;
				SetOnClickForListViewAllChannel(lin, position, iv);
				
				
				itemchildview.setTag(lo);
				
			} catch (Exception e) {
			}
		}

		return itemchildview;
	}

	
	private void setOnClickForFavoriteImage(final ImageButton img,final int ID)
	{
		img.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
								
				FavoriteChannelFunction.setEventChangeFavoriteNumberChannel(img, ID);
				
				MenuLeftFunction.RenderDataForFavoriteListViewWhenInModeFavorite();
			}
		});
	}
	

	
	private void SetOnClickForListViewAllChannel(LinearLayout lin,final int position,ImageView iv)
	{
		lin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					
				SetClickForListViewAllChannel(position);
			}			
		});
		
		
		iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				SetClickForListViewAllChannel(position);
			}			
		});
		
		
		
	}

	
	private void SetClickForListViewAllChannel(int position)
	{
		// Builds the status key for online listening: checkstatusclickfavoriteleftmenu 1 gives
		// "1-0". PlayOnline stores the same key in tempstatusoflisten.
		String temp=MainObject.checkstatusclickfavoriteleftmenu+"-"+"0";

		// A different key means another mode or list is playing, so playback starts whatever the
		// position.
		if (!temp.equals(MainObject.tempstatusoflisten)) {
			
			PlayOnline(position);
		} else {
			if (temp.equals(MainObject.tempstatusoflisten)) {
				// Same key and same row as the one playing: the stream is not restarted, and only
				// the player layout is shown, with previous layout index 0.
				if (position!=MainObject.indextemppositionofarr) {
					PlayOnline(position);
				} else {
					ManageLayoutObject.indexpreviouslayout=0;
					ManageLayoutFunction.SetVisibleForPlayerLayout();
				}
			} else {
				
			}
		}
	}

	
	
	
	
	
	private void PlayOnline(int position)
	{
		
		MainObject.checkclickofbuttonbottommenu=0;
		MainActivityObject.Button_Share.setVisibility(View.GONE);
		// Stops pending seek-bar updates of the previous stream before the shared state changes.
		MainObject.handler.removeCallbacks(MainObject.mmf.moveSeekBarTimer);	
		MainObject.indextemppositionofarr=position;		
		// Position indexes MainObject.arrselected. Its channel ID is mapped to the index in the
		// main channel array, which the schedule spinner then selects.
		MainObject.indexofarraylistenmain=FavoriteChannelFunction.getPositionFromIDOfArr(MainObject.arrselected.get(MainObject.indextemppositionofarr).getRadioChannelID());
		ScheduleCalendarObject.Spinner_Schedule.setSelection(MainObject.indexofarraylistenmain);
		// Recording the key here lets the next click on the same row in the same mode skip
		// replaying.
		MainObject.tempstatusoflisten=MainObject.checkstatusclickfavoriteleftmenu+"-"+"0";
		MainObject.statusoflisten=0;
		MainObject.mmf.renderUrlMediaForListenOnline();	
		// Starts the detail download with execute(), then switches to the player layout and posts
		// the playback render to the shared handler's queue.
		DownLoadVOVOnlineDetail dow=new DownLoadVOVOnlineDetail();
		dow.execute();								
		ManageLayoutObject.indexpreviouslayout=0;
		ManageLayoutFunction.SetVisibleForPlayerLayout();
		MainObject.handler.post(MainObject.mmf.RenderPlayMPONline);

		FavoriteChannelFunction.SetFavoriteButtonWhenChoosingChannel();
	}
	
	
}
