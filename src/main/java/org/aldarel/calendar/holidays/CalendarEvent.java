/*
 * Holds an event's symbol, date and id, and derives its display text from the id. The name,
 * description and links are looked up in a Localizer under the id followed by -name, -desc or
 * -links.
 */
package org.aldarel.calendar.holidays;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aldarel.links.LinkItem;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.core.Localizer;

/**
 * Describes a calendar event, and provides methods for getting the event's
 * name, description, date, and so on.
 */
public class CalendarEvent
{
    private EventSymbol symbol;
    private CalendarDate date;
    private String id;
    
    public CalendarEvent(EventSymbol symbol, String id, CalendarDate date)
    {
        this.symbol = symbol;
        this.date = date;
        this.id = id;
    }
    
    public String name(Localizer localizer)
    {
        return localizer.getString(new FieldValue(id + "-name"));
    }

    public EventSymbol symbol()
    {
        return this.symbol;
    }

    public String description(Localizer localizer)
    {
        // Passes "" as the fallback, so a missing description yields an empty string rather than
        // null.
        return localizer.getString(new FieldValue(id + "-desc"), "");
    }

    public CalendarDate date()
    {
        return date;
    }
    
    /**
     * Protected so subclasses such as Holiday can build their own lookup keys from the id.
     */
    protected String id()
    {
    	return id;
    }

    /**
     * Reads the links as alternating labels and URIs separated by '|'; an
     * unpaired trailing label is ignored.
     */
    public List links(Localizer localizer)
    {
        List result = new ArrayList();
        // A null fallback lets a missing links entry be told apart from a present one.
        String linkStr = localizer.getString(new FieldValue(id + "-links"), null);
        if (linkStr != null)
        {
        	// For example, "A|x|B|y|C" splits into 5 parts and is cut to 4, giving two links:
        	// label A to URI x and label B to URI y.
        	String[] labelsAndLinks = linkStr.split("\\|");
        	if (labelsAndLinks.length % 2 == 1)
        	{
        		labelsAndLinks = Arrays.copyOf(labelsAndLinks, labelsAndLinks.length - 1);
        	}
        	int linkCount = labelsAndLinks.length / 2;
        	for (int i = 0; i < linkCount; ++i)
        	{
        		result.add(LinkItem.create(labelsAndLinks[i * 2], Uri.parse(labelsAndLinks[i*2 + 1])));
        	}
        	return result;
        }
        else
        {
        	return result;
        }
    }
}
