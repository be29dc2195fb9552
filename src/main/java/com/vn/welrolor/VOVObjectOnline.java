/*
 * Carries one radio schedule entry between Android components by implementing Parcelable, so it
 * can be flattened into a Parcel and rebuilt from one. Besides the eighteen schedule values also
 * found in the offline entry, it holds two int minute totals for start and end. These are stored
 * as given and are never derived from the start and end strings here. writeToParcel flattens every
 * field in a fixed order, CREATOR calls the Parcel constructor, and that constructor reads the
 * fields back in the same order, so the two lists must always change together. A no-argument
 * constructor leaves every field at its Java default so setters can fill it later.
 */
package com.vn.welrolor;

import android.os.Parcel;
import android.os.Parcelable;

public class VOVObjectOnline implements Parcelable{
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
	 * Minute totals supplied by the caller. Nothing in this class computes them from
	 * RadioScheduleStart or RadioScheduleEnd, so keeping them consistent with those strings is up
	 * to whoever builds the object.
	 */
	private int TotalMinStart;
	private int TotalMinEnd;
	
	
	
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
	
	
	public int getTotalMinStart() {
		return TotalMinStart;
	}
	public void setTotalMinStart(int totalMinStart) {
		TotalMinStart = totalMinStart;
	}
	public int getTotalMinEnd() {
		return TotalMinEnd;
	}
	public void setTotalMinEnd(int totalMinEnd) {
		TotalMinEnd = totalMinEnd;
	}
	/**
	 * Copies all twenty values as given, with no validation; the two minute totals come last,
	 * after fullName.
	 */
	public VOVObjectOnline(String radioScheduleID, int radioChannelID,
			String radioScheduleTitle, String radioScheduleStart,
			String radioScheduleEnd, String radioScheduleDate,
			String radioScheduleMC, int radioScheduleCategoryID,
			String radioScheduleFile, String radioScheduleImage,
			String radioScheduleDescription, boolean radioScheduleIsHot,
			int radioScheduleUpdateUser, String radioScheduleUpdatedate,
			int radioScheduleCreateUser, String radioScheduleCreateDate,
			String radioChannelName, String fullName, int totalMinStart, int totalMinEnd ) {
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
		TotalMinStart = totalMinStart;
		TotalMinEnd = totalMinEnd;
	}
	/**
	 * Leaves strings null, ints 0 and the hot flag false.
	 */
	public VOVObjectOnline() {
		super();
		
	}
	/**
	 * Returns 0 because no field is a file descriptor, which is the only content flag Parcelable
	 * defines.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes the fields in declaration order: strings with writeString, which also carries null,
	 * ints with writeInt, and the hot flag as a single byte. The flags argument is not consulted.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(RadioScheduleID);
		dest.writeInt(RadioChannelID);
		dest.writeString(RadioScheduleTitle);
		dest.writeString(RadioScheduleStart);
		dest.writeString(RadioScheduleEnd);
		dest.writeString(RadioScheduleDate);
		dest.writeString(RadioScheduleMC);
		dest.writeInt(RadioScheduleCategoryID);
		dest.writeString(RadioScheduleFile);
		dest.writeString(RadioScheduleImage);
		dest.writeString(RadioScheduleDescription);
		// The flag travels as a byte, with true written as 1 and false as 0, and the Parcel
		// constructor turns 1 back into true.
		dest.writeByte((byte) (RadioScheduleIsHot ? 1 : 0));
		dest.writeInt(RadioScheduleUpdateUser);
		dest.writeString(RadioScheduleUpdatedate);
		dest.writeInt(RadioScheduleCreateUser);
		dest.writeString(RadioScheduleCreateDate);
		dest.writeString(RadioChannelName);
		dest.writeString(FullName);
		// The minute totals are written last, so a reader must take them after FullName, as the
		// Parcel constructor does.
		dest.writeInt(TotalMinStart);
		dest.writeInt(TotalMinEnd);
		
		
		
		
		
	}
	/**
	 * Android finds this static field by name when rebuilding objects from a Parcel, so it must
	 * stay public, static and named CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public VOVObjectOnline createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which consumes the fields starting at the
			// parcel's current read position.
			return new VOVObjectOnline(in);
		}

		@Override
		public VOVObjectOnline[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new VOVObjectOnline[size];
		}
	};

	// Reads fields in the same order writeToParcel writes them.
	public VOVObjectOnline(Parcel dest) {
		// Each read must match the type and position of its write. A read taken out of order
		// shifts every later value, for example reading an int where a string was written
		// misaligns all the remaining fields.
		RadioScheduleID = dest.readString();
		RadioChannelID = dest.readInt();
		RadioScheduleTitle = dest.readString();
		RadioScheduleStart = dest.readString();
		RadioScheduleEnd = dest.readString();
		RadioScheduleDate = dest.readString();
		RadioScheduleMC = dest.readString();
		RadioScheduleCategoryID = dest.readInt();
		RadioScheduleFile = dest.readString();
		RadioScheduleImage = dest.readString();
		RadioScheduleDescription = dest.readString();
		// Any byte other than 1 gives false, so a written 0 reads back as false and a written 1 as
		// true.
		RadioScheduleIsHot = 1 == dest.readByte() ? true : false;
		RadioScheduleUpdateUser = dest.readInt();
		RadioScheduleUpdatedate = dest.readString();
		RadioScheduleCreateUser = dest.readInt();
		RadioScheduleCreateDate = dest.readString();
		RadioChannelName = dest.readString();
		FullName = dest.readString();
		// TotalMinStart and then TotalMinEnd are read last, matching the final two writeInt calls
		// in writeToParcel.
		TotalMinStart = dest.readInt();
		TotalMinEnd = dest.readInt();
		
		
		
		
	}
	
	
	
	
	
}
