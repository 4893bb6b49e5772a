/*
 * Shows a single day as text in one of several calendar systems, with a wheel to choose among the
 * calendars valid on that day and horizontal flings to step one day at a time. The current Julian
 * day lives in the date field and changes through shiftDay, which publishes it on dateNotifier.
 * That bus's subscriber rebuilds the wheel's calendar list and the day text, and onResume
 * publishes once so the screen is filled after creation. Views implementing ActivityBindable
 * receive the activity in onCreate and can reach the registry, holidays, localizer and bus through
 * the provider methods.
 */
package org.aldarel.calendar.application;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import org.aldarel.android.gestures.Fling;
import org.aldarel.android.views.ViewVisitor;
import org.aldarel.android.views.ViewWalker;
import org.aldarel.events.Callback;
import org.aldarel.events.EventBus;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.CalendarRegistry;
import org.aldarel.calendar.core.CalendarSystem;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.core.Localizer;
import org.aldarel.calendar.holidays.HolidayProvider;
import org.aldarel.calendar.system.GregorianCalendar;
import org.aldarel.calendar.application.interfaces.ActivityBindable;
import org.aldarel.calendar.application.interfaces.CalendarSourceProvider;
import org.aldarel.calendar.application.interfaces.DayEventsProvider;
import org.aldarel.calendar.application.interfaces.DayLabelProvider;
import org.aldarel.calendar.application.interfaces.EventItemsProvider;
import org.aldarel.calendar.application.interfaces.LocalizerProvider;

