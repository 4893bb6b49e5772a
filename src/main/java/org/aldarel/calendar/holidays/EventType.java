/*
 * Maps each religion category to a pair of drawable resource ids, small and medium. The
 * constructor stores them, and the EventSymbol methods return them unchanged.
 */
package org.aldarel.calendar.holidays;

import org.aldarel.calendar.application.DrawableResources;

/**
 * EventType is used to classify a calendar event, and provides the
 * religion-specific symbols shown for it.
 */
public enum EventType implements EventSymbol
{
	/**
	 * In each constant, the first argument is the small symbol and the second is the medium one.
	 */
	CHRISTIAN(DrawableResources.generated_symbol_christian, DrawableResources.generated_symbol_christian_medium),
	CHRISTIAN_ORTHODOX(DrawableResources.generated_symbol_christian_orthodox, DrawableResources.generated_symbol_christian_orthodox_medium),
	JEWISH(DrawableResources.generated_symbol_judaism, DrawableResources.generated_symbol_judaism_medium),
	MUSLIM(DrawableResources.generated_symbol_islam, DrawableResources.generated_symbol_islam_medium),
	BAHAI(DrawableResources.generated_symbol_bahai, DrawableResources.generated_symbol_bahai_medium);
	
	private EventType(int small, int medium)
	{
		this.smallSymbol = small;
		this.mediumSymbol = medium;
	}
	
	/**
	 * Assigned only in the constructor, so each constant's symbols are fixed after class
	 * initialisation.
	 */
	private int smallSymbol;
	private int mediumSymbol;
	
	@Override
	public int smallSymbol()
	{
		return this.smallSymbol;
	}
	
	@Override
	public int mediumSymbol()
	{
		return this.mediumSymbol;
	}
}
