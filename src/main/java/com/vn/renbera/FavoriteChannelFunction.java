/*
 * Keeps the user's favourites for three kinds of item: radio channels, radio news articles and
 * listen-again schedule entries. All state is shared through static fields of MainObject, so every
 * method reads and writes the same lists and strings. Channel favourites are stored as a
 * "-"-joined id string in SharedPreferences and rebuilt into arrfavoritechannel against
 * arrvovobject, which must already be loaded. News and listen-again favourites live in files under
 * "/RadioFavoirte/" as "|||"-terminated records and are parsed into arrfavoritedetailcate and
 * arrfavoritelistenagain. A toggle reads the button tag, swaps icon and tag, updates the item's
 * flag and the list, then saves the whole string again.
 */
package com.vn.renbera;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.vn.welrolor.DetailCategory;
import com.vn.welrolor.ImageStorage;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.io.File;

public class FavoriteChannelFunction {
	/**
	 * Shared helper used here to download bitmaps, compare the selected date with today and write
	 * the favourite strings to files.
	 */
	public static MainFunction mf = new MainFunction();
	/**
	 * commit() writes synchronously, so the value is on disk before this returns; its boolean
	 * result is ignored.
	 */
	public static void SetFavoriteMenu(SharedPreferences.Editor setFavorite, String Name, String value)
	{
		setFavorite.putString(Name, value);
		setFavorite.commit();
	}
	/**
	 * The result goes into MainObject.strfavoritechannel rather than being returned; a missing key
	 * leaves it null, which GenerateArrFavoriteFromString treats as nothing to load.
	 */
	public static void GetFavoriteMenu(SharedPreferences getFavorite,String Name)
	{
		MainObject.strfavoritechannel = getFavorite.getString(Name, null);
	}
	/**
	 * Works on the channel at MainObject.indexofarraylistenmain, so the caller must set that index
	 * first. "add" appends only if the list does not already contain that object, and "remove"
	 * matches by channel id; any other type string does nothing.
	 */
	public static void addRemoveFavoriteMenuToArr(String type)
	{
		if(type.equals("add"))
		{
			if(MainObject.arrfavoritechannel.size() == 0)
			{
				MainObject.arrfavoritechannel.add(MainObject.arrvovobject.get(MainObject.indexofarraylistenmain));
			}
			else if(MainObject.arrfavoritechannel.size() > 0)
			{
				if(!MainObject.arrfavoritechannel.contains(MainObject.arrvovobject.get(MainObject.indexofarraylistenmain)))
				{
					MainObject.arrfavoritechannel.add(MainObject.arrvovobject.get(MainObject.indexofarraylistenmain));
				}
			}
		}
		else if(type.equals("remove"))
		{
			// Only the first match is removed, and the loop stops there so it never reads past the
			// shifted elements.
			for(int i = 0 ; i < MainObject.arrfavoritechannel.size() ; i++)
			{
				if(MainObject.arrfavoritechannel.get(i).getRadioChannelID() == MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelID())
				{
					MainObject.arrfavoritechannel.remove(i);
					break;
				}
			}
		}
	}
	/**
	 * The tag mirrors the icon because the toggle methods read the tag to decide which way to
	 * switch; icon and tag must always change together. A Type other than the two handled leaves
	 * the button untouched.
	 */
	public static void setFavoriteButton(String Type,ImageButton imgBtn)
	{
		if(Type.equals("Favorite"))
		{
			imgBtn.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.favorite_selected));
			imgBtn.setTag("Favorite");
		}
		else if(Type.equals("notFavorite"))
		{
			imgBtn.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.favorite_menu));
			imgBtn.setTag("notFavorite");
		}
	}
	/**
	 * Same as setFavoriteButton, except the not-favourite state uses the favorite_icon drawable
	 * used by the listen-again buttons.
	 */
	public static void setFavoriteButtonListenAgain(String Type,ImageButton imgBtn)
	{
		if(Type.equals("Favorite"))
		{
			imgBtn.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.favorite_selected));
			imgBtn.setTag("Favorite");
		}
		else if(Type.equals("notFavorite"))
		{
			imgBtn.setImageDrawable(MainActivityObject.main_activity.getResources().getDrawable(R.drawable.favorite_icon));
			imgBtn.setTag("notFavorite");
		}
	}
	/**
	 * Joins the channel ids in list order, for example ids 5, 12 and 7 give "5-12-7". An empty
	 * list gives "" and not null.
	 */
	public static void GenerateArrFavoriteToString()
	{		
		MainObject.strfavoritechannel = "";
		    for(int i = 0 ; i < MainObject.arrfavoritechannel.size() ; i++)
		    {
		    	if(i != MainObject.arrfavoritechannel.size() - 1)
		    	{
		    		MainObject.strfavoritechannel += MainObject.arrfavoritechannel.get(i).getRadioChannelID()+"-";
		    	}
		    	else
		    	{
		    		MainObject.strfavoritechannel += MainObject.arrfavoritechannel.get(i).getRadioChannelID();
		    	}
		    }
	}
	/**
	 * A null or empty string leaves the list untouched instead of clearing it. Each id is looked
	 * up in arrvovobject, and ids with no matching channel are skipped. Non-numeric text makes
	 * parseInt throw. For "5-12" the list becomes [channel 5, channel 12] in that order, with both
	 * flagged as favourite. Channels outside the string keep whatever flag they already had.
	 */
	public static void GenerateArrFavoriteFromString()
	{
		    if(MainObject.strfavoritechannel != null && MainObject.strfavoritechannel.length() > 0)
		    {
		    	MainObject.arrfavoritechannel.clear();
		    	String []arrtemp = MainObject.strfavoritechannel.split("-");
				for(int i = 0 ; i < arrtemp.length ; i++)
				{
					for(int j = 0 ; j < MainObject.arrvovobject.size() ; j++)
					{
						if(MainObject.arrvovobject.get(j).getRadioChannelID() == Integer.parseInt(arrtemp[i]))
						{
							MainObject.arrfavoritechannel.add(MainObject.arrvovobject.get(j));
							MainObject.arrvovobject.get(j).setCheckFavorite(true);
							break;
						}
					}
				}
		    }
	}
	/**
	 * Reads the saved string before parsing it; MainObject.getFavorite and arrvovobject must both
	 * be ready by then.
	 */
	public static void LoadDataFavoriteAtFirstTimeLoadApp()
	{
		GetFavoriteMenu(MainObject.getFavorite, "Favorite");
		GenerateArrFavoriteFromString();		
	}
	public static void SetFavoriteButtonWhenChoosingChannel()
	{
		if(MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).isCheckFavorite())
		{
			setFavoriteButton("Favorite", MainActivityObject.Button_Favorite);
		}
		else
		{
			setFavoriteButton("notFavorite", MainActivityObject.Button_Favorite);
		}
	}
	/**
	 * Linear search by id. When no channel matches it returns 0, which cannot be told apart from a
	 * real match at index 0.
	 */
	public static int getPositionFromIDOfArr(int id)
	{
		int position = 0;
		for(int i = 0; i < MainObject.arrvovobject.size() ; i++)
		{
			if(MainObject.arrvovobject.get(i).getRadioChannelID() == id)
			{
				position = i;
				break;
			}
		}
		return position;
	}
	/**
	 * Points the current index at the tapped channel, flips it by its tag, then serialises and
	 * saves the list. The save runs on every call, even when the tag matched neither branch. A
	 * null tag would throw, so the button must have been set up by setFavoriteButton.
	 */
	public static void setEventChangeFavoriteNumberChannel(ImageButton img,int RadioChannelID)
	{
		MainObject.indexofarraylistenmain = FavoriteChannelFunction.getPositionFromIDOfArr(RadioChannelID);
		if(img.getTag().equals("notFavorite"))
		{
			FavoriteChannelFunction.setFavoriteButton("Favorite", img);
			MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).setCheckFavorite(true);
			FavoriteChannelFunction.addRemoveFavoriteMenuToArr("add");
		}
		else if(img.getTag().equals("Favorite"))
		{
			FavoriteChannelFunction.setFavoriteButton("notFavorite", img);
			MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).setCheckFavorite(false);
			FavoriteChannelFunction.addRemoveFavoriteMenuToArr("remove");
		}																
		FavoriteChannelFunction.GenerateArrFavoriteToString();
		FavoriteChannelFunction.SetFavoriteMenu(MainObject.setFavorite, "Favorite",MainObject.strfavoritechannel);
	}
	/**
	 * Only flips icon and tag; the stored string and the list are updated by
	 * EventButtonFavoriteRadioNews.
	 */
	public static void setFavoriteRadioNewsDetail(ImageButton img)
	{
		if(img.getTag().equals("notFavorite"))
		{
			FavoriteChannelFunction.setFavoriteButton("Favorite", img);

		}
		else if(img.getTag().equals("Favorite"))
		{
			FavoriteChannelFunction.setFavoriteButton("notFavorite", img);

		}
	}
	
	public static void setFavoriteListenAgain(ImageButton img)
	{
		if(img.getTag().equals("notFavorite"))
		{
			FavoriteChannelFunction.setFavoriteButtonListenAgain("Favorite", img);

		}
		else if(img.getTag().equals("Favorite"))
		{
			FavoriteChannelFunction.setFavoriteButtonListenAgain("notFavorite", img);

		}
	}
	
	// Entries are stored as "!"-separated fields, each entry terminated by "|||"
	public static void renderArrForFavoirteRadioNews()
	{
		// Clearing first means a repeat render never duplicates entries. String.split drops
		// trailing empty strings, so the final "|||" adds no empty record. Splitting "" still
		// yields one element, which is why the length check guards the loop. Fields are read in
		// the order EventButtonFavoriteRadioNews writes them: 0 article id, 1 title, 2 video
		// attachment, 3 thumbnail URL, 4 creation date. Field 4 becomes "" when absent. The image
		// comes from the cached file named by the article id; otherwise it is downloaded from
		// field 3 and cached.
		MainObject.arrfavoritedetailcate.clear();
		
		String []arr = MainObject.contentfavoriteradionews.split("\\|\\|\\|");
		if(MainObject.contentfavoriteradionews.length() > 0)
		{
			for(int i = 0 ; i < arr.length ; i++)
			{
				String []resarr = arr[i].split("!");
				Bitmap bitmapvov;
					if(ImageStorage.checkifImageExists(resarr[0], "RadioNewsFavoriteImage", true))
					{
				        File file = ImageStorage.getImage("/"+resarr[0], "RadioNewsFavoriteImage", true);
				        String path = file.getAbsolutePath();
				        bitmapvov = BitmapFactory.decodeFile(path);
					}
					else
					{
						bitmapvov = mf.getBitmapFromURL(resarr[3], 0, 0,false);	        	
			        	ImageStorage.saveToSdCard(bitmapvov, resarr[0], "RadioNewsFavoriteImage", true);
					}
			        if(resarr.length > 4)
			        {
			        	DetailCategory dc = new DetailCategory(Integer.valueOf(resarr[0]),resarr[1],bitmapvov,resarr[2],resarr[3] ,true,true,resarr[4]);	
			        	MainObject.arrfavoritedetailcate.add(dc);
			        }
			        else
			        {
		        		DetailCategory dc = new DetailCategory(Integer.valueOf(resarr[0]),resarr[1],bitmapvov,resarr[2],resarr[3] ,true,true,"");
						MainObject.arrfavoritedetailcate.add(dc);
			        }

			}
		}
	}
	
	public static void renderArrForFavoirteListenagain()
	{
		// Each record must have at least 22 "!"-separated fields, indices 0 to 21, in the order
		// EventButtonFavoriteListenAgain appends them. Empty numeric fields become 0 and an empty
		// hot flag becomes false, but field 1 has no default and must be numeric. No stored value
		// may contain "!" or "|||", or the fields shift.
		MainObject.arrfavoritelistenagain.clear();
		
		String []arr = MainObject.contentfavoritelistenagain.split("\\|\\|\\|");
		if(MainObject.contentfavoritelistenagain.length() > 0)
		{
			for(int i = 0 ; i < arr.length ; i++)
			{
				String []resarr = arr[i].split("!");
		        VOVObjectOffline vovoff = new VOVObjectOffline(resarr[0], Integer.valueOf(resarr[1]), resarr[2], resarr[3],resarr[4], resarr[5], resarr[6], Integer.valueOf(resarr[7].length() == 0 ? "0":resarr[7]), resarr[8], resarr[9], resarr[10], Boolean.valueOf(resarr[11].length() == 0 ? "false":resarr[11]), Integer.valueOf(resarr[12].length() == 0 ? "0":resarr[12]), resarr[13], Integer.valueOf(resarr[14].length() == 0 ? "0":resarr[14]), resarr[15], resarr[16], resarr[17], true, resarr[18], resarr[19], resarr[20], resarr[21]);
		        MainObject.arrfavoritelistenagain.add(vovoff);

			}
		}
	}
	
	/**
	 * Removes the first entry with the same article id from the list only; the file is rewritten
	 * by the caller.
	 */
	public static void RemoveArrFavoriteRadioNews(DetailCategory de)
	{
		for(int i = 0 ; i < MainObject.arrfavoritedetailcate.size() ; i++)
		{
			if(MainObject.arrfavoritedetailcate.get(i).getArticleid() == de.getArticleid())
			{
				
				MainObject.arrfavoritedetailcate.remove(i);
				break;	
			}
		}
	}
	
	/**
	 * Schedule ids are compared with equals, and only the first match is removed.
	 */
	public static void RemoveArrFavoriteListenAgain(VOVObjectOffline de)
	{
		for(int i = 0 ; i < MainObject.arrfavoritelistenagain.size() ; i++)
		{
			if(MainObject.arrfavoritelistenagain.get(i).getRadioScheduleID().equals(de.getRadioScheduleID()))
			{
				
				MainObject.arrfavoritelistenagain.remove(i);
				break;	
			}
		}
	}
	
	/**
	 * Only sets flags to true; articles that are no longer favourites keep whatever flag they had.
	 */
	public static void renderOptionFavoriteForAllRadioNews()
	{
		for(int i = 0 ; i < MainObject.arrfavoritedetailcate.size() ; i++)
		{
			for(int j = 0 ; j < MainObject.arrdetailcategory.size() ; j++)
			{
				if(MainObject.arrfavoritedetailcate.get(i).getArticleid() == MainObject.arrdetailcategory.get(j).getArticleid())
				{
					MainObject.arrdetailcategory.get(j).setCheckFavorite(true);
					break;	
				}
			}
		}
	}
	
	/**
	 * Same marking for the schedule list, matching on schedule id.
	 */
	public static void renderOptionFavoriteForAllListenAgain()
	{
		for(int i = 0 ; i < MainObject.arrfavoritelistenagain.size() ; i++)
		{
			for(int j = 0 ; j < MainObject.arrvovschedule.size() ; j++)
			{
				if(MainObject.arrfavoritelistenagain.get(i).getRadioScheduleID().equals(MainObject.arrvovschedule.get(j).getRadioScheduleID()))
				{
					MainObject.arrvovschedule.get(j).setCheckFavorite(true);
					break;	
				}
			}
		}
	}
	
	/**
	 * The date checked is the calendar's selection when checkstatucclickfavoritelistenagain is 0,
	 * and otherwise the date stored on the item. Favourites change only when
	 * CompareDateSelectWithToday returns 0 or 2.
	 */
	public static void EventButtonFavoriteListenAgain(VOVObjectOffline vo,ImageButton img)
	{
		if(MainObject.checkstatucclickfavoritelistenagain == 0)
		{
			MainObject.strdateselect = ScheduleCalendarObject.Calendar_Schedule.getSelectedDate();
		}
		else
		{
			MainObject.strdateselect = vo.getDateSelect();
		}
    	
		if(FavoriteChannelFunction.mf.CompareDateSelectWithToday() == 2 || FavoriteChannelFunction.mf.CompareDateSelectWithToday() == 0)
		{
	    	if(img.getTag().equals("notFavorite"))
			{
	    		// The "|||" prefix lets the first record match the same way later ones do, and the
	    		// trailing "!" stops partial ids from matching. For example, id 3 is not found in
	    		// "34!x|||" because "|||3!" does not occur in "|||34!x|||".
	    		if(!("|||"+MainObject.contentfavoritelistenagain).contains("|||"+vo.getRadioScheduleID()+"!"))
	    		{			
	    			FavoriteChannelFunction.setFavoriteListenAgain(img);
	    			// Fields 0 to 17 come from vo. Field 18 is the calendar's selected date, and
	    			// fields 19 to 21 come from the channel at indexofarraylistenmain, not from
	    			// vo.
	    			MainObject.contentfavoritelistenagain += vo.getRadioScheduleID();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioChannelID();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleTitle();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleStart();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleEnd();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleDate();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleMC();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleCategoryID();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleFile();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleImage();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleDescription();
	    			MainObject.contentfavoritelistenagain += "!"+vo.isRadioScheduleIsHot();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleUpdateUser();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleUpdatedate();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleCreateUser();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioScheduleCreateDate();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getRadioChannelName();
	    			MainObject.contentfavoritelistenagain += "!"+vo.getFullName();
	    			MainObject.contentfavoritelistenagain += "!"+ScheduleCalendarObject.Calendar_Schedule.getSelectedDate();
	    			MainObject.contentfavoritelistenagain += "!"+MainObject.arrstringimage.get(MainObject.indexofarraylistenmain);
	    			MainObject.contentfavoritelistenagain += "!"+MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelCss();
	    			MainObject.contentfavoritelistenagain += "!"+MainObject.arrvovobject.get(MainObject.indexofarraylistenmain).getRadioChannelName()+"|||";
	    			FavoriteChannelFunction.mf.writeStringAsFile(MainObject.contentfavoritelistenagain, "/RadioFavoirte/", MainObject.namefavoritelistenagain);

	    			vo.setCheckFavorite(true);
	    			// The list is rebuilt from the string, not appended to, so it always matches
	    			// what was written to the file.
	    			FavoriteChannelFunction.renderArrForFavoirteListenagain();

	        	}	
	    	}
	    	else if(img.getTag().equals("Favorite"))
	    	{
	    		if(("|||"+MainObject.contentfavoritelistenagain).contains("|||"+vo.getRadioScheduleID()+"!"))
	    		{
	    			FavoriteChannelFunction.setFavoriteListenAgain(img);
	    			// The entry is cut from the start of the record whose first field is the schedule
	    			// id through the next "|||" terminator; +3 is the terminator's length. For
	    			// example, removing 34 from "1234!a|||34!b|||" gives index 9, nextindex 13 and
	    			// entry "34!b|||". Only that record is cut.
	    			int index = ("|||"+MainObject.contentfavoritelistenagain).indexOf("|||"+vo.getRadioScheduleID()+"!");
	    			int nextindex = MainObject.contentfavoritelistenagain.indexOf("|||", index);
	    			String entry = MainObject.contentfavoritelistenagain.substring(index,nextindex+3);
	    			MainObject.contentfavoritelistenagain = MainObject.contentfavoritelistenagain.substring(0, index) + MainObject.contentfavoritelistenagain.substring(index + entry.length());
	    			FavoriteChannelFunction.mf.writeStringAsFile(MainObject.contentfavoritelistenagain, "/RadioFavoirte/", MainObject.namefavoritelistenagain);		
	    			vo.setCheckFavorite(false);
	    			// On removal the list entry is dropped directly instead of reparsing the
	    			// string.
	    			FavoriteChannelFunction.RemoveArrFavoriteListenAgain(vo);

	    		}
	    	}
	    	// While the listen-again favourites list is the one shown, it is refreshed. Once it
	    	// becomes empty, the player is released, the all-channel layout is shown if the
	    	// favourites layout was visible, the listening indices are reset to -1, and
	    	// eventButtonNext is called.
	    	if(MainObject.checkstatucclickfavoritelistenagain == 1)
	    	{
	    		if(MainObject.arrfavoritelistenagain.size()>0)
	    		{
	    			ListViewFunction.LoadDataForListViewFavoriteListenAgain(MainObject.arrfavoritelistenagain);
	    		}
	    		else
	    		{
	    			if(MainObject.mp != null)
	    			{
	    				MainObject.mp.release();
	    				MainObject.mp = null;
	    			}
	    			if(ManageLayoutObject.Favorite_ListenAgain_Layout.getVisibility() == View.VISIBLE)
	    			{
	    				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
	    				ManageLayoutObject.indexpreviouslayout = 0;
	    			}
	    			MainObject.statusoflisten = 0;
	    			MainObject.indextemppositionofarr = -1;
	    			MainObject.indexofarraylistenmain = -1;
	    			MainObject.mmf.eventButtonNext();
	    		}
	    		
	    	}
		}
		else
		{
			// Any other comparison result only shows an error toast and leaves favourites
			// unchanged.
			Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getString(R.string.ErrorChoosingFavoriteListenAgain), Toast.LENGTH_LONG).show();
		}

	}
	
	/**
	 * Unlike the listen-again toggle, this has no date check. The removal branch runs whenever the
	 * tag is not "notFavorite" and the article is already stored.
	 */
	public static void EventButtonFavoriteRadioNews(DetailCategory de,ImageButton img)
	{
    	if(img.getTag().equals("notFavorite"))
		{
    		if(!("|||"+MainObject.contentfavoriteradionews).contains("|||"+de.getArticleid()+"!"))
    		{			
    			FavoriteChannelFunction.setFavoriteRadioNewsDetail(img);
    			// Five fields in the order renderArrForFavoirteRadioNews reads them, with the
    			// record closed by "|||".
    			MainObject.contentfavoriteradionews += de.getArticleid();
    			MainObject.contentfavoriteradionews += "!"+de.getTitle();
    			MainObject.contentfavoriteradionews += "!"+de.getVideoattach();
    			MainObject.contentfavoriteradionews += "!"+de.getStrThumbnail();
    			MainObject.contentfavoriteradionews += "!"+de.getStrDateCreate()+"|||";
    			FavoriteChannelFunction.mf.writeStringAsFile(MainObject.contentfavoriteradionews, "/RadioFavoirte/", MainObject.namefavoriteradionewsfile);

    			de.setCheckFavorite(true);
    			// The thumbnail is cached only if no file exists yet. An already downloaded bitmap
    			// is reused; otherwise the image is fetched from its URL.
    			if(de.isCheckdownloadimage())
    			{
    				if(!ImageStorage.checkifImageExists(String.valueOf(de.getArticleid()), "RadioNewsFavoriteImage", true))
        			{
    					ImageStorage.saveToSdCard(de.getThumbnail(), String.valueOf(de.getArticleid()), "RadioNewsFavoriteImage", true);

        			}
    			}
    			else
    			{
    				if(!ImageStorage.checkifImageExists(String.valueOf(de.getArticleid()), "RadioNewsFavoriteImage", true))
        			{
        				Bitmap bitmapvov = FavoriteChannelFunction.mf.getBitmapFromURL(de.getStrThumbnail(), 0, 0,true);	        	
        	        	ImageStorage.saveToSdCard(bitmapvov, String.valueOf(de.getArticleid()), "RadioNewsFavoriteImage", true);
        			}
    			}
    			// The same object is added instead of reparsing, so the list holds the caller's
    			// instance.
    			MainObject.arrfavoritedetailcate.add(de);

        	}	
    	}
    	else if(("|||"+MainObject.contentfavoriteradionews).contains("|||"+de.getArticleid()+"!"))
    	{
    			FavoriteChannelFunction.setFavoriteRadioNewsDetail(img);
    			// Same cut as for listen-again entries. The record whose first field is the article
    			// id starts the entry, and the following "|||" ends it.
    			int index = ("|||"+MainObject.contentfavoriteradionews).indexOf("|||"+de.getArticleid()+"!");
    			int nextindex = MainObject.contentfavoriteradionews.indexOf("|||", index);
    			String entry = MainObject.contentfavoriteradionews.substring(index,nextindex+3);
    			MainObject.contentfavoriteradionews = MainObject.contentfavoriteradionews.substring(0, index) + MainObject.contentfavoriteradionews.substring(index + entry.length());
    			FavoriteChannelFunction.mf.writeStringAsFile(MainObject.contentfavoriteradionews, "/RadioFavoirte/", MainObject.namefavoriteradionewsfile);		
    			de.setCheckFavorite(false);
    			// Removes the cached thumbnail so that a later re-add downloads or saves it again.
    			ImageStorage.DeleteFile(String.valueOf(de.getArticleid())+".png", "RadioNewsFavoriteImage");
    			FavoriteChannelFunction.RemoveArrFavoriteRadioNews(de);
    	}
    	// The refresh-or-reset steps mirror the listen-again case, applied to the news favourites
    	// list and DetailVOVNews_Layout.
    	if(MainObject.checkfavoritedetailradionews == 1)
    	{
    		if(MainObject.arrfavoritedetailcate.size() > 0)
    			ListViewFunction.LoadDataForListViewDetailVOVCategory(MainObject.arrfavoritedetailcate);
    		else
    		{
    			if(MainObject.mp != null)
    			{
    				MainObject.mp.release();
    				MainObject.mp = null;
    			}
    			if(ManageLayoutObject.DetailVOVNews_Layout.getVisibility() == View.VISIBLE)
    			{
    				ManageLayoutFunction.SetVisibleForListViewAllChannelLayout();
    				ManageLayoutObject.indexpreviouslayout = 0;
    			}
    			MainObject.statusoflisten = 0;
    			MainObject.indextemppositionofarr = -1;
    			MainObject.indexofarraylistenmain = -1;
    			MainObject.mmf.eventButtonNext();
    		}
    	}
	}

}
