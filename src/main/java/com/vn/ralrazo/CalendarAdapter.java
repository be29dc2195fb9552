package com.vn.ralrazo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vn.calteto.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Day cells of the month shown by MFCalendarView: six weeks from the Sunday on or before the
 * first of the month. dayString holds each cell's "yyyy-MM-dd", by position.
 */
public class CalendarAdapter extends BaseAdapter
{
	public static ArrayList<String> dayString = new ArrayList<String>();

	private static final int CELLS = 42;
	private static final int SELECTED_COLOR = Color.rgb(0x29, 0x80, 0xb9);

	private Context context;
	private GregorianCalendar month;
	private String selectedDate;
	private View selectedView;
	private ArrayList<String> items = new ArrayList<String>();
	private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Util.getLocale());

	public CalendarAdapter(Context c, GregorianCalendar month)
	{
		this.context = c;
		initCalendarAdapter(month, null);
	}

	/**
	 * Shows the month of the given date with that date selected.
	 */
	public void initCalendarAdapter(GregorianCalendar month, onMFCalendarViewListener listener)
	{
		this.month = month;
		this.selectedDate = df.format(month.getTime());
		refreshDays();
		notifyDataSetChanged();
	}

	public void refreshDays()
	{
		dayString.clear();
		GregorianCalendar day = (GregorianCalendar) month.clone();
		day.set(Calendar.DAY_OF_MONTH, 1);
		day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
		for (int i = 0; i < CELLS; i++)
		{
			dayString.add(df.format(day.getTime()));
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	public void setItems(ArrayList<String> items)
	{
		this.items = items;
	}

	/**
	 * Marks the clicked cell as selected and clears the mark from the one before.
	 */
	public void setSelected(View view)
	{
		if (selectedView != null)
		{
			selectedView.setBackgroundColor(Color.TRANSPARENT);
		}
		view.setBackgroundColor(SELECTED_COLOR);
		selectedView = view;
	}

	@Override
	public int getCount()
	{
		return dayString.size();
	}

	@Override
	public String getItem(int position)
	{
		return dayString.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.calendar_item, null);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.date);
		String date = dayString.get(position);
		tv.setText(date.split("-")[2].replaceFirst("^0", ""));
		// Days of the next and previous month are greyed.
		boolean inMonth = Integer.parseInt(date.split("-")[1]) == month.get(Calendar.MONTH) + 1;
		tv.setTextColor(inMonth ? Color.BLACK : Color.GRAY);
		tv.setTypeface(null, items != null && items.contains(date) ? Typeface.BOLD : Typeface.NORMAL);
		if (date.equals(selectedDate))
		{
			setSelected(convertView);
		} else
		{
			convertView.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}
}
