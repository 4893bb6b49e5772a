/*
 * Turns each selection event from the bus into a showMonth call on the calendar view.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;

import org.aldarel.events.Callback;
import org.aldarel.selection.SelectionEvent;

class CalendarSelectionListener implements Callback
{
	final CalendarView calendarView;

	// - Member data ---------------------------------------------
	private final Activity activity;


	// - Constructor ---------------------------------------------
	CalendarSelectionListener(CalendarView calendarView, Activity activity)
	{
		this.calendarView = calendarView;
		this.activity = activity;
	}


	// - Callback ------------------------------------------------
	@Override
	public void call(Object actor)
	{
		onSelectionChanged((SelectionEvent)actor);
	}


	public void onSelectionChanged(SelectionEvent event)
	{
		// The event carries the calendar id, year and month in its first, second and third slots;
		// the year is unboxed to int.
		calendarView.showMonth(activity, (String)event.getFirst(), (Integer)event.getSecond(), (Integer)event.getThird());
	}

}
