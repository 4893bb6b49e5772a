/*
 * Mutable record of one holiday rule's fields, all public and set by callers. It keeps a reference
 * to its provider and starts with no year override.
 */
package org.aldarel.calendar.holidays;

class HolidayRule
{
	public String rule;
	public Integer yearOverride;
	public String key;
	public String label;
	public Integer offset;
	public int flags;
	public String countryCode;
	public String holidayKey;
	public String calendarId;
	public Integer month;
	public int day;
	public Integer weekday;
	final HolidayProvider provider;

	HolidayRule(HolidayProvider provider)
	{
		this.provider = provider;
		this.yearOverride = null;
	}
}
