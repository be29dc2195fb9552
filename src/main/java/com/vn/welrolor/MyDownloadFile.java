package com.vn.welrolor;

import java.io.File;

/**
 * One entry in a downloads listing, either a file or a folder.
 */
public class MyDownloadFile {

	private boolean isFolder = false;
	private String fileName = "";
	private String date = "";
	private File pathFile;

	/**
	 * Constructor download class
	 * 
	 * @param isfolder
	 *            : Is a folder or file
	 * @param filename
	 *            : Name of folder or file
	 * @param date
	 *            : date created
	 */
	public MyDownloadFile(boolean isfolder, String filename, String date,
			File pathFile) {
		// The constructor overwrites every field default. A null filename or date is therefore
		// kept as null, not as an empty string.
		this.isFolder = isfolder;
		this.fileName = filename;
		this.date = date;
		this.pathFile = pathFile;
	}

	/*
	 * Set and get method
	 */
	public void setIsFolder(boolean flag) {
		this.isFolder = flag;
	}

	public boolean getIsFolder() {
		return this.isFolder;
	}

	public void setfileName(String name) {
		this.fileName = name;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDate() {
		return this.date;
	}

	public void setFilePath(File filePath) {
		this.pathFile = filePath;
	}

	public File getFilePath() {
		return this.pathFile;
	}
}
