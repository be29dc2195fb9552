/*
 * Fetches one page of category details as JSON and returns its "results" array, or null when the
 * URL template is empty or the fetch yields no object. Placeholders {0}, {1} and {2} take From, To
 * and a random number.
 */
package com.vn.renbera;

import com.vn.solrato.MainObject;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryFunction {
	public static JSONArray GetDetailCategoryFromURL(int From,int To)
	{
		MainFunction mf=new MainFunction();
		JSONArray ja=null;
		if(MainObject.urldetailcategory!=null && MainObject.urldetailcategory.length()>0)
		{
			JSONObject jo=mf.getJson(MainObject.urldetailcategory.replace("{0}",String.valueOf(From)).replace("{1}",String.valueOf(To)).replace("{2}",String.valueOf(randInt(0, 100000))));
			if(jo!=null)
				ja=jo.optJSONArray("results");
		}
		return ja;
        
	}
	public static int randInt(int min, int max) 
	{
        Random rand = new Random();
        // Inclusive on both ends: randInt(0, 100000) calls nextInt(100001), giving 0 to 100000.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
