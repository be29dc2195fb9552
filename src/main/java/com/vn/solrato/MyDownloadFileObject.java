/*
 * Static handles for the downloaded-files screen: menu, calendar, refresh and folder-up buttons,
 * the file list and its adapter.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ListView;

import com.vn.rallazo.AdapterMyFileDownload;

public class MyDownloadFileObject {
	public static ImageButton Button_Menu;
	public static ImageButton Button_Callendar;
	public static ImageButton Button_Refresh;
	public static ImageButton Button_FolderUp;
	public static ListView Listview_Download_File;
	public static AdapterMyFileDownload adap_listview_download_file;
}
