// Stand-in for the android-wheel library's text adapter (the library is not served by a registry).
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Supplies a wheel's item count and item texts.
 */
public abstract class AbstractWheelTextAdapter {
	private int textSize;

	/**
	 * The context is ignored here, unlike the library, which keeps it.
	 */
	protected AbstractWheelTextAdapter(Context context) {
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	/**
	 * Sets the item text size in scaled pixels.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}

	public CharSequence getText(int index) {
		return getItemText(index);
	}
}
