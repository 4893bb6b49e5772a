/*
 * Robolectric tests drive the month activity through its whole flow. start() commits preference
 * flags so setup lands straight on the grid, and the tests then change the shown month with
 * setDate, synthetic flings, menu clicks or a picker result. Each test reads the outcome back from
 * the year-month label via title(), or from grid cells via cell(). find() walks the view tree to
 * reach the CalendarView. Grid positions 0 to 6 hold the weekday header row, so day cells start at
 * position 7 plus the month's leading days. Shared preferences outlive a single activity, so a
 * test that needs other flags writes them before calling start().
 */
package org.aldarel.calendar.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.internal.view.menu.MenuItemImpl;

import kankan.wheel.widget.WheelView;

import org.aldarel.calendar.application.views.CalendarCellView;
import org.aldarel.calendar.application.views.CalendarView;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.system.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest {

    /**
     * Depth-first, pre-order search that checks the view itself before its children and returns
     * the first match. It returns null when nothing matches, so a caller that dereferences the
     * result fails with a NullPointerException rather than an assertion message.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sends a down event, two move events at one third and two thirds of the way, and an up event,
     * 10 ms apart at a fixed y, so the activity sees a 30 ms horizontal swipe. A fromX greater
     * than toX swipes left; for 600 to 100 the moves fall at 433.3 and 266.7.
     */
    static void fling(Activity activity, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX * 2 + toX) / 3, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX * 2) / 3, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 400, 0));
    }

    /**
     * Every navigation test compares against this label's text, for example "January 2025".
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(IdResources.monthview_year_month_label)).getText().toString();
    }

    /** Starts the month view past the disclaimer, which has been read on an earlier start. */
    static ActivityController<BaseMonthActivity> start() {
        // Both flags must be committed before setup, because without them the disclaimer dialog or
        // the tips activity appears, as disclaimerShowsOnceThenTheTipsFollow shows. commit()
        // writes synchronously, so the values are in place when the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("disclaimer-read", true).putBoolean("did-you-know-hide-on-startup", true).commit();
        return Robolectric.buildActivity(BaseMonthActivity.class).setup();
    }

    /**
     * Asks the adapter for the view at a position without offering one to reuse, so the returned
     * cell reflects the adapter's data at the time of the call. That is why later calls see data
     * changes.
     */
    static CalendarCellView cell(CalendarView grid, int position) {
        return (CalendarCellView) grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void todayIsMarkedInTheGrid() {
        BaseMonthActivity activity = start().get();
        CalendarView grid = find(activity.findViewById(android.R.id.content), CalendarView.class);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The first day of the current Gregorian month; its weekday, counted from Monday as 0, is
        // the number of leading cells from the previous month.
        CalendarDate first = new GregorianCalendar().getJulianDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 1);
        // Position of today: 7 header cells, plus the leading days, plus the date minus one. A
        // month starting on Wednesday (weekday 2) puts the 15th at 7 + 2 + 14 = 23.
        int today = 7 + first.getWeekday() + now.get(java.util.Calendar.DATE) - 1;

        assertEquals("Mon", ((TextView) cell(grid, 0).findViewWithTag("CalendarHeaderText")).getText().toString());
        assertEquals(DrawableResources.calendar_cell_active_current, shadowOf(cell(grid, today).getBackground()).getCreatedFromResId());
        // Takes the next cell when today is the 1st and the previous one otherwise, so the
        // neighbour checked always lies inside the month and never in the leading days.
        assertEquals(DrawableResources.calendar_cell_active_notcurrent,
                shadowOf(cell(grid, today == 7 + first.getWeekday() ? today + 1 : today - 1).getBackground()).getCreatedFromResId());
        // Position 7 is a leading day only when the month does not start on Monday; otherwise it
        // holds the 1st.
        if (first.getWeekday() > 0) {
            assertEquals(DrawableResources.calendar_cell_nonactive, shadowOf(cell(grid, 7).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void flingsMoveToTheNextAndThePreviousMonth() {
        BaseMonthActivity activity = start().get();
        // Starting from December means the first left swipe must cross into the next year, and the
        // two right swipes must cross back past December to November.
        activity.setDate("calendar-gregorian", 2024, 12);
        fling(activity, 600, 100);
        assertEquals("January 2025", title(activity));
        fling(activity, 100, 600);
        fling(activity, 100, 600);
        assertEquals("November 2024", title(activity));
        // Month 18 of year 181 is followed by the intercalary days, whose title carries no month
        // number, and then by the last month.
        activity.setDate("calendar-bahai", 181, 18);
        fling(activity, 600, 100);
        assertEquals("Ayyám-i-Há 181", title(activity));
        fling(activity, 600, 100);
        assertEquals("Alá 181", title(activity));
    }

    @Test
    public void calendarSelectorShowsTheMonthHoldingTheSameDay() {
        BaseMonthActivity activity = start().get();
        activity.setDate("calendar-gregorian", 2024, 10);
        // The calendar selector is an action view on the options menu, and its text is the current
        // calendar's name in capitals.
        TextView selector = (TextView) shadowOf(activity).getOptionsMenu().findItem(IdResources.menu_calendar_selector).getActionView();
        assertEquals("GREGORIAN", selector.getText().toString());

        selector.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup lists seven calendars; picking one converts the shown day, so the new title is
        // the month that holds the same first day.
        assertEquals(7, popup.getMenu().size());
        ((MenuItemImpl) popup.getMenu().getItem(2)).invoke();
        // 1 October 2024 is 28 Elul 5784.
        assertEquals("Elul 5784", title(activity));
        assertEquals("HEBREW", selector.getText().toString());
    }

    @Test
    public void pickedMonthIsShown() {
        ActivityController<BaseMonthActivity> controller = start();
        BaseMonthActivity activity = controller.get();
        // The pick-month item starts DatePickerActivity for a result. Robolectric records the
        // intent instead of launching it, so the test builds the picker from that same intent.
        shadowOf(activity).clickMenuItem(IdResources.pick_month);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(DatePickerActivity.class.getName(), request.getComponent().getClassName());

        DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, request).setup().get();
        ((WheelView) picker.findViewById(IdResources.wheel_view_calendar)).setCurrentItem(4);
        ((WheelView) picker.findViewById(IdResources.wheel_view_year)).setCurrentItem(1402);
        ((WheelView) picker.findViewById(IdResources.wheel_view_month)).setCurrentItem(0);
        // Turning the wheels alone already sets RESULT_OK; no confirm step is needed.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String shown = title(activity);
        // A cancelled result carries no data and must leave the shown month as it was.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(shown, title(activity));

        // An OK result with the picker's intent switches the grid, and the later recreate checks
        // that the picked month is kept in saved state.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Farvardin 1403", title(activity));
        controller.recreate();
        assertEquals("Farvardin 1403", title(controller.get()));
    }

    @Test
    public void tappingADayOpensTheDayView() {
        BaseMonthActivity activity = start().get();
        activity.setDate("calendar-gregorian", 2024, 3);
        CalendarView grid = find(activity.findViewById(android.R.id.content), CalendarView.class);
        // March 2024 starts on a Friday: four leading days, so the 20th is at 7 + 4 + 19.
        grid.performItemClick(cell(grid, 30), 30, 0);
        // Tapping a day starts BaseActivity with the date as a Julian day and the calendar id as
        // extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
        // 2460389.5 is the same Julian day CalendarSystemsTest uses for 20 March 2024, and the
        // delta of 0 demands an exact match.
        assertEquals(2460389.5, intent.getDoubleExtra("org.aldarel.calendar.application.keys.date", 0), 0);
        assertEquals("calendar-gregorian", intent.getStringExtra("org.aldarel.calendar.application.keys.calendarId"));
    }

    @Test
    public void checkedCountryHolidaysShowInTheGrid() {
        // These flags must be written before start() so the activity reads them. Clearing the
        // Western Christian festivals leaves the Thanksgiving cell with exactly one symbol.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref-festivals-christian-western", false).putBoolean("pref-public-holidays-us", true).commit();
        ActivityController<BaseMonthActivity> controller = start();
        controller.get().setDate("calendar-gregorian", 2024, 11);
        CalendarView grid = find(controller.get().findViewById(android.R.id.content), CalendarView.class);
        // November 2024 starts on a Friday: Thanksgiving, the 28th, is at 7 + 4 + 27.
        ViewGroup symbols = (ViewGroup) cell(grid, 38).findViewWithTag("CalendarCellSymbolHolder");
        // The single symbol is the generated US country drawable, looked up by name because the
        // test refers to it only through its resource name.
        assertEquals(1, symbols.getChildCount());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getIdentifier("generated_symbol_country_us", "drawable",
                RuntimeEnvironment.getApplication().getPackageName()),
                shadowOf(((ImageView) symbols.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // The cell of the 27th, right before Thanksgiving, must carry no symbol, which shows the
        // symbol is tied to the one day.
        assertEquals(0, ((ViewGroup) cell(grid, 37).findViewWithTag("CalendarCellSymbolHolder")).getChildCount());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref-public-holidays-us", false).commit();
        // Pause and resume make the activity re-read preferences. The same grid object then shows
        // no symbol, so the adapter's data is refreshed in place.
        controller.pause().resume();
        assertEquals(0, ((ViewGroup) cell(grid, 38).findViewWithTag("CalendarCellSymbolHolder")).getChildCount());
    }

    @Test
    public void disclaimerShowsOnceThenTheTipsFollow() {
        // Built without start(), so no disclaimer flag is set. The dialog shows and no activity is
        // started until it is accepted.
        ActivityController<BaseMonthActivity> controller = Robolectric.buildActivity(BaseMonthActivity.class).setup();
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(disclaimer.isShowing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the work queued by the positive-button click runs, and that work
        // starts the tips activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CalendarDidYouKnowActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // The reset clears the latest-dialog record, so the null check that follows only sees
        // dialogs from the second start.
        ShadowAlertDialog.reset();
        // Accepting the disclaimer stored its flag, so this second start shows no dialog, though
        // the menu item can still open it.
        BaseMonthActivity again = Robolectric.buildActivity(BaseMonthActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(again).clickMenuItem(IdResources.menu_show_disclaimer);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // With hide-on-startup set, showTips(false) starts nothing, while the tips menu item still
        // starts the tips activity.
        PreferenceManager.getDefaultSharedPreferences(again).edit().putBoolean("did-you-know-hide-on-startup", true).commit();
        again.showTips(false);
        assertNull(shadowOf(again).getNextStartedActivity());
        shadowOf(again).clickMenuItem(IdResources.menu_show_tips);
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void monthAndCalendarSurviveRecreation() {
        ActivityController<BaseMonthActivity> controller = start();
        // The calendar must be selected before setDate. A null month selects the Bahá'í
        // intercalary days, as the title after recreation shows.
        controller.get().selectCalendar("calendar-bahai");
        controller.get().setDate("calendar-bahai", 181, null);
        controller.recreate();
        assertEquals("Ayyám-i-Há 181", title(controller.get()));
        assertEquals("calendar-bahai", controller.get().getCalendarId());
        // Recreation must restore both the month and the calendar id without the activity
        // finishing itself.
        assertFalse(controller.get().isFinishing());
    }
}
