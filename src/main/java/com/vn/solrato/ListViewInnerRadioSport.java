/*
 * Groups a sport list row's title, picture and favorite button, with the same fields as the
 * news-detail row.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewInnerRadioSport {
	public TextView Textview_title;
	public ImageView Imageview_ListView_Present;
	public ImageButton ImageView_Favorite_RadioNews;
}
