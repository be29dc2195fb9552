/*
 * Static handles for the news-category screen: its list, the list adapter, and menu and calendar
 * buttons.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ListView;

import com.vn.rallazo.AdapterVOVCategory;

public class VOVCategoryObject {
	public static ListView Listview_vovcategory;
	public static AdapterVOVCategory adap_listview_vovcategory;
	public static ImageButton Button_Menu;
	public static ImageButton Button_Callendar;
}
