// Stand-in for the android-wheel library's WheelView (the library is not served by a registry),
// built on android.widget.NumberPicker.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * A wheel of adapter texts; its current item is the index of the text shown.
 */
public class WheelView extends NumberPicker {
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private AbstractWheelTextAdapter adapter;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWrapSelectorWheel(false);
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
				notifyListeners(oldValue, newValue);
			}
		});
	}

	public void setViewAdapter(AbstractWheelTextAdapter adapter) {
		this.adapter = adapter;
		invalidateWheel(true);
	}

	/**
	 * Reads the adapter's items again.
	 */
	public void invalidateWheel(boolean invalidate) {
		int count = adapter.getItemsCount();
		String[] texts = new String[Math.max(count, 1)];
		texts[0] = "";
		for (int i = 0; i < count; i++) {
			texts[i] = String.valueOf(adapter.getText(i));
		}
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(texts.length - 1);
		setDisplayedValues(texts);
		if (adapter.getTextSize() > 0) {
			setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize(),
					getResources().getDisplayMetrics()));
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * Moves to the item and tells the listeners when it changes, as a turn of the wheel does.
	 */
	public void setCurrentItem(int index) {
		int oldValue = getValue();
		// Out-of-range indexes are clamped by NumberPicker to the first or last item in this stub,
		// whereas the library's non-cyclic wheel leaves the current item unchanged.
		setValue(index);
		if (getValue() != oldValue) {
			notifyListeners(oldValue, getValue());
		}
	}

	private void notifyListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(listeners)) {
			listener.onChanged(this, oldValue, newValue);
		}
	}
}
