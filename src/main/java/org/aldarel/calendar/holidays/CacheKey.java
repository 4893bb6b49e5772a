/*
 * Composite key of calendar id, cycle and year for hash-based lookups. Two keys are equal when all
 * three parts are equal, with a null part matching only null. The fields are set once in the
 * constructor and not changed afterwards in this class.
 */
package org.aldarel.calendar.holidays;

import org.aldarel.calendar.core.CalendarCycle;

class CacheKey
{
    private String calendarId;

    private CalendarCycle cycle;

    private Integer year;

    public CacheKey(String calendarId, CalendarCycle cycle, Integer year)
    {
        this.calendarId = calendarId;
        this.cycle = cycle;
        this.year = year;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CacheKey other = (CacheKey) obj;
        // The cycle is compared through CalendarCycle's own equals, so key equality depends on how
        // that class defines it.
        if (cycle == null)
        {
            if (other.cycle != null)
                return false;
        }
        else if (!cycle.equals(other.cycle))
            return false;
        if (calendarId == null)
        {
            if (other.calendarId != null)
                return false;
        }
        else if (!calendarId.equals(other.calendarId))
            return false;
        if (year == null)
        {
            if (other.year != null)
                return false;
        }
        else if (!year.equals(other.year))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals compares, each null counting as 0, so equal
        // keys always produce equal hash codes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cycle == null) ? 0 : cycle.hashCode());
        result = prime * result + ((calendarId == null) ? 0 : calendarId.hashCode());
        result = prime * result + ((year == null) ? 0 : year.hashCode());
        return result;
    }
}
