/*
 * A Robolectric test of the tips activity. Each fresh start shows the next entry of the
 * ui_text_did_you_know array and wraps to the first after the last, a recreation keeps the current
 * tip, and the checkbox writes the hide-on-startup preference.
 */
package org.aldarel.calendar.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Reads the tip text shown by an activity.
     */
    private static String tip(CalendarDidYouKnowActivity activity) {
        return ((TextView) activity.findViewById(IdResources.did_you_know_text)).getText().toString();
    }

    @Test
    public void eachShowingHasTheNextTipAndTheBoxHidesThemOnStartup() {
        ActivityController<CalendarDidYouKnowActivity> controller = Robolectric.buildActivity(CalendarDidYouKnowActivity.class).setup();
        String[] tips = controller.get().getResources().getStringArray(LabelResources.ui_text_did_you_know);
        assertEquals(tips[0], tip(controller.get()));
        // Recreating does not advance the tip; only a new activity moves to the next one.
        controller.recreate();
        assertEquals(tips[0], tip(controller.get()));

        CheckBox showOnStartup = (CheckBox) controller.get().findViewById(IdResources.did_you_know_checkbox);
        // A checked box means the tips show on startup, so clicking it stores hide-on-startup as
        // true, and the next start shows the box unchecked.
        assertTrue(showOnStartup.isChecked());
        showOnStartup.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean("did-you-know-hide-on-startup", false));

        CalendarDidYouKnowActivity next = Robolectric.buildActivity(CalendarDidYouKnowActivity.class).setup().get();
        assertEquals(tips[1], tip(next));
        assertFalse(((CheckBox) next.findViewById(IdResources.did_you_know_checkbox)).isChecked());
        // These tips.length - 1 starts follow the one that showed tips[1], so the last start lands
        // at index tips.length and wraps to tips[0]. With five tips the starts show 0, 1, 2, 3, 4,
        // 0.
        for (int i = 2; i <= tips.length; i++) {
            next = Robolectric.buildActivity(CalendarDidYouKnowActivity.class).setup().get();
        }
        assertEquals(tips[0], tip(next));
    }
}
