/*
 * Reads and writes files under a media folder whose base path comes from MainObject.urlMediaFile,
 * with a subfolder named by each call. Images are saved as PNG, and the ".png" suffix is added
 * only when the caller passes true for the extension flag. A save and a later lookup must pass the
 * same flag to refer to the same file name.
 */
package com.vn.welrolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.vn.solrato.MainObject;

import java.io.File;
import java.io.FileOutputStream;

public class ImageStorage {

    // Saves the bitmap as PNG in the media folder unless the file already exists
	public static String saveToSdCard(Bitmap bitmap, String filename,String FolderName,boolean typeaddextension) {	 
        // Null tells the caller nothing was written, either because the file was already there or
        // because writing threw; "success" marks a newly written file.
        String stored = null;  
        File folder = new File(MainObject.urlMediaFile, FolderName);
        folder.mkdirs();
        File file = new File(folder.getAbsoluteFile(), filename +(typeaddextension?".png":""));
        if (file.exists()) 
            return stored;  
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
            out.flush();
            out.close();
            stored = "success";
        } catch (Exception e) {
            e.printStackTrace();
        } 
        return stored;
    }

    // Get File
    public static File getImage(String imagename,String FolderName,boolean typeaddextension) {
        File mediaImage = null;
        try {
            String root = Environment.getExternalStorageDirectory().toString();

            File myDir = new File(root);
            if (!myDir.exists()) 
                return null;
            // Returns a File handle without checking that it exists; the base path and FolderName
            // are joined with no separator added between them.
            mediaImage = new File(MainObject.urlMediaFile + FolderName + "/"+ imagename+(typeaddextension?".png":""));

        }catch(Exception e) {
            e.printStackTrace();
        }

        return mediaImage; 
    }
    
    public static boolean checkifFileExists(String FileName,String FolderName){
    	File file=new File(MainObject.urlMediaFile + FolderName + "/"+ FileName);
    	return file.exists();
    }
    // Checking File is available or not..
    public static boolean checkifImageExists(String imagename,String FolderName,boolean typeaddextension) {
        Bitmap b = null;
        File file = ImageStorage.getImage(imagename,FolderName,typeaddextension);
        String path = file.getAbsolutePath();
        // An existing file that BitmapFactory cannot decode yields null here, so the method
        // reports false for it.
        if (path != null) 
            b = BitmapFactory.decodeFile(path);
        return  b != null && !b.equals("");
    }
    
    // Deleting File
    public static void DeleteFile(String FileName,String FolderName) {    	
        File myDir = new File(MainObject.urlMediaFile + "/" + FolderName + "/"+ FileName);    

        if (myDir.exists())
        	myDir.delete();   
    }
}
