/*
 * Binds saved listen-again programme entries (VOVObjectOffline) to the same row layout as the
 * online channel list. Each row shows the programme title, the date with start and end times, the
 * channel image and the favorite state. The channel image is loaded from local storage, or
 * downloaded and stored, then copied into MainObject.arrfavoritelistenagain at the same position.
 * Row clicks go through eventOnClick. It compares MainObject.tempstatusoflisten with the fixed key
 * "1-1" and checks indexofarrayschedule, then either calls OnPlay to start offline playback or
 * just reopens the player layout. The favorite button records the clicked position in MainObject
 * before handing off to FavoriteChannelFunction.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.welrolor.ImageStorage;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerViewAlLChannelObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;

import java.io.File;
import java.util.ArrayList;

public class AdaperListViewFavoriteListenAgain extends BaseAdapter {

	private Activity activity;
	private ArrayList<VOVObjectOffline> vovobjectarray;
	private MainObject mo;
	private MainFunction mf;
	

	public AdaperListViewFavoriteListenAgain(Activity act,ArrayList<VOVObjectOffline> vsetting) {
		this.vovobjectarray = vsetting;
		this.activity = act;	
		
	}

	@Override
	public int getCount() {
		return (vovobjectarray == null) ? 0 : vovobjectarray.size();
	}

	@Override
	public VOVObjectOffline getItem(int position) {
		return (vovobjectarray == null) ? null : vovobjectarray.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// Every row reports ID 0, so IDs cannot tell rows apart.
		return 0;
	}

	@SuppressWarnings("null")
	@Override
	public View getView(final int position, View itemchildview, ViewGroup parent) {
		
		
		// A new holder is built per bind, and views are found again on each call, whether the row
		// is recycled or not.
		final ListViewInnerViewAlLChannelObject lo=new ListViewInnerViewAlLChannelObject();
		
		

		if (itemchildview == null) {
			LayoutInflater inflater=activity.getLayoutInflater();
			itemchildview = inflater.inflate(R.layout.customlistviewchannel, null);  
		}
		
		lo.Textview_title=(TextView)itemchildview.findViewById(R.id.textview_title_listview);
		lo.Textview_description=(TextView)itemchildview.findViewById(R.id.textview_description_listview);
		lo.Imageview_listview=(ImageView)itemchildview.findViewById(R.id.imageview_listview);
		lo.Imageview_favorite=(ImageButton)itemchildview.findViewById(R.id.imageview_favorite_right);	
		lo.Layout_textview_viewchannel=(LinearLayout)itemchildview.findViewById(R.id.layout_textview_listview_allchanel);
			
		
		final VOVObjectOffline vovobjectselect = getItem(position);
		if (vovobjectselect == null) {
		}
		else
		{
			try {
				String title=vovobjectselect.getRadioScheduleTitle();
				// The description joins date, start and end with " - ": start 08:00 and end 09:00
				// give "<date> - 08:00 - 09:00".
				String des=vovobjectselect.getDateSelect()+" - "+vovobjectselect.getRadioScheduleStart()+" - "+vovobjectselect.getRadioScheduleEnd();	
				vovobjectselect.getNameChannel();
														
							
				// This tag is overwritten by the holder below unless a step in between throws.
				itemchildview.setTag(vovobjectselect.getNameChannel());
			
				lo.Textview_title.setText(title);
				lo.Textview_description.setText(des);
				
				Bitmap bitmapvov = null;
				// use the stored channel image if present, otherwise download and store it

	        	
	        	
				if (ImageStorage.checkifImageExists(vovobjectselect.getNameChannel(), "RadioChannelImage", true)) { 
	        		// The path passed to getImage carries a leading slash, unlike the name passed
	        		// to checkifImageExists.
	        		File file = ImageStorage.getImage("/"+vovobjectselect.getNameChannel(), "RadioChannelImage", true);
	             
	                String path = file.getAbsolutePath();	  	                
	                if (path != null) {
						// decodeFile returns null if the file cannot be decoded, and that null is
						// still stored and shown below.
						bitmapvov = BitmapFactory.decodeFile(path);		 										
					}
	        	} else {
	        		
	        		// The download URL is urlconnect + "ImagesRadioVOV/" + channel name + ".png".
	        		// The result is saved under the channel name, so later binds take the storage
	        		// branch.
	        		bitmapvov=mf.getBitmapFromURL(MainObject.urlconnect+"ImagesRadioVOV/"+vovobjectselect.getNameChannel()+".png", 0, 0, false);
	        		ImageStorage.saveToSdCard(bitmapvov, vovobjectselect.getNameChannel(), "RadioChannelImage", true);
				}
	        	// Position indexes MainObject.arrfavoritelistenagain, so that list must line up
	        	// with this adapter's list.
	        	MainObject.arrfavoritelistenagain.get(position).setChannelImage(bitmapvov);
				lo.Imageview_listview.setImageBitmap(bitmapvov);
				
				boolean checkfavorite=vovobjectselect.isCheckFavorite();
				if (checkfavorite) {
					FavoriteChannelFunction.setFavoriteButton("Favorite", lo.Imageview_favorite);											
				} else {
					FavoriteChannelFunction.setFavoriteButton("notFavorite", lo.Imageview_favorite);
				}	
			
								
				itemchildview.setTag(lo);
				final ImageButton img=lo.Imageview_favorite;				
				
				setOnClickForFavoriteImage(img, vovobjectselect,position );
				
				
				final LinearLayout lin=lo.Layout_textview_viewchannel;				
				final ImageView iv=lo.Imageview_listview;
				
				SetOnClickForListViewAllChannel(lin, position, iv,vovobjectselect);
				
				
				
				
				
			} catch (Exception e) {
				
				e.printStackTrace();
			}
		}

		return itemchildview;
	}

	
	private void setOnClickForFavoriteImage(final ImageButton img,final VOVObjectOffline vo,final int position)
	{
		img.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Flags and the clicked index are written before the favorite event, so shared
				// state already names this row when FavoriteChannelFunction runs.
				MainObject.checkstatucclickfavoritelistenagain=1;
				MainObject.checkclickfavoritemenulistenagain=true;
				MainObject.indexofclickfavoritelistenagain=position;
				
				
				FavoriteChannelFunction.EventButtonFavoriteListenAgain(vo,img);							
			}
		});
	}
	
	
	
	private void SetOnClickForListViewAllChannel(LinearLayout lin,final int position,ImageView iv,final VOVObjectOffline vo)
	{
		lin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
						
				eventOnClick(position, vo);								
			}			
		});
		iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				eventOnClick(position, vo);
								
				
			}			
		});
		
	}

	

	private void eventOnClick(final int position,final VOVObjectOffline vo)
	{
		// A fixed status key for this list: unlike the online list, it does not depend on
		// left-menu state.
		String temp="1-1";
		
		
		// Any other key means a different source is playing, so playback starts.
		if (!temp.equals(MainObject.tempstatusoflisten)) {
			OnPlay(position, vo);
		} else {
			if (temp.equals(MainObject.tempstatusoflisten)) {
				if (position!=MainObject.indexofarrayschedule) {
					OnPlay(position, vo);						
				} else {
					// Same key and same row: only the player is shown, with previous layout index
					// 6, the value OnPlay also sets.
					ManageLayoutObject.indexpreviouslayout=6;
					ManageLayoutFunction.SetVisibleForPlayerLayout();
				}
			} else {
				
			}
		}
	}

	
	
	private void OnPlay(final int position, final VOVObjectOffline vo)
	{						
		MainActivityObject.Button_Share.setVisibility(View.GONE);
		// The entry's date and position are saved for the offline render.
		// checkclickfavoritemenulistenagain is cleared because this is a play, not a favorite
		// click.
		MainObject.strdateselect=vo.getDateSelect();
		MainObject.indexofarrayschedule=position;						
		MainObject.checkclickfavoritemenulistenagain=false;			
		MainObject.checkclickofbuttonbottommenu=0;
		MainObject.checkstatucclickfavoritelistenagain=1;
		MainObject.indexofclickfavoritelistenagain=position;
		ManageLayoutObject.indexpreviouslayout=6;				
		// Rendering runs last, after all the shared state set above.
		MainObject.mmf.RenderDataForListenMediaPlayerOffline();
	}
}
