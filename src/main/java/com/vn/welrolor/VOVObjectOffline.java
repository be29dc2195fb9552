/*
 * Holds one radio schedule entry together with channel display details and a favourite flag, as a
 * mutable bean with no behaviour beyond reading and writing fields. Callers build it through one
 * of five constructors, and each takes the same eighteen schedule values in the same order before
 * any optional extras. Any field can then be changed through its setter. The start, end, date,
 * update date and create date are plain strings with no parsing or checking, so their format is
 * whatever the caller supplies. The channel bitmap can only be set through its setter, because no
 * constructor takes it.
 */
package com.vn.welrolor;

import android.graphics.Bitmap;

public class VOVObjectOffline {
	/**
	 * Kept as a String, while the channel, category and user IDs are ints; every constructor
	 * copies it exactly as given, including null.
	 */
	private String RadioScheduleID;
	private int RadioChannelID;
	private String RadioScheduleTitle;
	private String RadioScheduleStart;
	private String RadioScheduleEnd;
	private String RadioScheduleDate;
	private String RadioScheduleMC;
	private int RadioScheduleCategoryID;
	private String RadioScheduleFile;
	private String RadioScheduleImage;
	private String RadioScheduleDescription;
	private boolean RadioScheduleIsHot;
	private int RadioScheduleUpdateUser;
	private String RadioScheduleUpdatedate;	
	private int RadioScheduleCreateUser;
	private String RadioScheduleCreateDate;
	private String RadioChannelName;
	private String FullName;
	/**
	 * Stays false when the object is built through the eighteen-argument constructor, which has no
	 * favourite parameter; the other four constructors copy it from their argument.
	 */
	private boolean checkFavorite;
	/**
	 * DateSelect and NameChannel stay null unless the caller uses one of the three longest
	 * constructors (21, 22 or 23 arguments) or the matching setters.
	 */
	private String DateSelect;
	private String NameChannel;
	/**
	 * Filled only by the 22- and 23-argument constructors or by setChannelCss; otherwise null.
	 */
	private String ChannelCss;
	/**
	 * Filled only by the 23-argument constructor or by setRadioChannelTitle; otherwise null.
	 */
	private String RadioChannelTitle;
	/**
	 * No constructor fills this field. It holds the Bitmap reference passed to setChannelImage, so
	 * the caller and this object share the same bitmap instance, and it is null until that setter
	 * runs.
	 */
	private Bitmap ChannelImage;

	public Bitmap getChannelImage() {
		return ChannelImage;
	}

	public void setChannelImage(Bitmap channelImage) {
		ChannelImage = channelImage;
	}

	public String getRadioChannelTitle() {
		return RadioChannelTitle;
	}

	public void setRadioChannelTitle(String radioChannelTitle) {
		RadioChannelTitle = radioChannelTitle;
	}

	public String getChannelCss() {
		return ChannelCss;
	}

	public void setChannelCss(String channelCss) {
		ChannelCss = channelCss;
	}

	public String getDateSelect() {
		return DateSelect;
	}

	public void setDateSelect(String dateSelect) {
		DateSelect = dateSelect;
	}

	public String getNameChannel() {
		return NameChannel;
	}

	public void setNameChannel(String nameChannel) {
		NameChannel = nameChannel;
	}

	public boolean isCheckFavorite() {
		return checkFavorite;
	}

	/**
	 * The parameter shadows the field here, so this.checkFavorite is needed to assign the field
	 * instead of the argument.
	 */
	public void setCheckFavorite(boolean checkFavorite) {
		this.checkFavorite = checkFavorite;
	}

