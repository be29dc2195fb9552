/*
 * Groups a schedule spinner item's title, description and picture as instance fields.
 */
package com.vn.solrato;

import android.widget.ImageView;
import android.widget.TextView;

public class SpinnerVOVSchedule {
	public TextView TextView_Title;
	public TextView TextView_Description;
	public ImageView ImageView_Present;
}
