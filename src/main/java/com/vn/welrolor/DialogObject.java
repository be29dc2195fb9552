/*
 * Bundles an image view, a text label and a progress bar as public fields.
 */
package com.vn.welrolor;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogObject {
	public ImageView Image_Circle;
	public TextView TextView_Checking;
	public ProgressBar Progress_Checking; 

}
