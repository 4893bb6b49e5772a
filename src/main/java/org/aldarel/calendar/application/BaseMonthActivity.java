/*
 * Shows one month of a chosen calendar system, tracked as calendarId, year and an optional month,
 * and lets the user step months by flinging, switch calendars from a popup menu or pick a month in
 * another activity. State changes are published as a SelectionEvent on stateNotifier, whose
 * subscribers refresh the title and the calendar selector in the action bar. Fling buses feed
 * moveMonth, the menu feeds selectCalendar and the picker result is applied in onActivityResult,
 * each ending in that publish. The state is saved to and restored from the instance Bundle, with a
 * missing month written as Integer.MIN_VALUE.
 */
package org.aldarel.calendar.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.IOException;
import java.text.MessageFormat;

import org.aldarel.android.dialogs.OneTimeDisplay;
import org.aldarel.android.gestures.Fling;
import org.aldarel.android.views.ViewVisitor;
import org.aldarel.android.views.ViewWalker;
import org.aldarel.events.Callback;
import org.aldarel.events.EventBus;
import org.aldarel.selection.SelectionEvent;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.CalendarRegistry;
import org.aldarel.calendar.core.CalendarSystem;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.core.Localizer;
import org.aldarel.calendar.holidays.HolidayProvider;
import org.aldarel.calendar.system.GregorianCalendar;
import org.aldarel.calendar.application.interfaces.ActivityBindable;
import org.aldarel.calendar.application.interfaces.CalendarEventsProvider;
import org.aldarel.calendar.application.interfaces.CalendarSourceProvider;
import org.aldarel.calendar.application.interfaces.DayLabelProvider;
import org.aldarel.calendar.application.interfaces.LocalizerProvider;
import org.aldarel.calendar.application.interfaces.SelectedDateProvider;
import org.aldarel.calendar.application.interfaces.ToggleProvider;
import org.aldarel.calendar.application.preferences.PreferenceActivity;

