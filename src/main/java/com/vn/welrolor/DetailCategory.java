/*
 * Holds one article entry: a numeric id, a title, a video attachment string, an in-memory
 * thumbnail bitmap with a string counterpart, a creation date, and two flags for whether the image
 * was downloaded and whether the item is a favorite. Three constructors fill progressively more
 * fields; any field a constructor skips stays null, or false for the flags.
 */
package com.vn.welrolor;

import android.graphics.Bitmap;

public class DetailCategory {
	private int Articleid;
	private String Title;
	private Bitmap Thumbnail;
	private String Videoattach;
	private String strThumbnail;
	private String strDateCreate;
	/**
	 * Both flags start false, so objects built with the four-argument constructor report no
	 * downloaded image and no favorite until a setter changes them.
	 */
	private boolean checkdownloadimage=false;
	private boolean checkFavorite=false;
	
	/**
	 * Leaves strThumbnail and strDateCreate null.
	 */
	public DetailCategory(int articleid, String title, Bitmap thumbnail,
			String videoattach) {
		super();
		Articleid = articleid;
		Title = title;
		Thumbnail = thumbnail;
		Videoattach = videoattach;
	}
	/**
	 * Same as the eight-argument form except that strDateCreate stays null.
	 */
	public DetailCategory(int articleid, String title, Bitmap thumbnail,
			String videoattach,String strThumbnail,boolean checkdownloadimage,boolean checkFavorite) {
		super();
		Articleid = articleid;
		Title = title;
		Thumbnail = thumbnail;
		Videoattach = videoattach;
		this.strThumbnail=strThumbnail;
		this.checkdownloadimage=checkdownloadimage;
		this.checkFavorite=checkFavorite;
	}
	/**
	 * Fills every field; strDateCreate is the last parameter even though it is assigned before the
	 * two flags.
	 */
	public DetailCategory(int articleid, String title, Bitmap thumbnail,
			String videoattach,String strThumbnail,boolean checkdownloadimage,boolean checkFavorite,String strDateCreate) {
		super();
		Articleid = articleid;
		Title = title;
		Thumbnail = thumbnail;
		Videoattach = videoattach;
		this.strThumbnail=strThumbnail;
		this.strDateCreate=strDateCreate;
		this.checkdownloadimage=checkdownloadimage;
		this.checkFavorite=checkFavorite;
	}
	
	public String getStrDateCreate() {
		return strDateCreate;
	}
	public void setStrDateCreate(String strDateCreate) {
		this.strDateCreate = strDateCreate;
	}
	public String getStrThumbnail() {
		return strThumbnail;
	}
	public void setStrThumbnail(String strThumbnail) {
		this.strThumbnail = strThumbnail;
	}
	public boolean isCheckdownloadimage() {
		return checkdownloadimage;
	}
	public boolean isCheckFavorite() {
		return checkFavorite;
	}
	public void setCheckFavorite(boolean checkFavorite) {
		this.checkFavorite = checkFavorite;
	}
	public void setCheckdownloadimage(boolean checkdownloadimage) {
		this.checkdownloadimage = checkdownloadimage;
	}
	public int getArticleid() {
		return Articleid;
	}
	public void setArticleid(int articleid) {
		Articleid = articleid;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public Bitmap getThumbnail() {
		return Thumbnail;
	}
	public void setThumbnail(Bitmap thumbnail) {
		Thumbnail = thumbnail;
	}
	public String getVideoattach() {
		return Videoattach;
	}
	public void setVideoattach(String videoattach) {
		Videoattach = videoattach;
	}
	
	
}
