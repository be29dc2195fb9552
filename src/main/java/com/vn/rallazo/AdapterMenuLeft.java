/*
 * Fills the left menu list from MenuLeftObject entries, each giving a text and a drawable, and
 * makes every whole row clickable. The click action depends only on the row's position, not on the
 * entry's content. Most actions first stop video through MainObject.mmf, hide the calendar popup
 * and cancel running async tasks through MainFunction, and then call one MenuLeftFunction handler.
 * Some actions check the network or a favorite list first and show a dialog or toast instead of
 * going on. Row views are placed in static fields of ListViewMenuLeftObject, and each getView
 * overwrites them.
 */
package com.vn.rallazo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vn.renbera.DialogFunction;
import com.vn.renbera.MainFunction;
import com.vn.renbera.ManageLayoutFunction;
import com.vn.renbera.MenuLeftFunction;
import com.vn.welrolor.MenuLeftObject;
import com.vn.calteto.R;
import com.vn.solrato.ListViewMenuLeftObject;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.MenuLeftStaticObject;

import java.util.ArrayList;

/**
 * Adapter for the left menu. Behaviour is chosen by row position in the switch below, so the order
 * of vovmenuleft must match cases 0 to 12.
 */
public class AdapterMenuLeft extends BaseAdapter {
    /**
     * May be null, in which case getCount is 0 and the menu shows no rows.
     */
    private ArrayList<MenuLeftObject> vovmenuleft;
    private Activity activity;
    /**
     * Made once per adapter and shared by every row's click handler. Click handlers use it to
     * cancel async tasks, check the network, share a link and show the no-network dialog.
     */
    MainFunction mainFunction = new MainFunction();
    /**
     * Used only by the alarm on/off action.
     */
    DialogFunction dialogFunction = new DialogFunction();

    public AdapterMenuLeft(Activity activity,
            ArrayList<MenuLeftObject> vovmenuleft) {
        this.vovmenuleft = vovmenuleft;
        this.activity = activity;
    }

    public int getCount() {
        return vovmenuleft == null ? 0 : vovmenuleft.size();
    }

    public MenuLeftObject getItem(int index) {
        // With a non-null list, an index out of range throws from ArrayList.get.
        return vovmenuleft == null ? null : vovmenuleft.get(index);
    }

    public long getItemId(int index) {
        return 0;
    }