public class BaseMonthActivity extends Activity
        implements CalendarSourceProvider,
        SelectedDateProvider,
        DayLabelProvider,
        LocalizerProvider,
        CalendarEventsProvider {

    private EventBus stateNotifier = new EventBus();
    private GestureDetector gestureDetector;
    EventBus previousMonthNotifier = new EventBus();
    EventBus nextMonthNotifier = new EventBus();
    private Localizer translator;
    CalendarRegistry calendars = new CalendarRegistry();
    private HolidayProvider holidays;
    // latest Julian day that can be navigated to
    private static final CalendarDate MAX_DATE = new CalendarDate(2474919.5d);

    String calendarId;
    private int year;
    /**
     * A null month marks a state without a month; it stays null in memory and is an absent key or
     * Integer.MIN_VALUE in bundles and intents.
     */
    private Integer month;
    /**
     * Request code for the date picker; onActivityResult ignores results that carry any other
     * code.
     */
    private int requestCode = 1;

    /**
     * Builds day 1 of the shown month in the current calendar so the year and month values can be
     * localized. It then fills them as {0} and {1} into the template named by the calendar name
     * plus "-template-year-month".
     */
    private void updateTitle() {
        CalendarSystem calendar = calendars.getCalendar(calendarId);
        DateFields firstDayOfMonth = new DateFields();

        calendar.setValue(firstDayOfMonth, calendar.getYearField(), year);
        calendar.setValue(firstDayOfMonth, calendar.getMonthField(), month);
        calendar.setValue(firstDayOfMonth, calendar.getDayField(), 1);

        String yearLabel = getLocalizer().format(calendar.getValue(firstDayOfMonth, calendar.getYearField()));
        String monthLabel = getLocalizer().format(calendar.getValue(firstDayOfMonth, calendar.getMonthField()));
        String label = MessageFormat.format(getLocalizer().format(new FieldValue(
                calendar.getName() + "-template-year-month")),
                yearLabel, monthLabel);

        ((TextView) findViewById(IdResources.monthview_year_month_label)).setText(label);
    }

    private ViewVisitor viewVisitor = new ViewVisitor() {

        @Override
        public void visit(View view) {
            if (view instanceof ActivityBindable) {
                ((ActivityBindable) view).bindActivity(BaseMonthActivity.this);
            }
        }
    };

    @Override
    public CalendarRegistry getCalendarSource() {
        return calendars;
    }

    /**
     * Adds one checkable item per registered calendar, checked only for the current one. Each
     * click listener captures its own loop id and calls selectCalendar, which ignores the calendar
     * already shown.
     */
    public void buildCalendarMenu(Menu menu) {
        for (String calendarId : calendars.getCalendarIds()) {
            CalendarSystem calendar = calendars.getCalendar(calendarId);
            String name = getLocalizer().format(calendar.getNameLabel());
            Drawable icon = getResources().getDrawable(calendar.getTitleResourceId());
            MenuItem menuItem = menu.add(name);
            menuItem.setIcon(icon);
            menuItem.setCheckable(true);
            menuItem.setChecked(getCalendarId().equals(calendarId));
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    selectCalendar(calendarId);
                    return true;
                }
            });
        }
    }

    // switches to another calendar, showing the month that contains the first day of the current one
    public void selectCalendar(String calendarId) {
        if (calendarId.equals(this.calendarId)) {
            return;
        }
        // The bridge between the calendars is the Julian day of day 1 of the shown month,
        // converted into the destination calendar's fields.
        CalendarSystem from = calendars.getCalendar(this.calendarId);
        CalendarSystem to = calendars.getCalendar(calendarId);
        DateFields firstDayOfReferenceMonth = new DateFields();
        from.setValue(firstDayOfReferenceMonth, from.getYearField(), year);
        from.setValue(firstDayOfReferenceMonth, from.getMonthField(), month);
        from.setValue(firstDayOfReferenceMonth, from.getDayField(), 1);
        CalendarDate firstJdDayOfReferenceMonth = from.toJulianDay(firstDayOfReferenceMonth);
        int destYear, maxYear = to.getYear(to.fromJulianDay(MAX_DATE));
        Integer destMonth;

        // When the destination cannot represent that day, its minimum year with its first month is
        // shown instead.
        if (to.isValidJulianDay(firstJdDayOfReferenceMonth)) {
            DateFields firstDayOfDestinationMonth = to.fromJulianDay(firstJdDayOfReferenceMonth);

            destYear = to.getYear(firstDayOfDestinationMonth);
            destMonth = to.getIntValue(firstDayOfDestinationMonth, to.getMonthField());
        } else {
            destYear = to.getYearField().getMin();
            destMonth = to.getFirstMonth();
        }
        // Clamps the year into the range from the destination's minimum year to the year that
        // MAX_DATE falls in, keeping the month as found; setDate receives to.getName() as the id.
        if (destYear < to.getYearField().getMin()) {
            destYear = to.getYearField().getMin();
        } else if (destYear > maxYear) {
            destYear = maxYear;
        }
        setDate(to.getName(), destYear, destMonth);
    }

    /**
     * Stores the three values and publishes them as a SelectionEvent so the title and selector
     * subscribers update.
     */
    public void setDate(String calendarId, int year, Integer month) {
        this.calendarId = calendarId;
        this.year = year;
        this.month = month;
        stateNotifier.publish(SelectionEvent.of(calendarId, year, month));
    }

    /**
     * Finds the neighbouring month through Julian days. Forward adds the current month's length to
     * its day 1, landing on day 1 of the next month; backward takes the day before day 1, the last
     * day of the previous month. For a 30-day month starting at day J, forward gives J + 30. The
     * move is dropped, with nothing published, when the new year falls outside the range from the
     * minimum year to MAX_DATE's year.
     */
    public void moveMonth(boolean forward) {
        CalendarSystem calendarToShow = calendars.getCalendar(calendarId);
        DateFields firstDayOfCurrentMonth = new DateFields();
        calendarToShow.setValue(firstDayOfCurrentMonth, calendarToShow.getYearField(), year);
        calendarToShow.setValue(firstDayOfCurrentMonth, calendarToShow.getMonthField(), month);
        calendarToShow.setValue(firstDayOfCurrentMonth, calendarToShow.getDayField(), 1);
        CalendarDate jdFirstDayOfCurrentMonth = calendarToShow.toJulianDay(firstDayOfCurrentMonth);
        CalendarDate jdFirstDayOfDestMonth = forward
                ? jdFirstDayOfCurrentMonth
                .addDays(calendarToShow.getDaysInMonth(year, month))
                : jdFirstDayOfCurrentMonth
                .previous();

        DateFields nextMonth = calendarToShow.fromJulianDay(jdFirstDayOfDestMonth);
        int newYear = calendarToShow.getIntValue(nextMonth, calendarToShow.getYearField());
        Integer newMonth = calendarToShow.getIntValue(nextMonth, calendarToShow.getMonthField());
        DateFields maxDate = calendarToShow.fromJulianDay(MAX_DATE);
        int maxYear = calendarToShow.getYear(maxDate);

        if (newYear >= calendarToShow.getYearField().getMin() &&
                newYear <= maxYear) {
            setDate(calendarId, newYear, newMonth);
        }
    }

    /**
     * Passes the disclaimer texts and the "disclaimer-read" key to OneTimeDisplay; showAgain is
     * true from the menu and false at start-up, and onHide may be null.
     */
    public void showDisclaimer(boolean showAgain, Runnable onHide) {
        OneTimeDisplay.showOnce(
                this,
                "disclaimer-read",
                getResources().getString(StringResources.ui_label_disclaimer),
                getResources().getString(StringResources.ui_text_disclaimer_info),
                getResources().getString(StringResources.ui_label_disclaimer_read),
                showAgain,
                onHide
        );

    }

    @Override
    public HolidayProvider getLabelFormatter() {
        return holidays;
    }

    public String getCalendarId() {
        return calendarId;
    }

    @Override
    public CalendarDate getSelectedDate() {
        // Returns today's Gregorian date as a Julian day on each call, not the shown month. The
        // cast needs the registry entry under that id to be this GregorianCalendar class, and the
        // month gets + 1 because Calendar.MONTH counts from 0.
        GregorianCalendar calendarToShow = (GregorianCalendar) calendars.getCalendar("calendar-gregorian");
        int year = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.YEAR);
        int month = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.MONTH) + 1;
        int day = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.DATE);
        return calendarToShow.getJulianDay(year, month, day);
    }

    public void showTips(boolean showAgain) {
        OneTimeDisplay.showOnce(
                this,
                new Intent(this, CalendarDidYouKnowActivity.class),
                "did-you-know-hide-on-startup",
                showAgain);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fling recognized by the detector is consumed here and not passed on to the views;
        // other touches go through super.
        return gestureDetector != null && gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The extras use the same keys as the request. An absent month comes back as
        // Integer.MIN_VALUE and becomes null. A cancelled result carries no data and changes nothing.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            this.calendarId = data.getExtras().getString("org.aldarel.calendar.application.keys.calendarId");
            this.year = data.getExtras().getInt("org.aldarel.calendar.application.keys.year");
            this.month = data.getExtras().getInt("org.aldarel.calendar.application.keys.month", Integer.MIN_VALUE);
            if (this.month == Integer.MIN_VALUE) {
                this.month = null;
            }
            stateNotifier.publish(SelectionEvent.of(calendarId, year, month));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().show();

        try {
            translator = new Localizer(getResources().openRawResource(MiscResources.locale_en_us));
        } catch (IOException e) {
            Log.wtf("CalendarConverter", "Could not open locale file", e);
        }
        holidays = new HolidayProvider(
                this,
                calendars,
                getResources().openRawResource(MiscResources.public_holidays)
        );
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                Fling fling = new Fling(e1, e2, velocityX, velocityY);

                if (fling.isRightToLeft()) {
                    nextMonthNotifier.fire();
                } else if (fling.isLeftToRight()) {
                    previousMonthNotifier.fire();
                } else {
                    return false;
                }
                return true;
            }

        });
        setContentView(LayoutResources.main);

        // activity view
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);

        // After recreation the saved calendar, year and month are restored, with the month going
        // back to null when its key is absent; a fresh start shows the current Gregorian year and
        // month.
        if (savedInstanceState != null) {
            calendarId = savedInstanceState.getString("org.aldarel.calendar.application.keys.calendarId");
            this.month = savedInstanceState.getInt("org.aldarel.calendar.application.keys.month", Integer.MIN_VALUE);
            if (this.month == Integer.MIN_VALUE) {
                this.month = null;
            }
            year = savedInstanceState.getInt("org.aldarel.calendar.application.keys.year");
        } else {
            calendarId = "calendar-gregorian";
            year = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.YEAR);
            month = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.MONTH) + 1;
        }
        // Views are bound only after the state fields are set.
        ViewWalker.walk(contentView, viewVisitor);
        nextMonthNotifier.subscribe(new Callback<Void>() {
            @Override
            public void call(Void value) {
                moveMonth(true);
            }
        });
        previousMonthNotifier.subscribe(new Callback<Void>() {
            @Override
            public void call(Void value) {
                moveMonth(false);
            }
        });
        // The title is refreshed only through this subscriber, so a change must be published to
        // appear; the first publishes come from onCreateOptionsMenu and onResume.
        stateNotifier.subscribe(new Callback<SelectionEvent>() {
            @Override
            public void call(SelectionEvent event) {
                updateTitle();
            }
        });

        // At start-up the disclaimer is offered once. After it is hidden, the tips are offered
        // when the application, which must implement ToggleProvider, reports its toggle enabled.
        showDisclaimer(false, new Runnable() {

            @Override
            public void run() {
                if (((ToggleProvider) getApplication()).isEnabled()) {
                    showTips(false);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuResources.view_month_menu, menu);

        // hook up the calendar selector
        final TextView actionView = (TextView) menu.findItem(IdResources.menu_calendar_selector).getActionView();

        actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(BaseMonthActivity.this, actionView);
                buildCalendarMenu(popupMenu.getMenu());
                popupMenu.show();
            }
        });

        // hook up the settings link
        Intent prefs = new Intent(getApplicationContext(), PreferenceActivity.class);

        menu.findItem(IdResources.menu_preferences).setIntent(prefs);
        // Keeps the selector's upper-cased label and icon in step with the current calendar on
        // each state change; the publish right after sets them for the current state.
        this.stateNotifier.subscribe(new Callback() {

            @SuppressLint("DefaultLocale")
            @Override
            public void call(Object value) {
                CalendarSystem calendarSystem = calendars.getCalendar(calendarId);

                actionView.setText(getLocalizer().format(calendarSystem.getNameLabel()).toUpperCase());
                actionView.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(calendarSystem.getTitleResourceId()),
                        null, null, null
                );
            }
        });
        stateNotifier.publish(SelectionEvent.of(calendarId, year, month));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdResources.menu_preferences) {
            startActivity(item.getIntent());
        } else if (item.getItemId() == IdResources.pick_month) {
            // The picker receives the current state. The month extra is left out when month is
            // null, and the answer comes back to onActivityResult under requestCode.
            Intent intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("org.aldarel.calendar.application.keys.calendarId", calendarId);
            intent.putExtra("org.aldarel.calendar.application.keys.year", year);
            if (month != null) {
                intent.putExtra("org.aldarel.calendar.application.keys.month", month.intValue());
            }
            startActivityForResult(intent, requestCode);
        } else if (item.getItemId() == IdResources.menu_show_disclaimer) {
            showDisclaimer(true, null);
        } else if (item.getItemId() == IdResources.menu_show_tips) {
            showTips(true);
        }
        // Returns true for every item, including those not matched above.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceDefaultsActivity.loadPreferences(this, holidays);
        // Republishes the current state after loadPreferences has been given the holiday provider,
        // so the subscribers redraw.
        stateNotifier.publish(SelectionEvent.of(calendarId, year, month));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("org.aldarel.calendar.application.keys.calendarId", calendarId);
        outState.putInt("org.aldarel.calendar.application.keys.year", year);
        // Removing the key instead of storing a value lets getInt in onCreate fall back to
        // Integer.MIN_VALUE, which becomes null again.
        if (this.month == null) {
            outState.remove("org.aldarel.calendar.application.keys.month");
        } else {
            outState.putInt("org.aldarel.calendar.application.keys.month", this.month.intValue());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public EventBus getEventBus() {
        return stateNotifier;
    }

    @Override
    public Localizer getLocalizer() {
        return this.translator;
    }
}
