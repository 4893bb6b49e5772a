/*
 * Handles day events from the bus by replacing the rows of the DayEventDisplay with one
 * EventCellView per item the activity supplies.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.List;

import org.aldarel.events.Callback;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.holidays.CalendarEvent;
import org.aldarel.calendar.application.interfaces.EventItemsProvider;

class DayEventsListener implements Callback
{
	final DayEventDisplay display;

	// - Member data --------------------------------------------
	private final Activity activity;


	// - Constructor --------------------------------------------
	DayEventsListener(DayEventDisplay display, Activity activity)
	{
		this.display = display;
		this.activity = activity;
	}


	// - Callback -----------------------------------------------
	@Override
	public void call(Object data)
	{
		showEvents((CalendarDate)data);
	}


	public void showEvents(CalendarDate date)
	{
		// Clears the previous day's rows so each call starts empty.
		display.removeAllViews();
		// Kept on the display as its current list.
		display.events = ((EventItemsProvider)activity).getEventItems();

		for (CalendarEvent renderable : (List<CalendarEvent>)display.events)
		{
			EventCellView ec = new EventCellView(this.activity);
			ec.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			display.addView(ec);
			ec.bind(activity, renderable, display);

			display.requestLayout();
		}
	}
}
