/*
 * Immutable EventSymbol that returns the two drawable ids it was built with; EventCellView shows
 * the medium one.
 */
package org.aldarel.calendar.holidays;

/**
 * The small and medium drawable ids of a country's public holidays.
 */
public class EventIcon implements EventSymbol
{
	private final int small;
	private final int medium;

	public EventIcon(int small, int medium)
	{
		this.small = small;
		this.medium = medium;
	}

	@Override
	public int smallSymbol()
	{
		return small;
	}

	@Override
	public int mediumSymbol()
	{
		return medium;
	}
}
