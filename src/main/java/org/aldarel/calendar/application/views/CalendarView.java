/*
 * A seven-column grid that shows one month of a chosen calendar. bindActivity must run first: it
 * creates the adapter and subscribes to the activity's bus, so that selection events call
 * showMonth. showMonth fills the package-visible lists that the adapter and click listener read.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.CalendarSystem;
import org.aldarel.calendar.application.DrawableResources;
import org.aldarel.calendar.application.interfaces.ActivityBindable;
import org.aldarel.calendar.application.interfaces.CalendarEventsProvider;
import org.aldarel.calendar.application.interfaces.CalendarSourceProvider;
import org.aldarel.calendar.application.interfaces.DayLabelProvider;
import org.aldarel.calendar.application.interfaces.SelectedDateProvider;

public class CalendarView extends GridView implements ActivityBindable
{
	// - Displayed data ------------------------------------------
	int leadingCount = 0;
	int monthDayCount = 0;
	/**
	 * One entry per month day; index 0 is the 1st.
	 */
	List eventLists;
	List selectedFlags;
	/**
	 * dayNumbers and dates cover the leading days, the month days and seven trailing days, in grid
	 * order after the headers.
	 */
	List dayNumbers;
	List dates;
	CalendarSystem calendar;
	/**
	 * Height of the header row in dp; day rows are sized from the space left over.
	 */
	float cellHeightDp = 20f;

	// - Layout data ---------------------------------------------
	private BaseAdapter adapter = null;


	// - Constructors --------------------------------------------
	public CalendarView(Context context)
	{
		this(context, null);
	}


	public CalendarView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	public CalendarView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.setNumColumns(7);
		this.setStretchMode(STRETCH_COLUMN_WIDTH);
		this.setHorizontalSpacing(0);

		this.setBackgroundResource(DrawableResources.calendar_border);
	}

	// - Public methods ------------------------------------------
	public void bindActivity(Activity activity)
	{
		adapter = new CalendarAdapter(this, activity);
		this.setAdapter(adapter);

		if (activity instanceof CalendarEventsProvider)
		{
			((CalendarEventsProvider)activity).getEventBus().subscribe(new CalendarSelectionListener(this, activity));
		}

		this.setOnItemClickListener(new CalendarItemClickListener(this, activity));

		// A transparent selector hides the default touch highlight on cells.
		this.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}


	public void showMonth(Activity activity, String calendarId, int year, Integer month)
	{
		// The casts below need both interfaces; these checks run only when assertions are enabled.
		assert activity instanceof CalendarSourceProvider;
		assert activity instanceof DayLabelProvider;

		monthDayCount = 0;
		eventLists = new ArrayList();
		selectedFlags = new ArrayList();
		dayNumbers = new ArrayList();
		dates = new ArrayList();

		DateFields basis = new DateFields();
		calendar = ((CalendarSourceProvider)activity).getCalendarSource().getCalendar(calendarId);
		calendar.setValue(basis, calendar.getYearField(), year);
		calendar.setValue(basis, calendar.getMonthField(), month);
		calendar.setValue(basis, calendar.getDayField(), 1);

		CalendarDate displayedDate = calendar.toJulianDay(basis);
		// The weekday of the 1st is used as the count of leading cells, so weekday 0 sits under
		// the first header column.
		leadingCount = displayedDate.getWeekday();

		CalendarDate date = displayedDate.addDays(-leadingCount);
		for (int i=0; i<leadingCount; ++i)
		{
			dayNumbers.add(calendar.getIntValue(calendar.fromJulianDay(date), calendar.getDayField()));
			dates.add(date);
			date = date.next();
		}

		// Walks forward until the month field changes, so the month's length comes from the
		// calendar system.
		while (calendar.getIntValue(calendar.fromJulianDay(date), calendar.getMonthField()) == month)
		{
			++monthDayCount;

			eventLists.add(((DayLabelProvider) activity).getLabelFormatter().eventsOn(date));
			// A flag is true only when the activity provides a selected date equal to this day.
			if (activity instanceof SelectedDateProvider && ((SelectedDateProvider)activity).getSelectedDate().equals(date))
			{
				selectedFlags.add(true);
			}
			else
			{
				selectedFlags.add(false);
			}
			dayNumbers.add(calendar.getIntValue(calendar.fromJulianDay(date), calendar.getDayField()));
			dates.add(date);
			date = date.next();
		}

		// Seven extra days always cover the at most six trailing cells needed to finish the last
		// week.
		for (int i=0; i<7; ++i)
		{
			dayNumbers.add(calendar.getIntValue(calendar.fromJulianDay(date), calendar.getDayField()));
			dates.add(date);
			date = date.next();
		}
		// Needs the adapter created in bindActivity.
		adapter.notifyDataSetChanged();

		this.invalidate();
	}
}
