/*
 * Groups a news-detail list row's title text, picture and favorite button in instance fields.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewInnerDetailVOVCategory {
	public TextView Textview_title;
	public ImageView Imageview_ListView_Present;
	public ImageButton ImageView_Favorite_RadioNews;
}
