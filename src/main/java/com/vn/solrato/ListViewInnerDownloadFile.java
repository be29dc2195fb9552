/*
 * Groups a downloaded-file list row's title, picture and delete button in instance fields.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewInnerDownloadFile {
	public TextView Textview_title;
	public ImageView Imageview_ListView_Present;
	public ImageButton Imageview_DeleteFile;
}
