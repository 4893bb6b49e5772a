/*
 * Draws one grid cell, either a weekday header or a day. reset must run before each bind, since
 * both bind methods inflate a layout into the cell and only reset removes earlier children. A day
 * of the shown month gets a selected or normal background and up to four distinct event symbols,
 * plus an ellipsis when there are more.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aldarel.calendar.holidays.CalendarEvent;
import org.aldarel.calendar.application.DrawableResources;
import org.aldarel.calendar.application.LayoutResources;

public class CalendarCellView extends FrameLayout
{
	public CalendarCellView(Context context)
	{
		super(context);
	}

	public void reset(Activity activity)
	{
		this.setClickable(false);
		// Resource 0 clears the background.
		this.setBackgroundResource(0);
		this.removeAllViews();
	}

	public void bindDay(Activity activity, int day, List events, boolean selected, boolean inMonth)
	{
		// Attaches the inflated layout straight to this cell.
		LayoutInflater.from(this.getContext()).inflate(LayoutResources.calendar_cell, this, true);
		TextView et = (TextView)this.findViewWithTag("CalendarCellText");
		et.setText(Integer.toString(day));
		et.setTextColor(Color.BLACK);

		ImageView ellipsis = (ImageView)this.findViewWithTag("Ellipsis");

		// inMonth is true only for days of the shown month; only those cells draw symbols, and
		// events must then be non-null, since the adapter passes null otherwise.
		if (inMonth)
		{
			if (selected)
			{
				this.setBackgroundResource(DrawableResources.calendar_cell_active_current);
			}
			else
			{
				this.setBackgroundResource(DrawableResources.calendar_cell_active_notcurrent);
			}

			// A set, so events that share a symbol draw it once.
			Set<Integer> symbols = new HashSet<Integer>();
			for (CalendarEvent e : (List<CalendarEvent>)events)
			{
				symbols.add(e.symbol().smallSymbol());
			}

			if (symbols.size() > 4)
			{
				// Keeps the first four in the set's iteration order, which need not match the
				// order of the events.
				symbols = new HashSet<Integer>(new ArrayList<Integer>(symbols).subList(0, 4));
				ellipsis.setVisibility(View.VISIBLE);
			}
			GridLayout gl = (GridLayout)this.findViewWithTag("CalendarCellSymbolHolder");
			for (Integer symbol : symbols)
			{
				ImageView iv = new ImageView(this.getContext());
				iv.setImageDrawable(getResources().getDrawable(symbol));
				gl.addView(iv);
			}
		}
		else
		{
			this.setBackgroundResource(DrawableResources.calendar_cell_nonactive);
			// Grey text for days outside the shown month.
			et.setTextColor(0xFF808080);
		}
	}

	public void bindHeader(Activity activity, String dayName)
	{
		LayoutInflater.from(this.getContext()).inflate(LayoutResources.calendar_header, this, true);
		TextView et = (TextView)this.findViewWithTag("CalendarHeaderText");
		et.setText(dayName);
		this.setBackgroundResource(DrawableResources.calendar_header);
	}
}
