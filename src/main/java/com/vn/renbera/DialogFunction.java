/*
 * Builds the confirmation dialogs around the time picker and hands an alarm request to the system
 * clock app. Each setDialogFor method stores a new click listener in
 * MainObject.dialogClickListener, then calls showconfirmdialog. That method attaches the one
 * listener to both buttons and keeps the built dialog in MainObject.alertdialog, replacing any
 * earlier one. The on/off dialog's negative button chains into the off dialog, whose buttons
 * either cancel the pending MenuLeftFunction.eventTimePicker run or open the picker; the on dialog
 * also opens the picker. setAlarmOn asks the clock app to set an alarm
 * MenuLeftStaticObject.containTotalTimeOn minutes from now.
 */
package com.vn.renbera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.AlarmClock;
import android.widget.Toast;

import com.vn.calteto.R;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.MainObject;
import com.vn.solrato.MenuLeftStaticObject;

import java.util.Calendar;

public class DialogFunction {
	MainFunction mf;
	BroadcastAlarmOn alarm;
	public DialogFunction()
	{
		mf=new MainFunction();
		alarm=new BroadcastAlarmOn();
	}

	public void setDialogForOffAlarm()
	{
		//Create dialog
		MainObject.dialogClickListener = new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog, int which)
		    {
		        // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, because showconfirmdialog gives
		        // this listener to both buttons; other values fall through.
		        switch (which)
		        {
			        case DialogInterface.BUTTON_NEGATIVE:
			        	
			        	// Drops any run of eventTimePicker still queued on MainObject.handler; if
			        	// none is queued this changes nothing, and the toast still shows.
			        	MainObject.handler.removeCallbacks(MenuLeftFunction.eventTimePicker);
			        	Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.CancelTimePicker), Toast.LENGTH_LONG).show();
			        	MainObject.alertdialog.dismiss();
			        	break;
		        	
		            case DialogInterface.BUTTON_POSITIVE:
		            	// Time and events are rendered before the picker is set up and timedialog
		            	// shown; the off dialog passes 1 here, the on dialog passes 0.
		            	MenuLeftFunction.RenderTimeForTimePickerDialog();
			        	MenuLeftFunction.RenderEventForTimePickerDialog(1);
			    		MenuLeftFunction.showTimePickerDialog(MenuLeftStaticObject.eventtimepicker);
			    		MenuLeftStaticObject.timedialog.show();
			   			MainObject.alertdialog.dismiss();
		            	break;

		        }	
		    }
		};
		// The first label string goes to the positive button and the second to the negative,
		// matching showconfirmdialog's Yes-then-No order.
		showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.ChooseOptionTimePicker),MainObject.dialogClickListener,MainActivityObject.main_activity.getResources().getString(R.string.DatHenGio),MainActivityObject.main_activity.getResources().getString(R.string.HuyHenGio));
	}
	
	public void setDialogForOnAlarm()
	{
		//Create dialog
		MainObject.dialogClickListener = new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog, int which)
		    {
		        switch (which)
		        {
			        case DialogInterface.BUTTON_NEGATIVE:
			        	// Unlike the off dialog, this negative branch removes no handler callback
			        	// and makes no dismiss call.
			        	Toast.makeText(MainActivityObject.main_activity, MainActivityObject.main_activity.getResources().getString(R.string.CancelTimePicker), Toast.LENGTH_LONG).show();
			        	break;
		        	
		            case DialogInterface.BUTTON_POSITIVE:
		            	MenuLeftFunction.RenderTimeForTimePickerDialog();
		    			MenuLeftFunction.RenderEventForTimePickerDialog(0);
		    			MenuLeftFunction.showTimePickerDialog(MenuLeftStaticObject.eventtimepicker);
		    			MenuLeftStaticObject.timedialog.show();
		            	break;

		        }	
		    }
		};
		showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.ChooseOptionTimePicker),MainObject.dialogClickListener,MainActivityObject.main_activity.getResources().getString(R.string.DatHenGio),MainActivityObject.main_activity.getResources().getString(R.string.HuyHenGio));
	}
	
	public void setDialogForOnOffAlarm()
	{
		//Create dialog
		MainObject.dialogClickListener = new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog, int which)
		    {
		        switch (which)
		        {
		        	case DialogInterface.BUTTON_NEGATIVE:
		        		
		        		// Dismissed before setDialogForOffAlarm runs, because that call overwrites
		        		// MainObject.alertdialog; dismissing afterwards would close the new dialog
		        		// instead.
		        		MainObject.alertdialog.dismiss();
		        		//Create dialog for off alarm
						setDialogForOffAlarm();
			        	break;
			        	
		            case DialogInterface.BUTTON_POSITIVE:
		            	// Positive leaves the next step to MenuLeftFunction.setEventAlarm; no
		            	// dialog is opened here.
		            	MenuLeftFunction.setEventAlarm();
		            	break;

		        }	
		    }
		};
		showconfirmdialog(MainActivityObject.main_activity.getResources().getString(R.string.NotificationAlarmOnOff),MainObject.dialogClickListener,MainActivityObject.main_activity.getResources().getString(R.string.NotificationOn),MainActivityObject.main_activity.getResources().getString(R.string.NotificationOff));
	}
	
	/**
	 * keyevent serves both buttons and must branch on which; the title always comes from
	 * R.string.Notification.
	 */
	public void showconfirmdialog(String contentmessage,DialogInterface.OnClickListener keyevent,String Yes,String No)
	{
		AlertDialog.Builder ab = new AlertDialog.Builder(MainActivityObject.main_activity)
        	.setPositiveButton(Yes, keyevent)
        	.setNegativeButton(No, keyevent)
        	.setTitle(MainActivityObject.main_activity.getResources().getString(
    				R.string.Notification)).setMessage(contentmessage);	
		// Kept in MainObject so the click listeners can dismiss the dialog later.
		MainObject.alertdialog=ab.create();
		MainObject.alertdialog.show();
	}
	
	public void setAlarmOn() {
    	// The intent is also kept in MenuLeftStaticObject, so it stays reachable after this call.
    	MenuLeftStaticObject.intentAlarmOn = new Intent(AlarmClock.ACTION_SET_ALARM);
        MenuLeftStaticObject.intentAlarmOn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // allows you to set a custom message that will be shown in the alarm
        MenuLeftStaticObject.intentAlarmOn.putExtra(AlarmClock.EXTRA_MESSAGE, "Some message!");
        // Get the current time
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries into hours and days: at 23:50 with 20 minutes the alarm gets hour 0
        // and minute 10.
        cal.add(Calendar.MINUTE, MenuLeftStaticObject.containTotalTimeOn);
        // sets the hour and minute to start the alarm
        MenuLeftStaticObject.intentAlarmOn.putExtra(AlarmClock.EXTRA_HOUR,  cal.get(Calendar.HOUR_OF_DAY));
        MenuLeftStaticObject.intentAlarmOn.putExtra(AlarmClock.EXTRA_MINUTES, cal.get(Calendar.MINUTE));
        // this key makes sure the alarm is set without direct user interaction
        MenuLeftStaticObject.intentAlarmOn.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        // startActivity throws ActivityNotFoundException when no app handles ACTION_SET_ALARM, and
        // nothing here catches it.
        MainActivityObject.main_activity.startActivity(MenuLeftStaticObject.intentAlarmOn);
	}
	public void cancelAlarmOn()
	{
	}
}
