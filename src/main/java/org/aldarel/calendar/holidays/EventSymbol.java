package org.aldarel.calendar.holidays;

/**
 * Supplies two integer resource ids for an event's icon, one small and one medium.
 */
public interface EventSymbol
{
    public abstract int smallSymbol();

	public abstract int mediumSymbol();
}
