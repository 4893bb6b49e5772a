/*
 * Extends CalendarEvent for a country's public holiday. The inherited id is built from the country
 * code and holiday key, and each text lookup tries that id before a shared key built from the
 * holiday key alone.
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
 * Represents a public holiday. When the country-specific name, description or
 * links are missing, the defaults for the holiday key are used, and the name
 * is followed by the country's name.
 */
public class Holiday extends CalendarEvent
{
	private String countryCode;
	private String holidayKey;

	public Holiday(EventSymbol symbol, String countryCode, String holidayKey, CalendarDate date)
	{
		// For example, country xx with key new-year gives the id event-public-holiday-xx-new-year.
		super(symbol, "event-public-holiday-" + countryCode + "-" + holidayKey, date);
		this.countryCode = countryCode;
		this.holidayKey = holidayKey;
	}

	@Override
	public String name(Localizer localizer)
	{
		// The null fallback is what detects a missing country-specific name, so the default lookup
		// can take over.
		String name = localizer.getString(new FieldValue(id() + "-name"), null);
		if (name == null)
		{
			name = localizer.getString(new FieldValue("event-public-holiday-default-" + holidayKey + "-name"));
		}
		// The result has the form "name (country)". For example, "New Year" with country name
		// "Xland" gives "New Year (Xland)".
		String countryString = localizer.getString(new FieldValue("country-" + countryCode + "-name"));
		return name + " (" + countryString + ")";
	}
	
	@Override
	public String description(Localizer localizer)
	{
		// Unlike the base class, this can return null when neither the specific nor the default
		// description exists.
		String desc = localizer.getString(new FieldValue(id() + "-desc"), null);
		if (desc == null)
		{
			desc = localizer.getString(new FieldValue("event-public-holiday-default-" + holidayKey + "-desc"), null);
		}
		return desc;
	}
	
	@Override
	public List links(Localizer localizer)
	{
		List result = new ArrayList();
		// When neither links entry exists, the list is empty. Otherwise it is parsed the same way
		// as in CalendarEvent: pairs of label and URI, with any odd trailing label dropped.
		String linkStr = localizer.getString(new FieldValue(id() + "-links"), null);
		if (linkStr == null)
		{
			linkStr = localizer.getString(new FieldValue("event-public-holiday-default-" + holidayKey + "-links"), null);
			if (linkStr == null)
				return result;
		}
	    {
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
	}
}
