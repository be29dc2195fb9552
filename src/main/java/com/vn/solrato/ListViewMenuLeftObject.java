/*
 * Static title text and two images for the left menu, shared by every user of the class.
 */
package com.vn.solrato;

import android.widget.ImageView;
import android.widget.TextView;

public class ListViewMenuLeftObject {
	public static TextView TextViewMenuLeftPresent;
	public static ImageView ImageViewMenuLeftPresnet;
	public static ImageView ImageViewRight;
}
