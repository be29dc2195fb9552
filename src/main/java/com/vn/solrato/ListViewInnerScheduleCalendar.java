/*
 * Holds schedule row widgets as static fields, so every instance shares one title, start time, end
 * time and favorite button.
 */
package com.vn.solrato;

import android.widget.ImageButton;
import android.widget.TextView;

public class ListViewInnerScheduleCalendar {
	public static TextView TextViewTitle;
	public static TextView TextViewStartTime;
	public static TextView TextViewEndTime;
	public static ImageButton Favorite_Button;								//Cho chức năng Favorite listen again
	public ListViewInnerScheduleCalendar () 
    {
        super();
    }
}