	public String getRadioScheduleID() {
		return RadioScheduleID;
	}
	public void setRadioScheduleID(String radioScheduleID) {
		RadioScheduleID = radioScheduleID;
	}
	public int getRadioChannelID() {
		return RadioChannelID;
	}
	public void setRadioChannelID(int radioChannelID) {
		RadioChannelID = radioChannelID;
	}
	public String getRadioScheduleTitle() {
		return RadioScheduleTitle;
	}
	public void setRadioScheduleTitle(String radioScheduleTitle) {
		RadioScheduleTitle = radioScheduleTitle;
	}
	public String getRadioScheduleStart() {
		return RadioScheduleStart;
	}
	public void setRadioScheduleStart(String radioScheduleStart) {
		RadioScheduleStart = radioScheduleStart;
	}
	public String getRadioScheduleEnd() {
		return RadioScheduleEnd;
	}
	public void setRadioScheduleEnd(String radioScheduleEnd) {
		RadioScheduleEnd = radioScheduleEnd;
	}
	public String getRadioScheduleDate() {
		return RadioScheduleDate;
	}
	public void setRadioScheduleDate(String radioScheduleDate) {
		RadioScheduleDate = radioScheduleDate;
	}
	public String getRadioScheduleMC() {
		return RadioScheduleMC;
	}
	public void setRadioScheduleMC(String radioScheduleMC) {
		RadioScheduleMC = radioScheduleMC;
	}
	public int getRadioScheduleCategoryID() {
		return RadioScheduleCategoryID;
	}
	public void setRadioScheduleCategoryID(int radioScheduleCategoryID) {
		RadioScheduleCategoryID = radioScheduleCategoryID;
	}
	public String getRadioScheduleFile() {
		return RadioScheduleFile;
	}
	public void setRadioScheduleFile(String radioScheduleFile) {
		RadioScheduleFile = radioScheduleFile;
	}
	public String getRadioScheduleImage() {
		return RadioScheduleImage;
	}
	public void setRadioScheduleImage(String radioScheduleImage) {
		RadioScheduleImage = radioScheduleImage;
	}
	public String getRadioScheduleDescription() {
		return RadioScheduleDescription;
	}
	public void setRadioScheduleDescription(String radioScheduleDescription) {
		RadioScheduleDescription = radioScheduleDescription;
	}
	public boolean isRadioScheduleIsHot() {
		return RadioScheduleIsHot;
	}
	public void setRadioScheduleIsHot(boolean radioScheduleIsHot) {
		RadioScheduleIsHot = radioScheduleIsHot;
	}
	public int getRadioScheduleUpdateUser() {
		return RadioScheduleUpdateUser;
	}
	public void setRadioScheduleUpdateUser(int radioScheduleUpdateUser) {
		RadioScheduleUpdateUser = radioScheduleUpdateUser;
	}
	public String getRadioScheduleUpdatedate() {
		return RadioScheduleUpdatedate;
	}
	public void setRadioScheduleUpdatedate(String radioScheduleUpdatedate) {
		RadioScheduleUpdatedate = radioScheduleUpdatedate;
	}
	public int getRadioScheduleCreateUser() {
		return RadioScheduleCreateUser;
	}
	public void setRadioScheduleCreateUser(int radioScheduleCreateUser) {
		RadioScheduleCreateUser = radioScheduleCreateUser;
	}
	public String getRadioScheduleCreateDate() {
		return RadioScheduleCreateDate;
	}
	public void setRadioScheduleCreateDate(String radioScheduleCreateDate) {
		RadioScheduleCreateDate = radioScheduleCreateDate;
	}
	public String getRadioChannelName() {
		return RadioChannelName;
	}
	public void setRadioChannelName(String radioChannelName){
		RadioChannelName = radioChannelName;
	}
	public String getFullName() {
		return FullName;
	}
	public void setFullName(String fullName) {
		FullName = fullName;
	}
	/**
	 * Fills the eighteen schedule fields and leaves checkFavorite false and DateSelect,
	 * NameChannel, ChannelCss, RadioChannelTitle and ChannelImage at null. Arguments are stored
	 * without validation, so null strings and any int values pass through unchanged.
	 */
	public VOVObjectOffline(String radioScheduleID, int radioChannelID,
			String radioScheduleTitle, String radioScheduleStart,
			String radioScheduleEnd, String radioScheduleDate,
			String radioScheduleMC, int radioScheduleCategoryID,
			String radioScheduleFile, String radioScheduleImage,
			String radioScheduleDescription, boolean radioScheduleIsHot,
			int radioScheduleUpdateUser, String radioScheduleUpdatedate,
			int radioScheduleCreateUser, String radioScheduleCreateDate,
			String radioChannelName, String fullName ) {
		// Calls Object's constructor, which Java would insert anyway; the 23-argument constructor
		// leaves this call out with the same effect.
		super();
		RadioScheduleID = radioScheduleID;
		RadioChannelID = radioChannelID;
		RadioScheduleTitle = radioScheduleTitle;
		RadioScheduleStart = radioScheduleStart;
		RadioScheduleEnd = radioScheduleEnd;
		RadioScheduleDate = radioScheduleDate;
		RadioScheduleMC = radioScheduleMC;
		RadioScheduleCategoryID = radioScheduleCategoryID;
		RadioScheduleFile = radioScheduleFile;
		RadioScheduleImage = radioScheduleImage;
		RadioScheduleDescription = radioScheduleDescription;
		RadioScheduleIsHot = radioScheduleIsHot;
		RadioScheduleUpdateUser = radioScheduleUpdateUser;
		RadioScheduleUpdatedate = radioScheduleUpdatedate;
		RadioScheduleCreateUser = radioScheduleCreateUser;
		RadioScheduleCreateDate = radioScheduleCreateDate;
		RadioChannelName = radioChannelName;
		FullName = fullName;
	}
	/**
	 * Same as the eighteen-argument form plus the favourite flag; DateSelect, NameChannel,
	 * ChannelCss and RadioChannelTitle stay null.
	 */
	public VOVObjectOffline(String radioScheduleID, int radioChannelID,
			String radioScheduleTitle, String radioScheduleStart,
			String radioScheduleEnd, String radioScheduleDate,
			String radioScheduleMC, int radioScheduleCategoryID,
			String radioScheduleFile, String radioScheduleImage,
			String radioScheduleDescription, boolean radioScheduleIsHot,
			int radioScheduleUpdateUser, String radioScheduleUpdatedate,
			int radioScheduleCreateUser, String radioScheduleCreateDate,
			String radioChannelName, String fullName, boolean checkFavorite) {
		super();
		RadioScheduleID = radioScheduleID;
		RadioChannelID = radioChannelID;
		RadioScheduleTitle = radioScheduleTitle;
		RadioScheduleStart = radioScheduleStart;
		RadioScheduleEnd = radioScheduleEnd;
		RadioScheduleDate = radioScheduleDate;
		RadioScheduleMC = radioScheduleMC;
		RadioScheduleCategoryID = radioScheduleCategoryID;
		RadioScheduleFile = radioScheduleFile;
		RadioScheduleImage = radioScheduleImage;
		RadioScheduleDescription = radioScheduleDescription;
		RadioScheduleIsHot = radioScheduleIsHot;
		RadioScheduleUpdateUser = radioScheduleUpdateUser;
		RadioScheduleUpdatedate = radioScheduleUpdatedate;
		RadioScheduleCreateUser = radioScheduleCreateUser;
		RadioScheduleCreateDate = radioScheduleCreateDate;
		RadioChannelName = radioChannelName;
		FullName = fullName;
		this.checkFavorite = checkFavorite;
	}
	/**
	 * Adds the selected date and channel name after the favourite flag, and ChannelCss and
	 * RadioChannelTitle stay null. Many adjacent parameters are Strings, so swapping two of them
	 * still compiles. The argument order must therefore match this parameter list exactly, for
	 * example dateSelect before nameChannel.
	 */
	public VOVObjectOffline(String radioScheduleID, int radioChannelID,
			String radioScheduleTitle, String radioScheduleStart,
			String radioScheduleEnd, String radioScheduleDate,
			String radioScheduleMC, int radioScheduleCategoryID,
			String radioScheduleFile, String radioScheduleImage,
			String radioScheduleDescription, boolean radioScheduleIsHot,
			int radioScheduleUpdateUser, String radioScheduleUpdatedate,
			int radioScheduleCreateUser, String radioScheduleCreateDate,
			String radioChannelName, String fullName, boolean checkFavorite,
			String dateSelect, String nameChannel) {
		super();
		RadioScheduleID = radioScheduleID;
		RadioChannelID = radioChannelID;
		RadioScheduleTitle = radioScheduleTitle;
		RadioScheduleStart = radioScheduleStart;
		RadioScheduleEnd = radioScheduleEnd;
		RadioScheduleDate = radioScheduleDate;
		RadioScheduleMC = radioScheduleMC;
		RadioScheduleCategoryID = radioScheduleCategoryID;
		RadioScheduleFile = radioScheduleFile;
		RadioScheduleImage = radioScheduleImage;
		RadioScheduleDescription = radioScheduleDescription;
		RadioScheduleIsHot = radioScheduleIsHot;
		RadioScheduleUpdateUser = radioScheduleUpdateUser;
		RadioScheduleUpdatedate = radioScheduleUpdatedate;
		RadioScheduleCreateUser = radioScheduleCreateUser;
		RadioScheduleCreateDate = radioScheduleCreateDate;
		RadioChannelName = radioChannelName;
		FullName = fullName;
		this.checkFavorite = checkFavorite;
		DateSelect = dateSelect;
		NameChannel = nameChannel;
	}
	
