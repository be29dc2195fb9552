package com.vn.ralrazo;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vn.calteto.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * This class represents a calendar view.
 *
 */
public class MFCalendarView extends LinearLayout
{
	private View view;
	/**
	 * Filled Sunday first by AddStringToArrayDay, so the header row starts on Sunday.
	 */
	private ArrayList<String> arraystringnameofday = new ArrayList<String>();

	// Calendar instance to manipulate the current month
	private GregorianCalendar month;

	private static final String TODAY = "today";
	private String initialDate;
	// Adapter instance to get date cells
	private CalendarAdapter calendaradapter;
	// Adapter instance to get the names of the days
	private CalendarNameDayAdapter calennameadapter;
	// GridView instance to show date cells
	private ExpandableHeightGridView gridview;
	// GridView instance to show nameofday cells
	private ExpandableHeightGridView gridviewnameofday;

	// Handler to update the calendar
	private Handler handler;

	// currently selected date
	private String currentSelectedDate;
	private Locale locale;

	// Event handler to listen for date events (click)
	onMFCalendarViewListener calendarListener;

	/**
	 * Constructs the calendar view
	 *
	 * @param context
	 *            the context of the activity
	 */
	public MFCalendarView(Context context)
	{
		super(context);
		init(context);
	}

	/**
	 * Constructs the calendar view
	 *
	 * @param context
	 *            the context of the activity
	 * @param attrs
	 *            sent attributes
	 */
	public MFCalendarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	/**
	 * Constructs the calendar view
	 *
	 * @param context
	 *            the context of the activity
	 * @param attrs
	 *            sent attributes
	 * @param defStyle
	 *            the style sent
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public MFCalendarView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Initializes the calendar view from XML
	 *
	 * @param context
	 *            the context of the activity
	 */
	void init(Context context)
	{
		// The weekday list is filled before the name adapter is built, so the adapter sees seven
		// entries.
		AddStringToArrayDay();
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.mf_calendarview, null, false);

