/*
 * Groups one alarm list row's image, title text and delete button as instance fields.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewInnerAlarm {
	public ImageView imageview_listview_alarm;
	public TextView textview_title_listview_alarm;
	public ImageButton imageview_delete_right_alarm;
}
