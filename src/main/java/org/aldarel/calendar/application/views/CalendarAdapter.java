/*
 * Feeds CalendarView's grid: seven weekday header cells, then whole weeks of day cells built from
 * the lists that CalendarView fills in showMonth. Only days of the shown month are enabled;
 * leading and trailing days from nearby months are drawn inactive.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

import org.aldarel.calendar.application.interfaces.LocalizerProvider;

class CalendarAdapter extends BaseAdapter
{
	final CalendarView calendarView;

	// - Member data ---------------------------------------------
	private Activity activity;

	// - Constructor ---------------------------------------------
	CalendarAdapter(CalendarView calendarView, Activity activity)
	{
		this.calendarView = calendarView;
		this.activity = activity;

		assert activity instanceof LocalizerProvider;
	}

	// - Overridden methods -------------------------------------
	@Override
	public boolean areAllItemsEnabled()
	{
		return false;
	}


	@Override
	public int getCount()
	{
		// Calculate total number of cells
		int displayDaysCount = calendarView.leadingCount + calendarView.monthDayCount;
		// Rounds up to whole weeks. With 3 leading days and 31 month days, the 34 cells need 5
		// weeks, so the grid has 7 + 35 = 42 cells.
		int weeksCount = (int)Math.ceil(displayDaysCount / 7.0);
		int result = 7 + 7 * weeksCount;

		return result;
	}


	@Override
	public Object getItem(int position)
	{
		return null;
	}


	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public boolean isEnabled(int position)
	{
		// Shifted past the 7 headers. With 3 leading days and 31 month days, positions 10 to 40
		// are enabled.
		boolean result = position - 7 >= calendarView.leadingCount && position - 7 < calendarView.leadingCount + calendarView.monthDayCount;

		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CalendarCellView cv = null;

		if (convertView == null)
		{
			cv = new CalendarCellView(this.activity);
		}
		else
		{
			cv = (CalendarCellView) convertView;
		}

		int px = Math.round(calendarView.cellHeightDp * calendarView.getResources().getDisplayMetrics().density);
		int columns = 7;
		if (position >= columns)
		{
			// Day rows share the height left after the header row and 8 px. At density 2, a 600 px
			// grid with 5 weeks gives a 40 px header and rows of (600 - 40 - 8) / 5 = 110 px,
			// never below 28 dp (56 px).
			px = (int) ((calendarView.getMeasuredHeight() - px - 8) / ((getCount() - columns) / columns));
			int mindp = 28;
			int minpx = Math.round(mindp * calendarView.getResources().getDisplayMetrics().density);
			if (px < minpx)
			{
				px = minpx;
			}
		}
		AbsListView.LayoutParams ll = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, px);
		cv.setLayoutParams(ll);

		// Clears a recycled cell before it is bound again.
		cv.reset(activity);

		// Calculate date we want to use
		if (position < 7)
		{
			cv.bindHeader(activity, ((LocalizerProvider)activity).getLocalizer().format(calendarView.calendar.getWeekdayAbbrs().get(position)));
		}
		else if (position - 7 < calendarView.leadingCount || position - 7 >= calendarView.leadingCount + calendarView.monthDayCount)
		{
			cv.bindDay(activity, (Integer)calendarView.dayNumbers.get(position - 7), null, false, false);
		}
		else
		{
			// eventLists and selectedFlags hold month days only, so their index skips the leading
			// days; dayNumbers holds those leading days too.
			cv.bindDay(activity, (Integer)calendarView.dayNumbers.get(position - 7), (List)calendarView.eventLists.get(position - 7 - calendarView.leadingCount), (Boolean)calendarView.selectedFlags.get(position - 7 - calendarView.leadingCount), true);
		}

		cv.invalidate();

		return cv;
	}
}
