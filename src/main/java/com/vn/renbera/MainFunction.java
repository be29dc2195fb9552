/*
 * Gathers app-wide helpers that mostly read and write static state held in MainObject,
 * MainActivityObject, MenuLeftStaticObject and AsyntaskObject rather than fields of this instance.
 * Text comes over HTTP through getUrlFromContent, whose byte-per-char string getJsonbyString turns
 * back into JSON; images are fetched, halved, cropped round or rotated for views. Other helpers
 * fold Vietnamese letters, format and compare times, save and read files under
 * MainObject.urlMediaFile, and page arralldetailcategory in blocks of 20 into arrdetailcategory.
 * Dialog, toast and resource helpers need MainActivityObject.main_activity set first, and
 * showhideProcessDialog and the cancel runnables need renderProcessDialog to have built the
 * progress dialog.
 */
package com.vn.renbera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vn.soldelia.DownLoadAllImageDetailRadioNews;
import com.vn.soldelia.DownLoadDetaiVOVCategory;
import com.vn.soldelia.DownLoadDetaiVOVCategoryNotClearArray;
import com.vn.welrolor.DetailCategory;
import com.vn.calteto.R;
import com.vn.solrato.AsyntaskObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.MenuLeftStaticObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import junit.framework.Assert;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFunction {

	/**
	 * Toggles only when the menu is hidden, so repeated calls leave it open instead of flipping it
	 * shut.
	 */
	public void showMenu() {

		if (!MenuLeftStaticObject.menu.isMenuShowing()) {
			MenuLeftStaticObject.menu.toggle();
		}

	}

	/**
	 * Mirror of showMenu: toggles only while the menu is showing, so extra calls do nothing.
	 */
	public void hideMenu() {

		if (MenuLeftStaticObject.menu.isMenuShowing()) {
			MenuLeftStaticObject.menu.toggle();
		}

	}

	@SuppressWarnings("deprecation")
	public String GetSecondNumber() {
		Date d = new Date();
		int hour = d.getHours();
		int minute = d.getMinutes();
		int second = d.getSeconds();
		int hourtoSecond = hour * 60 * 60;
		int minutetoSecond = minute * 60;
		int totalSecond = hourtoSecond + minutetoSecond + second;
		return String.valueOf(totalSecond);
	}

	/**
	 * Returns the lowercase hex MD5 of the UTF-8 bytes, or an empty string if hashing throws.
	 */
	public static String GetMd5Hash(String input) {
		String md5 = "";
		try {
			byte[] bytesOfMessage = input.getBytes("UTF-8");
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] thedigest = md.digest(bytesOfMessage);
			// The %032x format pads with leading zeros, so a digest whose first byte is below 0x10
			// still yields 32 characters.
			md5 = String.format("%032x", new BigInteger(1, thedigest));
		} catch (Exception e) {

		}
		return md5;

	}

	/**
	 * Each byte is appended as one char, so the result is raw bytes that getJsonbyString
	 * re-decodes. On a network error the text read so far, possibly empty, is returned.
	 */
	public String getUrlFromContent(String url) {
		HttpGet httpGet = new HttpGet(url);
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse;
		StringBuilder stringBuilder = new StringBuilder();
		try {
			httpResponse = httpClient.execute(httpGet);
			HttpEntity httpEntity = httpResponse.getEntity();
			InputStream inputStream = httpEntity.getContent();
			int b;
			while ((b = inputStream.read()) != -1) {
				stringBuilder.append((char) b);
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}

		return stringBuilder.toString();
	}

	/**
	 * Fetches and parses in one blocking call; an unreachable URL leaves an empty body, which
	 * comes back as null.
	 */
	public JSONObject getJson(String url) {
		String str = getUrlFromContent(url);
		JSONObject jsonObj = getJsonbyString(str);
		return jsonObj;
	}

	/**
	 * Bytes carried one-to-one as chars come back through ISO-8859-1 and are decoded again with
	 * the platform charset, so multi-byte text survives. Returns null, never an empty object, when
	 * parsing fails or the input is empty.
	 */
	public JSONObject getJsonbyString(String res) {
		try {
			JSONObject jObjResuult = new JSONObject(new String(res
					.getBytes("ISO-8859-1")));
			if (jObjResuult != null) {
				return jObjResuult;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Throws an AssertionFailedError for a null activity or name; a name with no matching drawable
	 * gives 0, as getIdentifier does.
	 */
	public static int geResourceIdByName(Activity ac, String name) {
		Assert.assertNotNull(ac);
		Assert.assertNotNull(name);

		return ac.getResources().getIdentifier(name, "drawable",
				ac.getPackageName());
	}

	/**
	 * Folds one character at a time through ReplaceUnicode and joins the results, so the output
	 * has the same length as the input.
	 */
	public String ReplaceStringUnicode(String str) {
		String strequal = "";

		for (int j = 0; j < str.length(); j++) {
			String char_ = Character.toString(str.charAt(j));
			strequal += ReplaceUnicode(char_);
		}

		return strequal;
	}

	/**
	 * Maps a single-character string in one of the Vietnamese vowel or d classes to its base
	 * letter; any other input is returned lowercased.
	 */
	public String ReplaceUnicode(String input) {
		String letter = input.toLowerCase();
		String from = "[aàảãáạăằẳẵắặâầẩẫấậ]";
		String from1 = "[eèẻẽéẹêềểễếệ]";
		String from2 = "[iìỉĩíị]";
		String from3 = "[oòỏõóọôồổỗốộơờởỡớợ]";
		String from4 = "[uùủũúụưừửữứự]";
		String from5 = "[yỳỷỹýỵ]";
		String from11 = "[dđ]";

		if (input.matches(from)) {
			letter = "a";
		} else if (input.matches(from1)) {
			letter = "e";
		} else if (input.matches(from2)) {
			letter = "i";
		} else if (input.matches(from3)) {
			letter = "o";
		} else if (input.matches(from4)) {
			letter = "u";
		}

		else if (input.matches(from5)) {
			letter = "y";
		}

		else if (input.matches(from11)) {
			letter = "d";
		}

		return letter;
	}

	/**
	 * \W matches every character that is not a letter, digit or underscore, so "a.b-c" becomes "a
	 * b c"; dots and punctuation become spaces.
	 */
	public String ReplaceSpecial(String input) {
		return input.replaceAll("\\W", " ");
	}

	/**
	 * Only the type flag shapes the result: true halves the decoded image with createScaledBitmap.
	 * A blank src gives null without a connection, and any failure is printed and gives null.
	 */
	public Bitmap getBitmapFromURL(String src, int width, int height,
			boolean type) {
		try {
			Bitmap myBitmap = null;
			if (src.trim().length() > 0) {
				URL url = new URL(src);
				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream input = conn.getInputStream();
				myBitmap = BitmapFactory.decodeStream(input);

				if (myBitmap != null) {
					if (type) {
						myBitmap = createScaledBitmap(myBitmap);
					}
				}

				input.close();
			}
			return myBitmap;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Crops the largest centered square and masks it to a circle, e.g. a 200x100 bitmap is cut at
	 * x = 100 - 50 = 50 into a 100x100 square.
	 */
	public Bitmap getRoundedBitmapnow(Bitmap bitmap) {
		Bitmap dstBmp;
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			dstBmp = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2
					- bitmap.getHeight() / 2, 0, bitmap.getHeight(),
					bitmap.getHeight());
		} else {
			dstBmp = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2
					- bitmap.getWidth() / 2, bitmap.getWidth(),
					bitmap.getWidth());
		}
		Bitmap output = Bitmap.createBitmap(dstBmp.getWidth(),
				dstBmp.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, dstBmp.getWidth(), dstBmp.getHeight());
		final RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// The opaque oval is drawn first so that SRC_IN below keeps bitmap pixels only where the
		// oval was painted; corners stay transparent.
		canvas.drawOval(rectF, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(dstBmp, rect, rect, paint);
		return output;

	}

	/**
	 * Halves both sides with integer division, e.g. 301x201 becomes 150x100, filtering for
	 * smoother downscaling.
	 */
	public Bitmap createScaledBitmap(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		Bitmap b = Bitmap.createScaledBitmap(src, w / 2, h / 2, true);
		return b;
	}

	public void SetWidthHeightImageView(int Width, int Height, ImageView iv) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Width,
				Height);
		iv.setLayoutParams(params);
	}

	/**
	 * Wraps d in a one-layer LayerDrawable that rotates the canvas by angle degrees about the
	 * center of d's bounds.
	 */
	public Drawable getRotateDrawable(final Drawable d, final float angle) {
		final Drawable[] arD = { d };
		return new LayerDrawable(arD) {
			@Override
			public void draw(Canvas canvas) {
				// save and restore keep the rotation from leaking into whatever the canvas draws
				// next.
				canvas.save();
				canvas.rotate(angle, d.getBounds().width() / 2, d.getBounds()
						.height() / 2);
				super.draw(canvas);
				canvas.restore();
			}
		};
	}

	/**
	 * Empty tokens are skipped and newlines removed from each token, e.g. "a,,b\n" split on ","
	 * gives ["a", "b"].
	 */
	public String[] SplitUsingTokenizer(String Subject, String Delimiters) {

		StringTokenizer StrTkn = new StringTokenizer(Subject, Delimiters);

		ArrayList<String> ArrLis = new ArrayList<String>(Subject.length());

		while (StrTkn.hasMoreTokens()) {
			ArrLis.add(StrTkn.nextToken().replace("\n", ""));
		}
		return ArrLis.toArray(new String[0]);

	}

	@SuppressLint("DefaultLocale")
	public String RenderStringByMyliSecond(int milisecond,
			boolean checktextviewend) {

		long second;

		if (!checktextviewend) {
			second = TimeUnit.MILLISECONDS.toSeconds(milisecond);
		}

		else {
			second = TimeUnit.MILLISECONDS.toSeconds(milisecond) - 1;
		}

		long minute = TimeUnit.MILLISECONDS.toMinutes(milisecond);

		long selectsecond = second - (60 * minute);

		// The -1 for the end label can drive seconds negative on a whole minute: 60000 with true
		// gives 59 - 60 = -1, raised to 0 so "01:00" is shown.
		if (selectsecond < 0) {
			selectsecond += 1L;
		}

		String strminute, strsecond;

		if (minute < 10) {
			strminute = "0" + minute;
		}

		else {
			strminute = String.valueOf(minute);
		}

		if (selectsecond < 10) {
			strsecond = "0" + selectsecond;
		}

		else {
			strsecond = String.valueOf(selectsecond);
		}

		return strminute + ":" + strsecond;
	}

	/**
	 * Returns 2 when today is later, 1 when another is later and 0 when both hold the same
	 * millisecond.
	 */
	public int CompareDateTimeInJava(Date today, Date another) {
		long select;
		select = 0;

		long compare = today.getTime() - another.getTime();

		if (compare > 0) {
			// today is newer
			select = 2;
		}

		if (compare == 0) {
			// today and another are same
			select = 0;
		}
		if (compare < 0) {
			// another is newer
			select = 1;
		}

		return (int) select;
	}

	/**
	 * Builds the selected day (yyyy-MM-dd in strdateselect) plus the chosen schedule entry's end
	 * time and compares it with now through CompareDateTimeInJava.
	 */
	public int CompareDateSelectWithToday() {
		int comparedate = 0;
		String yearofdate = MainObject.strdateselect.split("-")[0];
		String monthofdate = MainObject.strdateselect.split("-")[1];
		String dayOfdate = MainObject.strdateselect.split("-")[2];

		String hourminute;

		// The status flag picks the schedule list or the favorite listen-again list, and the
		// favorite-menu flag picks which index selects the entry.
		if (MainObject.checkstatucclickfavoritelistenagain == 0) {
			if (!MainObject.checkclickfavoritemenulistenagain) {
				hourminute = MainObject.arrvovschedule
						.get(MainObject.indexofarrayschedule)
						.getRadioScheduleEnd();
			} else {
				hourminute = MainObject.arrvovschedule
						.get(MainObject.indexofclickfavoritelistenagain)
						.getRadioScheduleEnd();
			}
		} else {
			if (!MainObject.checkclickfavoritemenulistenagain) {
				hourminute = MainObject.arrfavoritelistenagain
						.get(MainObject.indexofarrayschedule)
						.getRadioScheduleEnd();
			} else {
				hourminute = MainObject.arrfavoritelistenagain
						.get(MainObject.indexofclickfavoritelistenagain)
						.getRadioScheduleEnd();
			}
		}

		String MyDateSelect = monthofdate + "/" + dayOfdate + "/" + yearofdate
				+ " " + hourminute;
		// The end time must be HH:mm:ss; a parse failure, or a missing index, is swallowed and
		// reports 0, the same as equal times.
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

		try {
			Date mydate = format.parse(MyDateSelect);
			Date today = new Date();
			comparedate = CompareDateTimeInJava(today, mydate);
		} catch (Exception e) {

		}

		return comparedate;
	}

	/**
	 * Blocks the calling thread for a DNS lookup and probe; a missing connectivity service throws
	 * and is caught, leaving false.
	 */
	public boolean isOnline() {
		boolean res = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) MainActivityObject.main_activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null) {
				res = true;
			} else {
				res = false;
			}
			// The returned value is the one from CheckisOnlineAgain, not the active-network test
			// above.
			res = CheckisOnlineAgain();
		} catch (Exception e) {
		}

		return res;
	}

	public boolean CheckisOnlineAgain() {
		boolean reachable = false;

		try {
			InetAddress hostname = InetAddress.getByName("google.ca");
			// only a failed lookup or probe counts as offline
			hostname.isReachable(3);
			reachable = true;
		}

		catch (UnknownHostException ex) {

		} catch (IOException e) {
		}

		return reachable;
	}

	/**
	 * Shifts a yyyy-MM-dd date by days, which may be negative, and returns it zero-padded in the
	 * same form; Calendar rolls months and years, so day 31 plus 1 becomes day 01 of the next
	 * month.
	 */
	public String addDays(String date, int days) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date mydate = new Date();
		try {
			// An unparsable date falls back to the current date set above, so the shift is counted
			// from today.
			mydate = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(mydate);
		cal.add(Calendar.DATE, days);
		String dateselect, monthselect;

		if ((cal.getTime().getMonth() + 1) <= 9) {
			monthselect = "0" + (cal.getTime().getMonth() + 1);
		}

		else {
			monthselect = String.valueOf(cal.getTime().getMonth() + 1);
		}

		if (cal.getTime().getDate() <= 9) {
			dateselect = "0" + (cal.getTime().getDate());
		}

		else {
			dateselect = String.valueOf(cal.getTime().getDate());
		}

		// Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1 here and
		// above.
		return (cal.getTime().getYear() + 1900) + "-" + monthselect + "-"
				+ dateselect;
	}

	/**
	 * Overwrites any existing file of that name in a Notes folder on external storage, then toasts
	 * on the main activity.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"Notes");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);
			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody);
			writer.flush();
			writer.close();
			Toast.makeText(MainActivityObject.main_activity, "Saved", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();

		}
	}

	/**
	 * The same listener serves both buttons; it tells them apart by the which argument
	 * (BUTTON_POSITIVE or BUTTON_NEGATIVE).
	 */
	public void showconfirmdialog(String contentmessage,
			DialogInterface.OnClickListener keyevent) {

		AlertDialog.Builder ab = new AlertDialog.Builder(
				MainActivityObject.main_activity)
				.setPositiveButton(
						MainActivityObject.main_activity.getResources()
								.getString(R.string.yes), keyevent)
				.setNegativeButton(
						MainActivityObject.main_activity.getResources()
								.getString(R.string.no), keyevent)
				.setTitle(
						MainActivityObject.main_activity.getResources()
								.getString(R.string.Notification))
				.setMessage(contentmessage);
		// The dialog is kept in MainObject.alertdialog, replacing the earlier reference held
		// there.
		MainObject.alertdialog = ab.create();
		MainObject.alertdialog.show();
	}

	/**
	 * Not cancelable, so back or outside taps do nothing and only OK closes it.
	 */
	public void showconfirmdialogonebutton(String contentmessage) {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				MainActivityObject.main_activity);
		builder.setMessage(contentmessage)
				.setTitle(
						MainActivityObject.main_activity.getResources()
								.getString(R.string.Notification))
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		MainObject.alertdialog = builder.create();
		MainObject.alertdialog.show();

	}

	/**
	 * Unlike the one-button variant this dialog can be cancelled, and the caller's listener runs
	 * for OK.
	 */
	public void showalertdialog(String contentmessage,
			DialogInterface.OnClickListener keyevent) {
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(
				MainActivityObject.main_activity);
		dlgAlert.setMessage(contentmessage);
		dlgAlert.setTitle(MainActivityObject.main_activity.getResources()
				.getString(R.string.Notification));
		dlgAlert.setPositiveButton("OK", keyevent);
		dlgAlert.setCancelable(true);

		MainObject.alertdialog = dlgAlert.create();
		MainObject.alertdialog.show();
	}

	/**
	 * Assigns a reference, not a copy, so edits through arrselected change the channel or favorite
	 * list itself.
	 */
	public void ChangeArrayVOVOBJECT() {
		if (MainObject.checkstatusclickfavoriteleftmenu == 0) {
			MainObject.arrselected = MainObject.arrvovobject;
		} else {
			MainObject.arrselected = MainObject.arrfavoritechannel;
		}
	}

	/**
	 * Streams the URL in 4096-byte chunks into a file under the MediaFileURL folder on external
	 * storage, overwriting an existing file; IO errors are only logged.
	 */
	public void DownloadFromUrl(String DownloadUrl, String fileName) { // this
																		// is
																		// the
																		// downloader
																		// method
		try {
			File root = Environment.getExternalStorageDirectory();

			File dir = new File(root.getAbsolutePath()
					+ "/"
					+ MainActivityObject.main_activity.getResources().getString(
							R.string.MediaFileURL) + "/");
			if (dir.exists() == false) {
				dir.mkdirs();
			}

			URL url = new URL(DownloadUrl); // you can write here any link
			long startTime = System.currentTimeMillis();

			URLConnection ucon = url.openConnection();
			InputStream is = ucon.getInputStream();

			OutputStream os = new FileOutputStream(new File(dir, fileName));

			byte[] data = new byte[4096];
			int count;
			while ((count = is.read(data)) != -1) {
				os.write(data, 0, count);
			}
			is.close();
			os.close();
			Log.d("DownloadManager", "download ready in"
					+ ((System.currentTimeMillis() - startTime) / 1000)
					+ " sec");
		} catch (IOException e) {
			Log.d("DownloadManager", "Error: " + e);
		}
	}

	/**
	 * Queues a download through the shared DownloadManager unless the target already exists; the
	 * name loses ".mp3", has non-word characters turned into spaces and gets ".mp3" back, so
	 * "a.b.mp3" becomes "a b.mp3".
	 */
	public void DownLoadFile2(String DownloadUrl, String fileName,
			String FolderName) {

		try {

			Uri uri = Uri.parse(DownloadUrl);
			File root = Environment.getExternalStorageDirectory();// Get sdcard
																	// path
			File dir = null;
			File file = null;
			// Check if sdcard is exists
			if (root == null || root.getAbsolutePath().length() <= 0) {
				Toast.makeText(
						MainActivityObject.main_activity,
						MainActivityObject.main_activity.getString(R.string.NoSDCard),
						1000).show();
				return;
			} else {

				dir = new File(MainObject.urlMediaFile
						+ MainActivityObject.main_activity.getResources()
								.getString(R.string.MediaFileURL) + "/"
						+ FolderName);

				dir.mkdirs();
			}

			// This existence check uses MainObject.urlMediaFile, while the request below writes
			// under the public /RadioVietNam directory.
			file = new File(dir.getAbsoluteFile() + "/"
					+ ReplaceSpecial(fileName.replace(".mp3", "")) + ".mp3");// set
																				// file
																				// name

			if (file.exists()) {
				Toast.makeText(
						MainActivityObject.main_activity,
						MainActivityObject.main_activity.getResources().getString(R.string.FileIsExist),
						1000).show();
			}

			else {
				Toast.makeText(
						MainActivityObject.main_activity,
						MainActivityObject.main_activity.getResources().getString(
								R.string.StartDownloading), 1000).show();
				// Download file
				MainObject.dm.enqueue(new DownloadManager.Request(uri)
						.setAllowedNetworkTypes(
								DownloadManager.Request.NETWORK_MOBILE
										| DownloadManager.Request.NETWORK_WIFI)
						.setAllowedOverRoaming(false).setTitle("RadioVietNam")
						.setDescription(fileName)
						.setDestinationInExternalPublicDir(
								"/RadioVietNam/"
										+ MainActivityObject.main_activity
												.getResources().getString(
														R.string.MediaFileURL)
										+ "/" + FolderName,
								ReplaceSpecial(fileName.replace(".mp3", ""))
										+ ".mp3"));

			}

		} catch (Exception ex) {

			ex.printStackTrace();

		}

	}

	/**
	 * Deletes direct children and then the folder; returns true for any existing directory
	 * whatever the deletes achieve, false for a missing path or a plain file.
	 */
	public static boolean deleteAllFilesInFolder(File fileOrDirectory) {
		boolean check = false;
		try {
			if (fileOrDirectory.exists()) {
				if (fileOrDirectory.isDirectory()) {
					for (File child : fileOrDirectory.listFiles())
						child.delete();
					fileOrDirectory.delete();

					check = true;
				}
			}

		} catch (Exception ex) {

			ex.printStackTrace();

		}

		return check;

	}

	/**
	 * The notification is cancelled first because System.exit ends the process without running
	 * further cleanup.
	 */
	public static void exitProgram() {
		MainObject.NotifyMan.cancel(MainObject.IDNotificationStart);
		System.exit(0);
	}

	/**
	 * Overwrites fileName under urlMediaFile/Folder, creating the folder as needed; write errors
	 * are printed only.
	 */
	public void writeStringAsFile(final String fileContents,
			final String Folder, final String fileName) {
		try {
			File dir = new File(MainObject.urlMediaFile + "/" + Folder);

			if (!dir.exists()) {
				dir.mkdirs();
			}

			File res = new File(dir.getPath() + "/" + fileName);
			FileWriter out = new FileWriter(res);
			out.write(fileContents);
			out.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * readLine drops line terminators, so text written with newlines reads back joined into one
	 * line; a missing or unreadable file gives an empty string.
	 */
	public String readFileAsString(final String fileName,
			final String FolderName) {
		StringBuilder stringBuilder = new StringBuilder();
		String line;
		BufferedReader in = null;
		File res = new File(MainObject.urlMediaFile + "/" + FolderName + "/"
				+ fileName);
		if (res.exists()) {

			try {
				in = new BufferedReader(new FileReader(res));
				while ((line = in.readLine()) != null)
					stringBuilder.append(line);
				in.close();

			} catch (FileNotFoundException e) {

			} catch (IOException e) {

			}
		}

		return stringBuilder.toString();
	}

	public boolean IsFileIsExist(String fileName, String FolderName) {
		File res = new File(MainObject.urlMediaFile + "/" + FolderName + "/"
				+ fileName);
		return res.exists();
	}

	public void setNullforArrayDetailCategory(
			ArrayList<DetailCategory> arr) {
		for (DetailCategory data : arr) {
			data = null;
		}
		arr.clear();
	}

	/**
	 * Empties the list; the bitmaps themselves are not recycled here.
	 */
	public void setNullforBitmap(ArrayList<Bitmap> arr) {
		for (Bitmap data : arr) {
			data = null;
		}
		arr.clear();
	}

	public void setNullforString(ArrayList<String> arr) {
		for (String data : arr) {
			data = null;
		}

		arr.clear();
	}

	/**
	 * Loops System.gc until a fresh weakly held object is collected, so it returns only after at
	 * least one collection has actually run.
	 */
	public void gc() {
		Object obj = new Object();
		WeakReference ref = new WeakReference(obj);
		obj = null;
		while (ref.get() != null) {
			System.out.println("garbage collector");
			System.gc();
		}

	}

	/**
	 * Builds but does not show the dialog; it is indeterminate and not cancelable, so only
	 * showhideProcessDialog(1) or a cancel runnable closes it.
	 */
	public void renderProcessDialog() {
		MainObject.progressdialog_async = new ProgressDialog(
				MainActivityObject.main_activity);
		MainObject.progressdialog_async.setTitle(MainActivityObject.main_activity
				.getResources().getString(R.string.Processing));
		MainObject.progressdialog_async.setMessage(MainActivityObject.main_activity
				.getResources().getString(R.string.Pleasewait));
		MainObject.progressdialog_async.setCancelable(false);
		MainObject.progressdialog_async.setIndeterminate(true);
	}

	public Runnable RenderImageVOVObject = new Runnable() {

		@Override
		public void run() {
			// Downloads every URL in order on the running thread; failures get a placeholder
			// drawable so arrimage stays index-aligned with the URL list.
			for (int i = 0; i < MainObject.arrstringimage.size(); i++) {
				Bitmap bitmapvov = getBitmapFromURL(
						MainObject.arrstringimage.get(i), 0, 0, false);
				if (bitmapvov == null) {
					bitmapvov = BitmapFactory.decodeResource(
							MainActivityObject.main_activity.getResources(),
							R.drawable.listen_music_middle);
				}

				MainObject.arrimage.add(bitmapvov);

			}

			// The URL list is cleared and nulled once consumed, and the left menu is then rendered
			// from arrimage.
			MainObject.arrstringimage.clear();
			MainObject.arrstringimage = null;
			MenuLeftFunction.RenderDataForImageChannelVOV();

		}
	};

	/**
	 * Offers the URL as plain text through a system chooser, with the app name as subject.
	 */
	public void ShareUrl(String url) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, MainActivityObject.main_activity.getResources().getString(R.string.app_name));
		shareIntent.putExtra(Intent.EXTRA_TEXT, url);
		shareIntent.setType("text/plain");
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		MainActivityObject.main_activity.startActivity(Intent.createChooser(shareIntent,MainActivityObject.main_activity.getResources().getString(R.string.share_using)));

	}

	/**
	 * Page numbers start at 1: numberfrom 40 with numberPage 20 gives 40/20 + 1 = 3; numberPage 0
	 * throws ArithmeticException.
	 */
	public void setTitleForTextViewPhanTrang(int numberfrom, int numberPage,
			TextView tv) {
		int res = (numberfrom / numberPage) + 1;
		tv.setText("Trang " + String.valueOf(res));
	}

	/**
	 * 0 shows the loading layout, 1 hides it, any other value changes nothing.
	 */
	public void showhideIconLoading(int type) {
		if (type == 0) {
			MainActivityObject.Layout_Loading.setVisibility(View.VISIBLE);
		}

		else if (type == 1) {
			MainActivityObject.Layout_Loading.setVisibility(View.GONE);
		}
	}

	/**
	 * Same codes as showhideIconLoading, applied to the dialog built by renderProcessDialog.
	 */
	public void showhideProcessDialog(int type) {
		if (type == 0) {
			MainObject.progressdialog_async.show();
		} else if (type == 1) {
			MainObject.progressdialog_async.dismiss();
		}
	}

	/**
	 * Copies the 20-item page ending at numberofarrdetailcate, e.g. 40 copies indices 20 to 39; if
	 * fewer items are loaded the page stays empty.
	 */
	public void TransferDataFromAllDetailToSelectDetail() {

		MainObject.arrdetailcategory.clear();

		if (MainObject.arralldetailcategory.size() >= MainObject.numberofarrdetailcate) {
			int From = MainObject.numberofarrdetailcate - 20;
			for (int i = From; i < MainObject.numberofarrdetailcate; i++) {
				MainObject.arrdetailcategory
						.add(MainObject.arralldetailcategory.get(i));
			}
		}

	}

	/**
	 * Dismisses the progress dialog, then cancels AsyntaskObject.dvc with interruption; dvc must
	 * already be set.
	 */
	public Runnable CancelAsyntaskDownloadDetailCate = new Runnable() {

		@Override
		public void run() {
			MainObject.progressdialog_async.dismiss();

			DownLoadDetaiVOVCategory dl = AsyntaskObject.dvc;
			dl.cancel(true);

		}
	};

	/**
	 * Same as the runnable above but for AsyntaskObject.dvcarr.
	 */
	public Runnable CancelAsyntaskDownloadDetailCateNotClear = new Runnable() {

		@Override
		public void run() {
			MainObject.progressdialog_async.dismiss();

			DownLoadDetaiVOVCategoryNotClearArray dl = AsyntaskObject.dvcarr;
			dl.cancel(true);

		}
	};

	/**
	 * Trims a partial last page so the list holds whole pages of 20: with 45 items From is 40 and
	 * items 40 to 44 are removed; sizes of 0 or a multiple of 20 are left alone.
	 */
	public void DeleteElementFromAllDetail() {

		boolean check = false;

		int From = 20;

		if (MainObject.arralldetailcategory.size() % 20 < 20
				&& MainObject.arralldetailcategory.size() % 20 != 0
				&& MainObject.arralldetailcategory.size() > 0) {
			From = MainObject.arralldetailcategory.size()
					- (MainObject.arralldetailcategory.size() % 20);
			check = true;
		}

		if (check) {

			for (int i = From; i < MainObject.arralldetailcategory.size(); i++) {
				MainObject.arralldetailcategory.set(i, null);
				MainObject.arralldetailcategory.remove(i);
				// remove shifts later items down, so i is stepped back to keep removing at From
				// until the size reaches From.
				i--;
			}
		}

	}

	/**
	 * Lowers numberofarrdetailcate by steps of 20 to the smallest value still at least size + 20,
	 * e.g. 100 with 45 items stops at 80 since 60 < 65.
	 */
	public void DefineTheNumberOfNumberDetailCate() {

		for (int i = MainObject.numberofarrdetailcate; i >= MainObject.arralldetailcategory
				.size() + 20; i -= 20) {
			if (i != 0) {
				MainObject.numberofarrdetailcate = i;
			}

		}

	}

	/**
	 * Loads the animation resource afresh on each call and starts it at once on the view.
	 */
	public void setRotateImage(ImageView imgview1) {
		Animation animRotate = AnimationUtils.loadAnimation(
				MainActivityObject.main_activity, R.anim.anim_rotate);

		imgview1.startAnimation(animRotate);
	}

	public void setRotateImageLoading(ImageView imgview1) {
		Animation animRotate = AnimationUtils.loadAnimation(
				MainActivityObject.main_activity, R.anim.anim_rotate_loading);

		imgview1.startAnimation(animRotate);
	}

	/**
	 * Cancels only tasks in RUNNING state; pending or finished tasks and null slots are left as
	 * they are.
	 */
	public void setCancelForAllAsyntask() {
		if (AsyntaskObject.dvc != null) {
			if (AsyntaskObject.dvc.getStatus().equals(AsyncTask.Status.RUNNING)) {
				AsyntaskObject.dvc.cancel(true);
			}
		}

		if (AsyntaskObject.dvcarr != null) {
			if (AsyntaskObject.dvcarr.getStatus()
					.equals(AsyncTask.Status.RUNNING)) {
				AsyntaskObject.dvcarr.cancel(true);
			}
		}
	}

	/**
	 * If max is below min the bound passed to nextInt is not positive and Random throws
	 * IllegalArgumentException.
	 */
	public int randInt(int min, int max) {

		// Usually this should be a field rather than a method
		// variable so that it is not re-seeded every call.
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;

		return randomNum;
	}

	/**
	 * Cancels AsyntaskObject.dairn with interruption and, unlike the other cancel runnables,
	 * leaves the progress dialog as it is.
	 */
	public Runnable CancelAsyntaskDownloadImageDetailCate = new Runnable() {

		@Override
		public void run() {

			DownLoadAllImageDetailRadioNews dl = AsyntaskObject.dairn;
			dl.cancel(true);

		}
	};

	/**
	 * For a directory, deletes top-level files whose extension contains png or jpg, so "x.jpeg"
	 * stays; subfolders are not entered. A plain file is deleted whatever its name.
	 */
	public void DeleteAllFile(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				if (!child.isDirectory()) {
					String fileName = child.getName();
					String extension = "";

					int i = fileName.lastIndexOf('.');
					if (i >= 0) {
						extension = fileName.substring(i + 1);
					}

					if (extension.contains("png")
							|| extension.contains("jpg")) {
						child.delete();
					}

				}

			}
		} else {
			fileOrDirectory.delete();
		}
	}

	/**
	 * Hides the banner layout entirely, so it stops taking space in the layout as well.
	 */
	public Runnable HideBanner = new Runnable() {

		@Override
		public void run() {

			MainActivityObject.Layout_banner.setVisibility(View.GONE);

		}
	};
}
