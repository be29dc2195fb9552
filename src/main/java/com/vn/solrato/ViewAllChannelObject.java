/*
 * Static handles for the all-channel screen: its list view and list adapter.
 */
package com.vn.solrato;

import android.widget.ListView;

import com.vn.rallazo.AdaperListView;

public class ViewAllChannelObject {
	public static ListView listview_allchannel;
	public static AdaperListView adap_listview_allchannel;
}