public class BaseActivity extends Activity
        implements CalendarSourceProvider,
                   DayEventsProvider,
                   EventItemsProvider,
                   DayLabelProvider,
                   LocalizerProvider {

    /**
     * Handed to ViewWalker in onCreate so each ActivityBindable view in the inflated layout gets
     * this activity as its data source; other views are left alone.
     */
    private ViewVisitor visitor = new ViewVisitor() {

        @Override
        public void visit(View view) {
            if (view instanceof ActivityBindable) {
                ((ActivityBindable) view).bindActivity(BaseActivity.this);
            }
        }
    };
    /**
     * Id of the calendar whose fields the day text shows. It is restored in onCreate and replaced
     * by the wheel listener, or by the date subscriber when it is not valid on a new date.
     */
    String calendarId = "calendar-gregorian";
    CalendarRegistry calendars = new CalendarRegistry();
    private CalendarDate date;
    private EventBus dateNotifier = new EventBus();
    EventBus nextDayNotifier = new EventBus();
    EventBus previousDayNotifier = new EventBus();
    private HolidayProvider holidays;
    Localizer translator;
    /**
     * Ids of the calendars valid on the current date, in registry order; the wheel adapter reads
     * its count and labels from this list, so a wheel index is an index into it.
     */
    List calendarIds;
    WheelView wheel;
    TextView dayNameView;

    private GestureDetector gestureDetector;

    /**
     * Any positive i moves forward one day, and zero or a negative value moves back one day,
     * whatever its size. Publishing afterwards lets the dateNotifier subscriber refresh the wheel
     * and the text.
     */
    final void shiftDay(int i) {
        date = i > 0
                ? date.next()
                : date.previous();
        dateNotifier.publish(date);
    }

    private void updateDayText() {
        CalendarSystem calendar = calendars.getCalendar(calendarId);

        // The localized template is looked up by the calendar name plus a fixed suffix and
        // receives year, month, day and weekday as arguments {0} to {3}, so a template such as
        // "{2} {1} {0}" would leave out the weekday.
        DateFields d = calendar.fromJulianDay(date);
        String fullTemplate = translator.format(new FieldValue(calendar.getName() + "-template-year-month-day-weekday"));
        String year = translator.format(calendar.getYearValue(d));
        String month = translator.format(calendar.getMonthValue(d));
        String day = translator.format(calendar.getDayValue(d));
        String weekDay = translator.format(calendar.getWeekdays().get(date.getWeekday()));
        String date = MessageFormat.format(fullTemplate, year, month, day, weekDay);

        dayNameView.setText(date);
    }

    /**
     * Reads the Julian day from the launching intent; 0 is both the default and the marker for no
     * date, so an explicit 0 is handled like an absent value.
     */
    private void loadDate() {
        double jdDate = getIntent().getDoubleExtra("org.aldarel.calendar.application.keys.date", 0);

        // no date passed: use today
        if (jdDate == 0) {
            int year = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.YEAR);
            // Calendar.MONTH counts from 0, so January yields 0 and the + 1 gives the 1-based
            // month passed to getJulianDay.
            int month = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.MONTH) + 1;
            int day = java.util.GregorianCalendar.getInstance().get(java.util.GregorianCalendar.DATE);
            GregorianCalendar calendarSystem = new GregorianCalendar();
            jdDate = calendarSystem.getJulianDay(year, month, day).getValue();
        }
        this.date = new CalendarDate(jdDate);
    }

    private List findCalendarsOnDate() {
        List calendarIdsOnDate = new ArrayList();

        // Keeps only calendars whose isValidJulianDay accepts the current date, so an empty list
        // means no registered calendar covers it.
        for (String calendarId : this.calendars.getCalendarIds()) {
            if (calendars.getCalendar(calendarId).isValidJulianDay(date)) {
                calendarIdsOnDate.add(calendarId);
            }
        }
        return calendarIdsOnDate;
    }

    @Override
    public CalendarRegistry getCalendarSource() {
        return calendars;
    }

    @Override
    public HolidayProvider getLabelFormatter() {
        return holidays;
    }

    @Override
    public Localizer getLocalizer() {
        return translator;
    }

    @Override
    public EventBus getEventBus() {
        return dateNotifier;
    }

    @Override
    public List getEventItems() {
        return holidays.eventsOn(date);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch first. When it reports the event handled, such as a
        // recognized fling, the || short-circuits and super is not called, so child views do not
        // get that event.
        return gestureDetector != null && gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // On a fresh start the date and calendar come from the intent, with today and the
        // Gregorian calendar as fallbacks. After recreation the saved values come first, then the
        // intent, then the same defaults, and a saved date of 0 counts as absent.
        if (savedInstanceState == null) {
            loadDate();
            this.calendarId = getIntent().getStringExtra("org.aldarel.calendar.application.keys.calendarId");
            if (this.calendarId == null) {
                this.calendarId = "calendar-gregorian";
            }
        } else {
            this.calendarId = savedInstanceState.getString("org.aldarel.calendar.application.keys.calendarId");
            if (this.calendarId == null) {
                this.calendarId = getIntent().getStringExtra("org.aldarel.calendar.application.keys.calendarId");
                if (this.calendarId == null) {
                    this.calendarId = "calendar-gregorian";
                }
            }
            double v = savedInstanceState.getDouble("org.aldarel.calendar.application.keys.date", 0);
            if (v == 0) {
                loadDate();
            } else {
                date = new CalendarDate(v);
            }
        }
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Fling fling = new Fling(e1, e2, velocityX, velocityY);

                // Right-to-left swipes go to the next day and left-to-right swipes to the previous
                // one through the buses subscribed below; any other fling returns false and is not
                // consumed.
                if (fling.isRightToLeft()) {
                    nextDayNotifier.fire();
                } else if (fling.isLeftToRight()) {
                    previousDayNotifier.fire();
                } else {
                    return false;
                }
                return true;
            }
        });
        setContentView(LayoutResources.calendar_day);

        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);

        // Binding runs after setContentView so the layout exists, and before onResume publishes
        // the first date.
        ViewWalker.walk(contentView, visitor);

        wheel = (WheelView) contentView.findViewById(IdResources.wheel_view_calendar);
        dayNameView = (TextView) contentView.findViewById(IdResources.day_name_text);
        calendarIds = findCalendarsOnDate();
        wheel.setViewAdapter(new AbstractWheelTextAdapter(this) {

            @Override
            public int getItemsCount() {
                return calendarIds.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return translator.format(calendars.getCalendar((String) calendarIds.get(index)).getNameLabel());
            }
        });

        nextDayNotifier.subscribe(new Callback<Void>() {
            @Override
            public void call(Void value) {
                shiftDay(1);
            }
        });
        previousDayNotifier.subscribe(new Callback<Void>() {
            @Override
            public void call(Void value) {
                shiftDay(-1);
            }
        });
        dateNotifier.subscribe(new Callback<CalendarDate>() {
            @Override
            public void call(CalendarDate date) {
                calendarIds = findCalendarsOnDate();
                // With no calendar valid on the date, the wheel is emptied and the text cleared.
                // Otherwise the previous calendar is kept while still valid, else the first in the
                // list is taken, and the wheel is redrawn because its item count may have changed.
                if (calendarIds.isEmpty()) {
                    wheel.invalidateWheel(true);
                    dayNameView.setText("");
                } else {
                    if (!calendarIds.contains(calendarId)) {
                        calendarId = (String) calendarIds.get(0);
                    }
                    wheel.invalidateWheel(true);
                    wheel.setCurrentItem(calendarIds.indexOf(calendarId));
                    updateDayText();
                }
            }
        });

        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                calendarId = (String) calendarIds.get(newValue);
                updateDayText();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceDefaultsActivity.loadPreferences(this, holidays);
        // Publishing the current date runs the subscriber from onCreate, which fills the wheel and
        // the day text after loadPreferences has been given the holiday provider.
        this.dateNotifier.publish(this.date);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("org.aldarel.calendar.application.keys.date", date.getValue());
        outState.putString("org.aldarel.calendar.application.keys.calendarId", calendarId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
