/*
 * Holds a title and a URL string as one mutable pair, set by the constructor and replaceable
 * through setters, with no validation of either value.
 */
package com.vn.welrolor;

public class SportModel {
	private String Title_Sport;
	private String Url_Sport;
	public String getTitle_Sport() {
		return Title_Sport;
	}
	public void setTitle_Sport(String title_Sport) {
		Title_Sport = title_Sport;
	}
	public String getUrl_Sport() {
		return Url_Sport;
	}
	public void setUrl_Sport(String url_Sport) {
		Url_Sport = url_Sport;
	}
	public SportModel(String title_Sport, String url_Sport) {
		super();
		Title_Sport = title_Sport;
		Url_Sport = url_Sport;
	}
	

}
