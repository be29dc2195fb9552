/*
 * Describes one category as a numeric id, a name, a URL string and a text-file name. The
 * four-argument constructor is the only constructor, so every instance is created with all four
 * values assigned, and each can later be replaced through its setter.
 */
package com.vn.welrolor;

public class VOVCategory {
	private int CategoryID;
	private String Category;
	private String Categoryurl;
	private String Categorytextfile;
	public int getCategoryID() {
		return CategoryID;
	}
	public void setCategoryID(int categoryID) {
		CategoryID = categoryID;
	}
	public String getCategory() {
		return Category;
	}
	public void setCategory(String category) {
		Category = category;
	}
	public String getCategoryurl() {
		return Categoryurl;
	}
	public void setCategoryurl(String categoryurl) {
		Categoryurl = categoryurl;
	}
	public String getCategorytextfile() {
		return Categorytextfile;
	}
	public void setCategorytextfile(String categorytextfile) {
		Categorytextfile = categorytextfile;
	}
	public VOVCategory(int categoryID, String category, String categoryurl,
			String categorytextfile) {
		super();
		CategoryID = categoryID;
		Category = category;
		Categoryurl = categoryurl;
		Categorytextfile = categorytextfile;
	}
	
	
}
