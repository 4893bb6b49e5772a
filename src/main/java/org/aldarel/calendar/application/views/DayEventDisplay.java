/*
 * A vertical list of one day's events, rebuilt by DayEventsListener each time the activity's day
 * bus publishes.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import org.aldarel.calendar.application.interfaces.ActivityBindable;
import org.aldarel.calendar.application.interfaces.DayEventsProvider;
import org.aldarel.calendar.application.interfaces.EventItemsProvider;
import org.aldarel.calendar.application.interfaces.LocalizerProvider;

public class DayEventDisplay extends LinearLayout implements ActivityBindable
{
	// - Member data ---------------------------------------------
	List events;


	// - Constructor ----------------------------------------------
	public DayEventDisplay(Context context)
	{
		this(context, null);
	}


	public DayEventDisplay(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	public DayEventDisplay(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.setOrientation(LinearLayout.VERTICAL);
	}

	// - Public methods ------------------------------------------
	public void bindActivity(Activity activity)
	{
		// Later casts in the listener rely on these interfaces; the checks run only when
		// assertions are enabled.
		assert activity instanceof EventItemsProvider;
		assert activity instanceof LocalizerProvider;
		assert activity instanceof DayEventsProvider;

		((DayEventsProvider)activity).getEventBus().subscribe(new DayEventsListener(this, activity));
	}
}
