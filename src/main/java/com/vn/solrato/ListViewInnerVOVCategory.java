/*
 * Groups a news-category list row's title text and picture.
 */
package com.vn.solrato;

import android.widget.ImageView;
import android.widget.TextView;

public class ListViewInnerVOVCategory {
	public TextView Textview_title;
	public ImageView Imageview_ListView_Present;
}
