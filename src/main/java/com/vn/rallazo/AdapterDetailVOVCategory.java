/*
 * Binds DetailCategory items to list rows that show a title with an optional red date line, a
 * rounded picture and a favorite button. Tapping the title or the picture starts playback through
 * MainMediaFunction, unless static fields in MainObject show that this row is already loaded; in
 * that case it only brings the player layout back. The favorite button hands its item and itself
 * to FavoriteChannelFunction. Clicks read and set static fields of MainObject, MainActivityObject
 * and ManageLayoutObject that other code fills.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.MainMediaFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.welrolor.DetailCategory;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerDetailVOVCategory;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;

import java.util.ArrayList;

public class AdapterDetailVOVCategory extends BaseAdapter {
    /**
     * Holds the caller's list rather than a copy, so later edits by the caller change what
     * getCount and getView read. It must not be null.
     */
    private ArrayList<DetailCategory> listFile;
    private Activity activity;
    private MainFunction mainFunction = new MainFunction();

    public AdapterDetailVOVCategory(Activity activity, ArrayList<DetailCategory> listFile) {
        this.activity = activity;
        this.listFile = listFile;
    }

    @Override
    public int getCount() {
        return listFile.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call and is never stored as a tag, so the three views
        // are found by id again even when convertView is recycled.
        ListViewInnerDetailVOVCategory lvid = new ListViewInnerDetailVOVCategory();

        Log.v("ConvertView", String.valueOf(position));

        // A row is inflated only when no recycled one is offered. A recycled row still carries the
        // last item's text, image and listeners, and the code below overwrites all of them.
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(R.layout.customlayout_detailcategory, null);
        }

        lvid.Textview_title = (TextView) convertView.findViewById(R.id.textview_title_listview_DetailVOVNews);
        lvid.Imageview_ListView_Present = (ImageView) convertView.findViewById(R.id.imageview_listview_DetailVOVNews);
        lvid.ImageView_Favorite_RadioNews = (ImageButton) convertView.findViewById(R.id.imageview_favorite_right_radionews);

        final DetailCategory file = listFile.get(position);
        // getStrDateCreate must not be null. A non-empty date adds a line break and the date in
        // red under the white title; an empty date gives only the white title.
        if (file.getStrDateCreate().length() > 0) {
            lvid.Textview_title.setText(Html.fromHtml("<font color='#ffffff'>" + file.getTitle() + "</font><br/><font color='#c30000'>" + file.getStrDateCreate() + "</font>"));
        } else {
            lvid.Textview_title.setText(Html.fromHtml("<font color='#ffffff'>" + file.getTitle() + "</font>"));
        }
        // With no thumbnail, the bundled drawable is decoded, rounded and then scaled. A supplied
        // thumbnail is only rounded.
        if (file.getThumbnail() == null) {
            lvid.Imageview_ListView_Present.setImageBitmap(mainFunction.createScaledBitmap(mainFunction.getRoundedBitmapnow(BitmapFactory.decodeResource(MainActivityObject.main_activity.getResources(), R.drawable.listen_music_middle))));
        } else {
            lvid.Imageview_ListView_Present.setImageBitmap(mainFunction.getRoundedBitmapnow(file.getThumbnail()));
        }
        // Both branches set the button, so a recycled row never keeps the favorite look of the
        // item it showed before.
        if (file.isCheckFavorite()) {
            FavoriteChannelFunction.setFavoriteButton("Favorite", lvid.ImageView_Favorite_RadioNews);
        } else {
            FavoriteChannelFunction.setFavoriteButton("notFavorite", lvid.ImageView_Favorite_RadioNews);
        }
        setOnClickForItem(lvid.Textview_title, file, position);
        setOnClickForItem(lvid.Imageview_ListView_Present, file, position);
        setOnClickForFavorite(lvid.ImageView_Favorite_RadioNews, file);
        return convertView;
    }

    private void setOnClickForItem(View v, final DetailCategory cate, final int position) {
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row counts as already loaded only when tempstatusoflisten equals
                // checkfavoritedetailradionews followed by "-3" and position equals
                // indexofarrraylistenother. For example, with the strings matching and
                // indexofarrraylistenother at 2, tapping row 2 reopens the player with
                // indexpreviouslayout 5, while tapping row 3 plays row 3.
                String temp = MainObject.checkfavoritedetailradionews + "-3";
                if (!temp.equals(MainObject.tempstatusoflisten)) {
                    OnPlay(cate, position);
                } else if (temp.equals(MainObject.tempstatusoflisten)) {
                    if (position != MainObject.indexofarrraylistenother) {
                        OnPlay(cate, position);
                    } else {
                        ManageLayoutObject.indexpreviouslayout = 5;
                        ManageLayoutFunction.SetVisibleForPlayerLayout();
                    }
                }
            }
        });
    }

    /**
     * Resets checkclickofbuttonbottommenu, matches the player's favorite button to this item and
     * shows the share button. These steps run before EventPlayFileRadioNewsFile is called, so the
     * controls are already set when playback starts.
     */
    private void OnPlay(DetailCategory cate, int position) {
        MainObject.checkclickofbuttonbottommenu = 0;
        MainMediaFunction mdff = new MainMediaFunction();
        if (cate.isCheckFavorite()) {
            FavoriteChannelFunction.setFavoriteButton("Favorite", MainActivityObject.Button_Favorite);
        } else {
            FavoriteChannelFunction.setFavoriteButton("notFavorite", MainActivityObject.Button_Favorite);
        }
        MainActivityObject.Button_Share.setVisibility(View.VISIBLE);
        mdff.EventPlayFileRadioNewsFile(position, cate);
    }

    /**
     * The row's own button is passed along, so FavoriteChannelFunction gets the view that belongs
     * to this item.
     */
    private void setOnClickForFavorite(final ImageButton img, final DetailCategory detail) {
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FavoriteChannelFunction.EventButtonFavoriteRadioNews(detail, img);
            }
        });

    }

    private class ViewHolder {
        TextView code;
        ImageView name;
    }

}
