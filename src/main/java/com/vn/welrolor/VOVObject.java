/*
 * Carries one channel record (ids, names, display flags, ordering, country, language, province,
 * group fields and an image bitmap) and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types, because a Parcel is a flat stream with no field names. The no-argument
 * constructor leaves everything at Java defaults for filling through setters, while the long
 * constructor takes every value at once.
 */
package com.vn.welrolor;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class VOVObject implements Parcelable {
	private int RadioChannelID;
	private String RadioChannelName;
	private String RadioChannelFullName;
	private String RadioChannelCode;
	private boolean RadioChannelShow;
	private String RadioChannelCss;
	private int RadioChannelOrder;
	private int RadioChannelCountry;
	private int RadioChannelLang;
	private String Language;
	private int RadioChannelProvince;
	private boolean RadioChannelShowInRadio;
	private int RadioChannelParentID;
	private String CountryName;
	private String AreaCss;
	private String RadioChannelDesc;
	private int RadioChannelGroupID;
	private String RadioGroupName;
	/**
	 * Held as a live Bitmap rather than a path, so writeToParcel serializes the bitmap itself
	 * through the bitmap's own parcel format.
	 */
	private Bitmap RadioChannelsImage;
	/**
	 * Starts false, and none of the constructors sets it, so only setCheckFavorite changes it.
	 */
	private boolean checkFavorite=false;
	
	
	/**
	 * Leaves every field at its default (0, null or false), including a null image.
	 */
	public VOVObject(){
		
	}
	
	public Bitmap getRadioChannelsImage() {
		return RadioChannelsImage;
	}
	public void setRadioChannelsImage(Bitmap radioChannelsImage) {
		RadioChannelsImage = radioChannelsImage;
	}
	
	
	
	public int getRadioChannelProvince() {
		return RadioChannelProvince;
	}
	public void setRadioChannelProvince(int radioChannelProvince) {
		RadioChannelProvince = radioChannelProvince;
	}
	public int getRadioChannelID() {
		return RadioChannelID;
	}
	public void setRadioChannelID(int radioChannelID) {
		RadioChannelID = radioChannelID;
	}
	public String getRadioChannelName() {
		return RadioChannelName;
	}
	public void setRadioChannelName(String radioChannelName) {
		RadioChannelName = radioChannelName;
	}
	public String getRadioChannelFullName() {
		return RadioChannelFullName;
	}
	public void setRadioChannelFullName(String radioChannelFullName) {
		RadioChannelFullName = radioChannelFullName;
	}
	public String getRadioChannelCode() {
		return RadioChannelCode;
	}
	public void setRadioChannelCode(String radioChannelCode) {
		RadioChannelCode = radioChannelCode;
	}
	public boolean isRadioChannelShow() {
		return RadioChannelShow;
	}
	public void setRadioChannelShow(boolean radioChannelShow) {
		RadioChannelShow = radioChannelShow;
	}
	public String getRadioChannelCss() {
		return RadioChannelCss;
	}
	public void setRadioChannelCss(String radioChannelCss) {
		RadioChannelCss = radioChannelCss;
	}
	public int getRadioChannelOrder() {
		return RadioChannelOrder;
	}
	public void setRadioChannelOrder(int radioChannelOrder) {
		RadioChannelOrder = radioChannelOrder;
	}
	public int getRadioChannelCountry() {
		return RadioChannelCountry;
	}
	public void setRadioChannelCountry(int radioChannelCountry) {
		RadioChannelCountry = radioChannelCountry;
	}
	public int getRadioChannelLang() {
		return RadioChannelLang;
	}
	public void setRadioChannelLang(int radioChannelLang) {
		RadioChannelLang = radioChannelLang;
	}
	public String getLanguage() {
		return Language;
	}
	public void setLanguage(String language) {
		Language = language;
	}
	public boolean getRadioChannelShowInRadio() {
		return RadioChannelShowInRadio;
	}
	public void setRadioChannelShowInRadio(boolean radioChannelShowInRadio) {
		RadioChannelShowInRadio = radioChannelShowInRadio;
	}
	public int getRadioChannelParentID() {
		return RadioChannelParentID;
	}
	public void setRadioChannelParentID(int radioChannelParentID) {
		RadioChannelParentID = radioChannelParentID;
	}
	public String getCountryName() {
		return CountryName;
	}
	public void setCountryName(String countryName) {
		CountryName = countryName;
	}
	public String getAreaCss() {
		return AreaCss;
	}
	public void setAreaCss(String areaCss) {
		AreaCss = areaCss;
	}
	public String getRadioChannelDesc() {
		return RadioChannelDesc;
	}
	public void setRadioChannelDesc(String radioChannelDesc) {
		RadioChannelDesc = radioChannelDesc;
	}
	public int getRadioChannelGroupID() {
		return RadioChannelGroupID;
	}
	public void setRadioChannelGroupID(int radioChannelGroupID) {
		RadioChannelGroupID = radioChannelGroupID;
	}
	public String getRadioGroupName() {
		return RadioGroupName;
	}
	public void setRadioGroupName(String radioGroupName) {
		RadioGroupName = radioGroupName;
	}

	public VOVObject(int radioChannelID, String radioChannelName,
			String radioChannelFullName, String radioChannelCode,
			boolean radioChannelShow, String radioChannelCss,
			int radioChannelOrder, int radioChannelCountry, int radioChannelLang,
			String language, int radioChannelProvince,
			boolean radioChannelShowInRadio, int radioChannelParentID,
			String countryName, String areaCss, String radioChannelDesc,
			int radioChannelGroupID, String radioGroupName, Bitmap radioChannelsImage) {
		super();
		RadioChannelID = radioChannelID;
		RadioChannelName = radioChannelName;
		RadioChannelFullName = radioChannelFullName;
		RadioChannelCode = radioChannelCode;
		RadioChannelShow = radioChannelShow;
		RadioChannelCss = radioChannelCss;
		RadioChannelOrder = radioChannelOrder;
		RadioChannelCountry = radioChannelCountry;
		RadioChannelLang = radioChannelLang;
		Language = language;
		RadioChannelProvince = radioChannelProvince;
		RadioChannelShowInRadio = radioChannelShowInRadio;
		RadioChannelParentID = radioChannelParentID;
		CountryName = countryName;
		AreaCss = areaCss;
		RadioChannelDesc = radioChannelDesc;
		RadioChannelGroupID = radioChannelGroupID;
		RadioGroupName = radioGroupName;
		RadioChannelsImage=radioChannelsImage;
	}
	
	public boolean isCheckFavorite() {
		return checkFavorite;
	}

	public void setCheckFavorite(boolean checkFavorite) {
		this.checkFavorite = checkFavorite;
	}

	// ///////////////Implement Parceable
	@Override
	public int describeContents() {
		// Zero means the flattened data contains no file descriptors that need special handling.
		return 0;
	}

	/**
	 * Rebuilds an object by reading values in the exact order writeToParcel wrote them: ints with
	 * readInt, strings with readString, and each boolean from a single byte where 1 means true and
	 * any other value false.
	 */
	public VOVObject(Parcel in) {
		RadioChannelID = in.readInt();
		RadioChannelName = in.readString();
		RadioChannelFullName = in.readString();
		RadioChannelCode = in.readString();
		// Matches the byte written for RadioChannelShow, so 1 becomes true and 0 becomes false.
		RadioChannelShow = in.readByte() == 1;
		RadioChannelCss = in.readString();
		RadioChannelOrder = in.readInt();
		RadioChannelCountry = in.readInt();
		RadioChannelLang = in.readInt();
		Language = in.readString();
		RadioChannelProvince = in.readInt();
		RadioChannelShowInRadio = in.readByte() == 1;
		RadioChannelParentID = in.readInt();
		CountryName = in.readString();
		AreaCss = in.readString();
		RadioChannelDesc = in.readString();
		RadioChannelGroupID = in.readInt();
		RadioGroupName = in.readString();
		// The image is read last because it is written last; Bitmap.CREATOR consumes the bitmap's
		// encoded block from the current position.
		RadioChannelsImage = Bitmap.CREATOR.createFromParcel(in);

	}

	/**
	 * Flattens the fields in a fixed order that the Parcel constructor mirrors. Adding, removing
	 * or reordering a field here without the same change there shifts every later read onto the
	 * wrong bytes. The flags argument is ignored, and the bitmap is written with flags 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(RadioChannelID);
		dest.writeString(RadioChannelName);
		dest.writeString(RadioChannelFullName);
		dest.writeString(RadioChannelCode);
		// A boolean goes out as one byte, true as 1 and false as 0; for example, a shown channel
		// writes 1.
		dest.writeByte((byte) (RadioChannelShow ? 1 : 0));
		dest.writeString(RadioChannelCss);
		dest.writeInt(RadioChannelOrder);
		dest.writeInt(RadioChannelCountry);
		dest.writeInt(RadioChannelLang);
		dest.writeString(Language);
		dest.writeInt(RadioChannelProvince);
		dest.writeByte((byte) (RadioChannelShowInRadio ? 1 : 0));
		dest.writeInt(RadioChannelParentID);
		dest.writeString(CountryName);
		dest.writeString(AreaCss);
		dest.writeString(RadioChannelDesc);
		dest.writeInt(RadioChannelGroupID);
		dest.writeString(RadioGroupName);
		// Must stay the final write, since the reader decodes the bitmap after all the scalar
		// fields.
		RadioChannelsImage.writeToParcel(dest, 0);

	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances; it is declared
	 * with the raw Creator type, while its methods return VOVObject and VOVObject arrays.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public VOVObject createFromParcel(Parcel source) {

			// Delegates to the Parcel constructor, which reads the fields in write order.
			return new VOVObject(source);
		}

		@Override
		public VOVObject[] newArray(int size) {
			// Returns an array of nulls of the requested length for the framework to fill.
			return new VOVObject[size];
		}
	};

}