    public View getView(final int position, View itemchildview, ViewGroup viewgroup) {

        if (itemchildview == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            itemchildview = inflater.inflate(R.layout.customlistview_menuleft, null);
        }

        // These are static fields, so every bind points them at the current row's views before the
        // text and image are set.
        ListViewMenuLeftObject.TextViewMenuLeftPresent = (TextView) itemchildview
                .findViewById(R.id.textview_item_menu_left);
        ListViewMenuLeftObject.ImageViewMenuLeftPresnet = (ImageView) itemchildview
                .findViewById(R.id.imageview_item_menu_left);
        ListViewMenuLeftObject.ImageViewRight = (ImageView) itemchildview
                .findViewById(R.id.imageview_item_menu_right);
        final MenuLeftObject menuleftobject = getItem(position);
        // A null entry leaves the row unbound and without a new listener, so a recycled row keeps
        // its old text and old click action.
        if (menuleftobject != null) {
            // A failure while setting the text or image is only printed. The click listener is
            // still attached, because that call sits outside the try.
            try {
                String title = menuleftobject.getTextViewPresent();
                Drawable image = menuleftobject.getImageViewPresent();
                ListViewMenuLeftObject.TextViewMenuLeftPresent.setText(title);
                ListViewMenuLeftObject.ImageViewMenuLeftPresnet
                        .setImageDrawable(image);

                ListViewMenuLeftObject.TextViewMenuLeftPresent.setText(title);
                ListViewMenuLeftObject.ImageViewMenuLeftPresnet
                        .setImageDrawable(image);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The listener covers the whole row and is replaced on every bind, so a recycled row
            // acts for its new position rather than its old one.
            setClickForItemInListViewMenuLeft(itemchildview, position);
        }
        return itemchildview;

    }

    public void setClickForItemInListViewMenuLeft(View v, final int position) {
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (position) {
                    // The order is stop video, hide the popup, cancel tasks and then open channel
                    // choice, so nothing from the previous screen keeps running.
                    case 0:
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        MainObject.mmf.StopVideoView();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.setEventChooseChannelOnMenuLeft();
                        break;
                    // Video is not stopped here. The popup is hidden and tasks are cancelled
                    // before the network check, so when offline the tap still does both and then
                    // shows the AlertNoNetwork dialog.
                    case 1:
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.setCancelForAllAsyntask();
                        if (mainFunction.isOnline()) {
                            MenuLeftFunction.setEventForPlayVideoVOVOnline();
                        } else {
                            mainFunction
                                    .showconfirmdialogonebutton(MainActivityObject.main_activity
                                            .getString(R.string.AlertNoNetwork));
                        }
                        break;
                    case 2:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.SetEventForRadioVNews();
                        break;
                    case 3:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.setEventChuongTrinhDangPhat();
                        break;
                    // Unlike the cases around it, this one does not hide the calendar popup before
                    // calling setEventLichPhatSong.
                    case 4:
                        MainObject.mmf.StopVideoView();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.setEventLichPhatSong();
                        break;
                    case 5:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.setEventKenhYeuThich();
                        break;
                    // Acts only when arrfavoritedetailcate has items. It first clears
                    // arrdetailcategory, arrimagedetailvov and arrstringimagedetailvov, and then
                    // calls the handler. With an empty list it only shows a long toast and changes
                    // nothing.
                    case 6:
                        if (MainObject.arrfavoritedetailcate.size() > 0) {
                            MainObject.mmf.StopVideoView();
                            ManageLayoutFunction.setGoneForPopUpCalendar();
                            mainFunction.setCancelForAllAsyntask();
                            MainObject.arrdetailcategory.clear();
                            MainObject.arrimagedetailvov.clear();
                            MainObject.arrstringimagedetailvov.clear();
                            MenuLeftFunction.setEventChuongTrinhYeuThich();
                        } else {
                            Toast.makeText(
                                    MainActivityObject.main_activity,
                                    MainActivityObject.main_activity
                                            .getResources().getString(
                                                    R.string.EmptyFavoriteRadioNews),
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Same guard on arrfavoritelistenagain and the same toast text as case 6, but
                    // no lists are cleared before setEventChuongTrinhYeuThichNgheLai.
                    case 7:
                        if (MainObject.arrfavoritelistenagain.size() > 0) {
                            MainObject.mmf.StopVideoView();
                            ManageLayoutFunction.setGoneForPopUpCalendar();
                            mainFunction.setCancelForAllAsyntask();
                            MenuLeftFunction
                                    .setEventChuongTrinhYeuThichNgheLai();
                        } else {
                            Toast.makeText(
                                    MainActivityObject.main_activity,
                                    MainActivityObject.main_activity
                                            .getResources().getString(
                                                    R.string.EmptyFavoriteRadioNews),
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 8:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.setEventDownloadFile();
                        break;
                    // Shares MainObject.urlshare without cancelling async tasks, so downloads or
                    // loads already running keep going.
                    case 9:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.ShareUrl(MainObject.urlshare);
                        break;
                    // The menu is toggled before the alarm on/off dialog is shown.
                    case 10:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        MenuLeftStaticObject.menu.toggle();
                        dialogFunction.setDialogForOnOffAlarm();
                        break;
                    // Cancels the notification stored under IDNotificationStart and then ends the
                    // whole process with System.exit(0). The break after it is never reached.
                    case 11:
                        MainObject.NotifyMan
                                .cancel(MainObject.IDNotificationStart);
                        System.exit(0);
                        break;
                    // Case 12 follows the same stop, hide and cancel order as the other screen
                    // changes before setEventForSport.
                    case 12:
                        MainObject.mmf.StopVideoView();
                        ManageLayoutFunction.setGoneForPopUpCalendar();
                        mainFunction.setCancelForAllAsyntask();
                        MenuLeftFunction.setEventForSport();
                        break;
                    // Positions above 12 do nothing.
                    default:
                        break;
                }

            }
        });

    }

}
