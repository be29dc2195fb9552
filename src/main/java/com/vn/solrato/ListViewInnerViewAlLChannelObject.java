/*
 * Groups one channel list row's title, description, a text layout, a picture and a favorite button
 * as instance fields.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListViewInnerViewAlLChannelObject {
	public TextView Textview_title;
	public TextView Textview_description;
	public LinearLayout Layout_textview_viewchannel;
	public ImageView Imageview_listview;
	public ImageButton Imageview_favorite;
}
