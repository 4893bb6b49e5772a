/*
 * Builds one event's row by inflating a layout into itself and filling its tagged child views from
 * a CalendarEvent. Texts come through the activity's localizer. Each link becomes a clickable
 * TextView that opens the link's URI.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.aldarel.links.LinkItem;
import org.aldarel.calendar.core.Localizer;
import org.aldarel.calendar.holidays.CalendarEvent;
import org.aldarel.calendar.application.LayoutResources;
import org.aldarel.calendar.application.interfaces.LocalizerProvider;

/**
 * One event of the day view: its symbol, name, description and links.
 */
public class EventCellView extends FrameLayout
{
	public EventCellView(Context context)
	{
		super(context);
	}

	public void bind(final Activity activity, CalendarEvent event, DayEventDisplay display)
	{
		// The inflated children are attached to this view. The tag lookups below depend on the
		// layout providing EventSymbol, EventName, EventDescription and EventLinks.
		LayoutInflater.from(this.getContext()).inflate(LayoutResources.eventview_cell, this, true);
		// The activity must implement LocalizerProvider, otherwise this cast throws
		// ClassCastException.
		Localizer localizer = ((LocalizerProvider)activity).getLocalizer();

		((ImageView)this.findViewWithTag("EventSymbol")).setImageResource(event.symbol().mediumSymbol());
		((TextView)this.findViewWithTag("EventName")).setText(event.name(localizer));
		((TextView)this.findViewWithTag("EventDescription")).setText(event.description(localizer));

		ViewGroup links = (ViewGroup)this.findViewWithTag("EventLinks");
		// The elements come back as Object and must be LinkItem instances for the cast below.
		for (Object o : event.links(localizer))
		{
			final LinkItem link = (LinkItem)o;
			TextView linkView = new TextView(this.getContext());
			linkView.setText(link.getLabel());
			linkView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Starts a view intent for the link's URI through the captured activity, not
					// through the cell's own context.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, link.getUri()));
				}
			});
			links.addView(linkView);
		}
	}
}
