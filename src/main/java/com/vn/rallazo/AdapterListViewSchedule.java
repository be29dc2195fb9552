/*
 * Shows VOVObjectOffline schedule entries as rows, each with a start time, an end time, a title
 * and a favorite button. Tapping any of the three texts either plays the entry offline or, when
 * MainObject shows that the same entry is current, only reopens the player layout. The favorite
 * button records the row in MainObject and then hands over to
 * FavoriteChannelFunction.EventButtonFavoriteListenAgain. Row views are kept in static fields of
 * ListViewInnerScheduleCalendar, so each getView overwrites them with the row being bound.
 * Playback stores the selected calendar date and the tapped position, then points
 * arrvovscheduleplayonplayerlayout at arrvovschedule before calling
 * RenderDataForListenMediaPlayerOffline.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vn.renbera.FavoriteChannelFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.welrolor.VOVObjectOffline;
import com.vn.calteto.R;
import com.vn.solrato.ListViewInnerScheduleCalendar;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ScheduleCalendarObject;

import java.util.ArrayList;

public class AdapterListViewSchedule extends BaseAdapter {
    /**
     * May be null. The list then shows no rows, and getItem returns null.
     */
    private ArrayList<VOVObjectOffline> vovobjectarray;
    private MainObject mo;
    private Activity activity;
    private MainFunction mainFunction;

    public AdapterListViewSchedule(Activity activity, ArrayList<VOVObjectOffline> vovobjectarray) {
        this.vovobjectarray = vovobjectarray;
        this.activity = activity;
    }

    public int getCount() {
        return vovobjectarray == null ? 0 : vovobjectarray.size();
    }

    public VOVObjectOffline getItem(int index) {
        // With a non-null list, an index outside 0 to size minus one throws from ArrayList.get.
        return vovobjectarray == null ? null : vovobjectarray.get(index);
    }

    public long getItemId(int index) {
        // Needs a non-null list, because getItem returns null otherwise and this call would then
        // throw. The row id is the entry's radio channel id.
        VOVObjectOffline jsonObject = getItem(index);
        return jsonObject.getRadioChannelID();
    }

    public View getView(final int position, View itemchildview,
            ViewGroup viewgroup) {

        if (itemchildview == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            itemchildview = inflater.inflate(R.layout.customschedulecalendar,
                    null);
        }

        ListViewInnerScheduleCalendar lo = new ListViewInnerScheduleCalendar();
        // These fields are static, so each call replaces them with this row's views. The listeners
        // attached later in the same call are therefore bound to this row.
        ListViewInnerScheduleCalendar.TextViewEndTime = (TextView) itemchildview
                .findViewById(R.id.textview_schedule_endtime);
        ListViewInnerScheduleCalendar.TextViewStartTime = (TextView) itemchildview
                .findViewById(R.id.textview_schedule_starttime);
        ListViewInnerScheduleCalendar.TextViewTitle = (TextView) itemchildview
                .findViewById(R.id.textview_schedule_title);
        ListViewInnerScheduleCalendar.Favorite_Button = (ImageButton) itemchildview
                .findViewById(R.id.button_favorite_schedule);
        VOVObjectOffline vovobjectselect = getItem(position);
        // Any exception from the entry's getters or the view setters is printed, and the row is
        // returned partly bound.
        try {
            if (vovobjectselect != null) {
                String title = vovobjectselect.getRadioScheduleTitle();
                String timestart = vovobjectselect.getRadioScheduleStart();
                String timeend = vovobjectselect.getRadioScheduleEnd();

                ListViewInnerScheduleCalendar.TextViewTitle.setText(title);
                ListViewInnerScheduleCalendar.TextViewStartTime
                        .setText(timestart);
                ListViewInnerScheduleCalendar.TextViewEndTime.setText(timeend);
                // The button is set in both cases, so a recycled row does not keep the previous
                // entry's favorite look.
                if (vovobjectselect.isCheckFavorite()) {
                    FavoriteChannelFunction.setFavoriteButtonListenAgain(
                            "Favorite",
                            ListViewInnerScheduleCalendar.Favorite_Button);
                } else {
                    FavoriteChannelFunction.setFavoriteButtonListenAgain(
                            "notFavorite",
                            ListViewInnerScheduleCalendar.Favorite_Button);
                }

                // The tag is the fresh holder made above, while the views themselves sit in the
                // static fields.
                itemchildview.setTag(lo);
                setOnClickForItem(
                        ListViewInnerScheduleCalendar.TextViewStartTime,
                        ListViewInnerScheduleCalendar.TextViewEndTime,
                        ListViewInnerScheduleCalendar.TextViewTitle, position);
                setonClickForButtonFavorite(
                        ListViewInnerScheduleCalendar.Favorite_Button, position,
                        vovobjectselect);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return itemchildview;
    }

    /**
     * The three MainObject fields are set before EventButtonFavoriteListenAgain is called, so they
     * are already in place when it runs. The index stored is this row's position.
     */
    public void setonClickForButtonFavorite(final ImageButton i,
            final int position, final VOVObjectOffline vo) {
        i.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MainObject.checkstatucclickfavoritelistenagain = 0;
                MainObject.indexofclickfavoritelistenagain = position;
                MainObject.checkclickfavoritemenulistenagain = true;
                FavoriteChannelFunction.EventButtonFavoriteListenAgain(vo, i);
            }
        });

    }

    /**
     * All three texts get handlers that call eventOnClick with the same position, so tapping
     * anywhere on the row's text acts the same.
     */
    public void setOnClickForItem(TextView txtStart, TextView txtEnd,
            TextView txtTitle, final int position) {
        txtStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                eventOnClick(position);

            }
        });
        txtEnd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                eventOnClick(position);
            }
        });
        txtTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                eventOnClick(position);
            }
        });
    }

    private void eventOnClick(int position) {
        // The fixed string "0-1" is compared with tempstatusoflisten. For example, if
        // tempstatusoflisten is "0-1" and indexofarrayschedule is 4, tapping row 4 only shows the
        // player layout with indexpreviouslayout 1, while tapping row 2 calls OnPlay. If the
        // string does not match, every tap plays.
        String temp = "0-1";
        if (!temp.equals(MainObject.tempstatusoflisten)) {
            OnPlay(position);
        } else if (temp.equals(MainObject.tempstatusoflisten)) {
            if (position != MainObject.indexofarrayschedule) {
                OnPlay(position);
            } else {
                ManageLayoutObject.indexpreviouslayout = 1;
                ManageLayoutFunction.SetVisibleForPlayerLayout();
            }
        }
    }

    /**
     * All of this shared state is written before RenderDataForListenMediaPlayerOffline runs. That
     * includes the position in both indexofarrayschedule and indexofclickfavoritelistenagain, and
     * the reset counters, so the player renders this entry on the selected date.
     */
    private void OnPlay(int position) {
        MainActivityObject.Button_Share.setVisibility(View.GONE);
        MainObject.checkclickfavoritemenulistenagain = false;
        // Reads the date currently selected in the schedule calendar, so the calendar must exist
        // before any row is tapped.
        MainObject.strdateselect = ScheduleCalendarObject.Calendar_Schedule
                .getSelectedDate();
        MainObject.indexofarrayschedule = position;
        MainObject.checkclickofbuttonbottommenu = 0;
        MainObject.checkstatucclickfavoritelistenagain = 0;
        MainObject.indexofclickfavoritelistenagain = position;
        // This assignment makes both fields refer to the same object; nothing is copied.
        MainObject.arrvovscheduleplayonplayerlayout = MainObject.arrvovschedule;
        MainObject.mmf.RenderDataForListenMediaPlayerOffline();

    }
}