	/**
	 * Extends the 21-argument form with the channel CSS string; only RadioChannelTitle and
	 * ChannelImage remain unset.
	 */
	public VOVObjectOffline(String radioScheduleID, int radioChannelID,
			String radioScheduleTitle, String radioScheduleStart,
			String radioScheduleEnd, String radioScheduleDate,
			String radioScheduleMC, int radioScheduleCategoryID,
			String radioScheduleFile, String radioScheduleImage,
			String radioScheduleDescription, boolean radioScheduleIsHot,
			int radioScheduleUpdateUser, String radioScheduleUpdatedate,
			int radioScheduleCreateUser, String radioScheduleCreateDate,
			String radioChannelName, String fullName, boolean checkFavorite,
			String dateSelect, String nameChannel, String channelCss) {
		super();
		RadioScheduleID = radioScheduleID;
		RadioChannelID = radioChannelID;
		RadioScheduleTitle = radioScheduleTitle;
		RadioScheduleStart = radioScheduleStart;
		RadioScheduleEnd = radioScheduleEnd;
		RadioScheduleDate = radioScheduleDate;
		RadioScheduleMC = radioScheduleMC;
		RadioScheduleCategoryID = radioScheduleCategoryID;
		RadioScheduleFile = radioScheduleFile;
		RadioScheduleImage = radioScheduleImage;
		RadioScheduleDescription = radioScheduleDescription;
		RadioScheduleIsHot = radioScheduleIsHot;
		RadioScheduleUpdateUser = radioScheduleUpdateUser;
		RadioScheduleUpdatedate = radioScheduleUpdatedate;
		RadioScheduleCreateUser = radioScheduleCreateUser;
		RadioScheduleCreateDate = radioScheduleCreateDate;
		RadioChannelName = radioChannelName;
		FullName = fullName;
		this.checkFavorite = checkFavorite;
		DateSelect = dateSelect;
		NameChannel = nameChannel;
		ChannelCss = channelCss;
	}

