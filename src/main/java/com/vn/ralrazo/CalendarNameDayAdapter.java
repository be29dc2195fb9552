/*
 * Supplies a grid with one text cell per string in a list, such as the day names MFCalendarView
 * passes in. Each cell is inflated from calendar_item and shows its string in the date TextView.
 */
package com.vn.ralrazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vn.renbera.MainFunction;
import com.vn.calteto.R;
import com.vn.solrato.MainObject;

import java.util.ArrayList;

public class CalendarNameDayAdapter extends BaseAdapter
{

	private Context activity;
	private ArrayList<String> arraystringnameofday;
	private MainFunction mf;
	private MainObject mo;

	public CalendarNameDayAdapter(Context c, ArrayList<String> arraystringnameofday)
	{
		this.activity = c;
		this.arraystringnameofday = arraystringnameofday;
	}

	@Override
	public int getCount()
	{
		// A null list yields zero cells rather than an exception.
		return (arraystringnameofday == null) ? 0 : arraystringnameofday.size();
	}

	@Override
	public String getItem(int position)
	{
		return (arraystringnameofday == null) ? null : arraystringnameofday.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so ids are stable only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View itemchildview, ViewGroup parent)
	{
		// A recycled cell is reused as is, so the layout is inflated only for new cells.
		if (itemchildview == null)
		{
			// Inflating with a null parent drops the root element's layout parameters, so the grid
			// sizes the cell.
			itemchildview = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.calendar_item, null);
		}

		final TextView tv = (TextView) itemchildview.findViewById(R.id.date);

		// Get the name of the day
		final String selectstringdate = getItem(position);
		// On a null item the cell keeps whatever text it held before recycling.
		if (selectstringdate != null)
		{
			try
			{
				tv.setText(selectstringdate);
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return itemchildview;
	}

}