		// Instantiates a CalendarAdapter with current date.
		month = (GregorianCalendar) GregorianCalendar.getInstance();
		// During construction setDate has not run yet, so initialDate is null and the calendar
		// starts at the current date.
		month.setTimeInMillis(Util.dateToLong(getInitialDate()));
		final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Util.getLocale());
		// The selected date is kept as "yyyy-MM-dd". The click handler splits on "-" and expects
		// the day in the third part.
		currentSelectedDate = df.format(month.getTime());
		calendaradapter = new CalendarAdapter(context, month);
		gridview = (ExpandableHeightGridView) view.findViewById(R.id.gridview);
		// Instantiates a NameOfDayAdapter
		calennameadapter = new CalendarNameDayAdapter(context, arraystringnameofday);
		gridviewnameofday = (ExpandableHeightGridView) view.findViewById(R.id.gridview_nameofday);
		gridviewnameofday.setAdapter(calennameadapter);

		gridview.setAdapter(calendaradapter);
		handler = new Handler();
		// Expanding the grids and notifying the adapters is deferred to a later turn of the
		// message loop.
		handler.post(calendarUpdater);

		// finding the main parts of the calendar GUI
		TextView title = (TextView) view.findViewById(R.id.title);

		// Date.getMonth is 0-based and getYear counts from 1900. For December 2012 that gives 11 +
		// 1 = 12 and 112 + 1900 = 2012.
		title.setText(returnNameofMonth(month.getTime().getMonth() + 1, month.getTime().getYear() + 1900));
		// find the hidden controls for manual movement
		RelativeLayout previous = (RelativeLayout) view.findViewById(R.id.previous);
		previous.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				setPreviousMonth();
				refreshCalendar();
			}
		});

		RelativeLayout next = (RelativeLayout) view.findViewById(R.id.next);
		next.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				setNextMonth();
				refreshCalendar();
			}
		});

		// add a callback to the grid to navigate between month when the selection gets to the end of the month
		// add onclick handlers to each of the items of the GridView
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@SuppressWarnings("deprecation")
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				((CalendarAdapter) parent.getAdapter()).setSelected(v);
				currentSelectedDate = CalendarAdapter.dayString.get(position);
				// Leading zeros are stripped before parsing, e.g. "2012-12-02" gives "02", then
				// "2".
				String gridvalueString = currentSelectedDate.split("-")[2].replaceFirst("^0*", "");// taking last part of date. ie; 2 from 2012-12-02.
				int gridvalue = Integer.parseInt(gridvalueString);
				// navigate to next or previous month on clicking
				// offdays.
				if ((gridvalue > 10) && (position < 8))
				{
					setPreviousMonth();
					refreshCalendar();
				} else if ((gridvalue < 15) && (position > 28))
				{
					setNextMonth();
					refreshCalendar();
				}

				((CalendarAdapter) parent.getAdapter()).setSelected(v);
				// After any month change, month is moved to the clicked date itself, and the
				// adapter is rebuilt around it.
				month.setTimeInMillis(Util.dateToLong(currentSelectedDate));

				calendaradapter.initCalendarAdapter(month, calendarListener);
				if (calendarListener != null)
				{
					calendarListener.onDateChanged(currentSelectedDate);
				}

			}

		});

		addView(view);
	}

	protected void setNextMonth()
	{
		// In the last month the year is advanced and the calendar is set to the first day of the
		// first month. Otherwise the month moves by one, a day past its end kept to its last day.
		if (month.get(Calendar.MONTH) == month.getActualMaximum(Calendar.MONTH))
		{
			month.set(month.get(Calendar.YEAR) + 1, month.getActualMinimum(Calendar.MONTH), 1);
		} else
		{
			month.add(Calendar.MONTH, 1);
		}

	}

	protected void setPreviousMonth()
	{
		// Mirror of setNextMonth: in the first month it goes to day 1 of the last month of the
		// previous year.
		if (month.get(Calendar.MONTH) == month.getActualMinimum(Calendar.MONTH))
		{
			month.set(month.get(Calendar.YEAR) - 1, month.getActualMaximum(Calendar.MONTH), 1);
		} else
		{
			month.add(Calendar.MONTH, -1);
		}

	}

	protected void showToast(String string)
	{
		Toast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();

	}

	/**
	 * Calendar.MONTH is 0-based, so this returns 1 to 12.
	 */
	public int getSelectedMonth()
	{
		return month.get(Calendar.MONTH) + 1;
	}

	public int getSelectedYear()
	{
		return month.get(Calendar.YEAR);
	}

	/**
	 * Call this after month has changed. It redraws the days and the title, then tells the
	 * listener the new 1-based month.
	 */
	public void refreshCalendar()
	{
		TextView title = (TextView) view.findViewById(R.id.title);

		calendaradapter.refreshDays();
		handler.post(calendarUpdater);

		title.setText(returnNameofMonth(month.getTime().getMonth() + 1, month.getTime().getYear() + 1900));
		if (calendarListener != null)
		{
			// "MMMM" gives the full month name of the displayed month.
			calendarListener.onDisplayedMonthChanged(month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR), (String) DateFormat.format("MMMM", month));

		}
	}

	/**
	 * Posted whenever the days or events change, so both grids are expanded and redrawn together.
	 */
	public Runnable calendarUpdater = new Runnable()
	{

		@Override
		public void run()
		{
			gridview.setExpanded(true);
			gridviewnameofday.setExpanded(true);
			Log.d("", "month:" + (month.get(Calendar.MONTH) + 1) + " year:" + month.get(Calendar.YEAR));
			calendaradapter.notifyDataSetChanged();
			calennameadapter.notifyDataSetChanged();
		}
	};

	public void setOnCalendarViewListener(onMFCalendarViewListener listener)
	{
		this.calendarListener = listener;
	}

	public String getInitialDate()
	{
		return initialDate == null ? Util.getCurrentDate() : initialDate;
	}

	public void setDate(String date)
	{
		// The keyword "today" is replaced by the current date. A null date throws here.
		if (date.equals(TODAY))
		{
			initialDate = Util.getCurrentDate();
		} else
		{
			initialDate = date;
		}
		// The selection, the month, the adapter and the title all move to the new date, so
		// getSelectedDate matches what is shown.
		currentSelectedDate = initialDate;
		month.setTimeInMillis(Util.dateToLong(initialDate));
		calendaradapter.initCalendarAdapter(month, calendarListener);
		((TextView) view.findViewById(R.id.title)).setText(returnNameofMonth(month.getTime().getMonth() + 1, month.getTime().getYear() + 1900));
		handler.post(calendarUpdater);

	}

	public String getSelectedDate()
	{
		return currentSelectedDate;
	}

	public void setEvents(ArrayList<String> arrayList)
	{
		// The events replace the adapter's items. The grids are redrawn on the next handler turn.
		calendaradapter.setItems(arrayList);
		handler.post(calendarUpdater);
	}

	private void AddStringToArrayDay()
	{
		arraystringnameofday.add(getContext().getResources().getString(R.string.Sunday));
		arraystringnameofday.add(getContext().getResources().getString(R.string.Monday));
		arraystringnameofday.add(getContext().getResources().getString(R.string.Tuesday));
		arraystringnameofday.add(getContext().getResources().getString(R.string.Wednesday));
		arraystringnameofday.add(getContext().getResources().getString(R.string.Thursday));
		arraystringnameofday.add(getContext().getResources().getString(R.string.Friday));
		arraystringnameofday.add(getContext().getResources().getString(R.string.Saturday));
	}

	/**
	 * month must be 1 to 12. Any other value returns an empty string.
	 */
	private String returnNameofMonth(int month, int year)
	{
		String result = "";
		switch (month)
		{
			case 1:
				result = getContext().getResources().getString(R.string.Thang1) + " " + year;
				break;
			case 2:
				result = getContext().getResources().getString(R.string.Thang2) + " " + year;
				break;
			case 3:
				result = getContext().getResources().getString(R.string.Thang3) + " " + year;
				break;
			case 4:
				result = getContext().getResources().getString(R.string.Thang4) + " " + year;
				break;
			case 5:
				result = getContext().getResources().getString(R.string.Thang5) + " " + year;
				break;
			case 6:
				result = getContext().getResources().getString(R.string.Thang6) + " " + year;
				break;
			case 7:
				result = getContext().getResources().getString(R.string.Thang7) + " " + year;
				break;
			case 8:
				result = getContext().getResources().getString(R.string.Thang8) + " " + year;
				break;
			case 9:
				result = getContext().getResources().getString(R.string.Thang9) + " " + year;
				break;
			case 10:
				result = getContext().getResources().getString(R.string.Thang10) + " " + year;
				break;
			case 11:
				result = getContext().getResources().getString(R.string.Thang11) + " " + year;
				break;
			case 12:
				result = getContext().getResources().getString(R.string.Thang12) + " " + year;
				break;
		}
		return result;
	}
}
