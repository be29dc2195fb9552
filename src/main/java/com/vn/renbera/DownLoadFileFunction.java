package com.vn.renbera;

import com.vn.welrolor.MyDownloadFile;
import com.vn.solrato.MainObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Lists one folder of the downloads for the download screen.
 */
public class DownLoadFileFunction {

	/**
	 * Adds one MyDownloadFile per folder and file directly in path to MainObject.arrdownloadfile,
	 * sorted by name. A missing folder adds nothing.
	 */
	public static void GetFiles(String path) {
		File[] files = new File(path).listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		for (File file : files) {
			MainObject.arrdownloadfile.add(new MyDownloadFile(file.isDirectory(), file.getName(),
					format.format(new Date(file.lastModified())), file));
		}
	}
}
