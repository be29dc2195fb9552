/*
 * Lists news categories, each row with a title and a "next" icon, and makes the whole row
 * tappable. A tap stores the chosen category's index and decoded URL in MainObject and resets the
 * paging values. It then switches to the detail layout, empties its list and starts
 * DownLoadDetaiVOVCategory with "start" to fetch the first page.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vn.soldelia.DownLoadDetaiVOVCategory;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.welrolor.VOVCategory;
import com.vn.calteto.R;
import com.vn.solrato.DetailVOVCategoryObject;
import com.vn.solrato.ListViewInnerVOVCategory;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;

import java.net.URLDecoder;
import java.util.ArrayList;

public class AdapterVOVCategory extends BaseAdapter {

	private Activity activity;

	/**
	 * Stored as passed in; row count and row content come from it.
	 */
	private ArrayList<VOVCategory> listFile;

	private MainFunction mf = new MainFunction();

	public AdapterVOVCategory(Activity ac, ArrayList<VOVCategory> lst) {
		this.activity = ac;
		this.listFile = lst;
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		// No item or id lookup is supported; getView reads listFile directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewInnerVOVCategory lvid = new ListViewInnerVOVCategory();
		Log.v("ConvertView", String.valueOf(position));
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.customlayout_category,
					null);
		}
		lvid.Textview_title = (TextView) convertView
				.findViewById(R.id.textview_title_listview_VOVNews);
		lvid.Imageview_ListView_Present = (ImageView) convertView
				.findViewById(R.id.imageview_listview_VOVNews);		
		final VOVCategory file = listFile.get(position);
		lvid.Textview_title.setText(file.getCategory());
		// Every row uses the same next_menu drawable from the main activity's resources.
		lvid.Imageview_ListView_Present.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.next_menu));
		// The listener goes on the whole row view, so a tap anywhere on the row opens the
		// category.
		setOnClickForItem(convertView,file,position);
		return convertView;
	}

	private class ViewHolder {

		TextView code;
		ImageView name;
	}
	private void setOnClickForItem(View v,final VOVCategory cate,final int position)
	{
		v.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					 MainObject.indexofcategoryvovnews = position;
						ManageLayoutObject.indexpreviouslayout = 4;
						// -1 can never equal a list position, so no detail row matches the playing
						// index.
						MainObject.indexofarrraylistenother = -1;
						MainObject.checkfavoritedetailradionews = 0;
						// The stored URL is decoded, so %XX escapes become characters and '+'
						// becomes a space (e.g. "a%2Fb" becomes "a/b").
						MainObject.urldetailcategory = URLDecoder.decode(cate.getCategoryurl());
						// The page size is set back to 20 and dynamic loading turned off, so the
						// new category starts paging from scratch.
						MainObject.numberofarrdetailcate = 20;
	                	MainObject.checkdynamicload = false;
						ManageLayoutFunction.setVisibleForDetailTinTucVOV();
						DetailVOVCategoryObject.layout_phantrang.setVisibility(LinearLayout.VISIBLE);
						// Clearing the adapter removes the previous category's rows before the
						// download task fills the list.
						DetailVOVCategoryObject.Listview_detailvovcategory.setAdapter(null);
						DownLoadDetaiVOVCategory vov = new DownLoadDetaiVOVCategory();
						vov.execute("start");
							
						
				 
			}
		});
	}

}
