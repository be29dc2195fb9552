/*
 * Static handles for the favorite listen-again screen: its list, the list adapter, and the menu
 * and calendar buttons.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ListView;

import com.vn.rallazo.AdaperListViewFavoriteListenAgain;

public class FavoriteListenAgainObject {
	public static ListView ListView_Favorite_ListenAgain;
	public static AdaperListViewFavoriteListenAgain adap_listview_favorite_listenagain;
	public static ImageButton Button_Menu;
	public static ImageButton Button_Calendar;
}
