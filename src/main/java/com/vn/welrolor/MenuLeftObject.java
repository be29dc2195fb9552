/*
 * Pairs a drawable with a display string as one mutable item; the constructor sets both, and each
 * getter returns the exact reference last stored, with no copying or null checks.
 */
package com.vn.welrolor;

import android.graphics.drawable.Drawable;

public class MenuLeftObject {
	private Drawable ImageViewPresent;
	private String TextViewPresent;
	public MenuLeftObject(Drawable imageViewPresent, String textViewPresent) {
		super();
		ImageViewPresent = imageViewPresent;
		TextViewPresent = textViewPresent;
	}
	public Drawable getImageViewPresent() {
		return ImageViewPresent;
	}
	public void setImageViewPresent(Drawable imageViewPresent) {
		ImageViewPresent = imageViewPresent;
	}
	public String getTextViewPresent() {
		return TextViewPresent;
	}
	public void setTextViewPresent(String textViewPresent) {
		TextViewPresent = textViewPresent;
	}
	
	
}
