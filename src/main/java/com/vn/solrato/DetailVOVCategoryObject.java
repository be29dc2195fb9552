/*
 * Static handles for the news-detail list screen: the list and its adapter, menu and calendar
 * buttons, and a paging bar with back and next buttons, a page label and its layout.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vn.rallazo.AdapterDetailVOVCategory;

public class DetailVOVCategoryObject {
	public static ListView Listview_detailvovcategory;
	public static AdapterDetailVOVCategory adap_listview_detailvovcategory;
	public static ImageButton Button_Menu;
	public static ImageButton Button_Callendar;
	public static ImageButton Button_back_phantrang;
	public static ImageButton Button_next_phantrang;
	public static TextView Textview_phantrang;
	public static RelativeLayout layout_phantrang;
}