	/**
	 * The widest constructor, setting every field except ChannelImage. Its m-prefixed parameter
	 * names differ from the other constructors, but the first 22 positions map to the same fields
	 * in the same order, and channelTitle is added last.
	 */
	public VOVObjectOffline(String mRadioScheduleID, int mRadioChannelID,
			String mRadioScheduleTitle, String mRadioScheduleStart,
			String mRadioScheduleEnd, String mRadioScheduleDate,
			String mRadioScheduleMC, int mRadioScheduleCategoryID,
			String mRadioScheduleFile, String mRadioScheduleImage,
			String mRadioScheduleDescription, boolean mRadioScheduleIsHot,
			int mRadioScheduleUpdateUser, String mRadioScheduleUpdatedate,
			int mRadioScheduleCreateUser, String mRadioScheduleCreateDate,
			String mRadioChannelName, String mFullName, boolean isCheckFavorite,
			String mDateSelect, String mNameChannel, String mChannelCss, String channelTitle) {
		RadioScheduleID = mRadioScheduleID;
		RadioChannelID = mRadioChannelID;
		RadioScheduleTitle = mRadioScheduleTitle;
		RadioScheduleStart = mRadioScheduleStart;
		RadioScheduleEnd = mRadioScheduleEnd;
		RadioScheduleDate = mRadioScheduleDate;
		RadioScheduleMC = mRadioScheduleMC;
		RadioScheduleCategoryID = mRadioScheduleCategoryID;
		RadioScheduleFile = mRadioScheduleFile;
		RadioScheduleImage = mRadioScheduleImage;
		RadioScheduleDescription = mRadioScheduleDescription;
		RadioScheduleIsHot = mRadioScheduleIsHot;
		RadioScheduleUpdateUser = mRadioScheduleUpdateUser;
		RadioScheduleUpdatedate = mRadioScheduleUpdatedate;
		RadioScheduleCreateUser = mRadioScheduleCreateUser;
		RadioScheduleCreateDate = mRadioScheduleCreateDate;
		RadioChannelName = mRadioChannelName;
		FullName = mFullName;
		// isCheckFavorite is the boolean parameter here, not the getter of the same name, so this
		// copies the passed flag into the field.
		this.checkFavorite = isCheckFavorite;
		DateSelect = mDateSelect;
		NameChannel = mNameChannel;
		ChannelCss = mChannelCss;
		RadioChannelTitle = channelTitle;
	}

}
