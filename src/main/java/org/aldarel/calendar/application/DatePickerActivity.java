/*
 * Lets the user pick a calendar, a year and an optional month on three wheels, and hands the
 * choice back as the activity result. onCreate takes the first selection from saved state, else
 * from the launching intent, else from today's Gregorian year and month. It then clamps the year,
 * positions the wheels and sets the result at once. The wheel adapters and listeners are given
 * this activity, and its fields and helper methods are package-visible, so code in this package
 * can read and update calendarId, year and month.
 */
package org.aldarel.calendar.application;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.GregorianCalendar;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.CalendarRegistry;
import org.aldarel.calendar.core.CalendarSystem;
import org.aldarel.calendar.core.Localizer;

public class DatePickerActivity extends Activity {
   private WheelView calendarWheel;
   WheelView yearWheel;
   WheelView monthWheel;
   CalendarRegistry registry;
   String calendarId;
   int year;
   /**
    * A null month means no month is selected; it stays null rather than holding a number.
    */
   Integer month;
   Localizer localizer;
   private AbstractWheelTextAdapter calendarAdapter;
   private AbstractWheelTextAdapter yearAdapter;
   private AbstractWheelTextAdapter monthAdapter;
   // Latest selectable date, as a Julian day number.
   static final CalendarDate MAX_DATE = new CalendarDate(2474919.5D);

   public DatePickerActivity() {
      this.registry = new CalendarRegistry();
   }

   // Keeps the year within the range of the selected calendar.
   final void clampYear() {
      CalendarSystem system = this.registry.getCalendar(calendarId);
      CalendarCycle cycle = system.getYearField();
      // The upper bound is the year in the selected calendar that MAX_DATE falls in. The lower
      // bound is the minimum of the calendar's year field.
      int maxYear = system.getYear(system.fromJulianDay(MAX_DATE));
      if(year > maxYear) {
         year = maxYear;
      } else if(year < cycle.getMin()) {
         year = cycle.getMin();
      }

   }

   // Passes the current selection back to the caller.
   final void updateResult() {
      Intent result = new Intent();
      result.putExtra("org.aldarel.calendar.application.keys.calendarId", calendarId);
      result.putExtra("org.aldarel.calendar.application.keys.year", year);
      // With no month, the key is removed so the caller sees no month extra at all.
      if(month == null) {
         result.removeExtra("org.aldarel.calendar.application.keys.month");
      } else {
         result.putExtra("org.aldarel.calendar.application.keys.month", month);
      }

      // The OK result is set even before the user moves any wheel.
      this.setResult(RESULT_OK, result);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // If the locale file cannot be opened, the error is only logged and localizer stays null.
      try {
         localizer = new Localizer(this.getResources().openRawResource(MiscResources.locale_en_us));
      } catch (IOException e) {
         Log.wtf("CalendarConverter", "Could not open locale file", e);
      }

      // Saved instance state wins over the intent, so a recreated activity keeps the user's
      // current selection.
      if(savedInstanceState != null) {
         calendarId = savedInstanceState.getString("org.aldarel.calendar.application.keys.calendarId");
         // Integer.MIN_VALUE stands for a missing month, since getInt needs a primitive default.
         month = Integer.valueOf(savedInstanceState.getInt("org.aldarel.calendar.application.keys.month", Integer.MIN_VALUE));
         if(month.intValue() == Integer.MIN_VALUE) {
            month = null;
         }

         year = savedInstanceState.getInt("org.aldarel.calendar.application.keys.year");
      } else {
         Intent intent = this.getIntent();
         // The intent is used only when it carries both a year and a calendar id. A missing month
         // alone still leads to this branch, with the month left null.
         if(intent.getIntExtra("org.aldarel.calendar.application.keys.year", Integer.MIN_VALUE) != Integer.MIN_VALUE && intent.getStringExtra("org.aldarel.calendar.application.keys.calendarId") != null) {
            Integer requestedMonth = Integer.valueOf(intent.getIntExtra("org.aldarel.calendar.application.keys.month", Integer.MIN_VALUE));
            Integer selectedMonth = requestedMonth;
            if(requestedMonth.intValue() == Integer.MIN_VALUE) {
               selectedMonth = null;
            }

            year = intent.getIntExtra("org.aldarel.calendar.application.keys.year", Integer.MIN_VALUE);
            month = selectedMonth;
            calendarId = intent.getStringExtra("org.aldarel.calendar.application.keys.calendarId");
         } else {
            calendarId = "calendar-gregorian";
            // MONTH counts from 0, hence the + 1; e.g. March gives 3.
            year = GregorianCalendar.getInstance().get(GregorianCalendar.YEAR);
            month = Integer.valueOf(GregorianCalendar.getInstance().get(GregorianCalendar.MONTH) + 1);
         }
      }

      // The year is clamped before the year wheel is positioned, because that wheel's index is
      // derived from the year.
      this.clampYear();
      this.setContentView(LayoutResources.month_picker);
      this.calendarAdapter = new CalendarNameAdapter(this, this);
      this.yearAdapter = new YearAdapter(this, this);
      this.monthAdapter = new MonthAdapter(this, this);
      this.calendarAdapter.setTextSize(12);
      this.monthAdapter.setTextSize(12);
      this.calendarWheel = (WheelView)this.findViewById(IdResources.wheel_view_calendar);
      this.yearWheel = (WheelView)this.findViewById(IdResources.wheel_view_year);
      this.monthWheel = (WheelView)this.findViewById(IdResources.wheel_view_month);
      this.calendarWheel.setViewAdapter(this.calendarAdapter);
      this.yearWheel.setViewAdapter(this.yearAdapter);
      this.monthWheel.setViewAdapter(this.monthAdapter);
      CalendarSystem system = this.registry.getCalendar(calendarId);
      this.calendarWheel.setCurrentItem(this.registry.getCalendarIds().indexOf(calendarId));
      // The item index is the offset from the calendar's first year. For example, a minimum of 1
      // and a year of 2024 select item 2023.
      this.yearWheel.setCurrentItem(year - system.getYearField().getMin());
      // The month item is the position of the month in that year's list of month numbers.
      this.monthWheel.setCurrentItem(system.getMonthNumbers(year).indexOf(month));
      // Sets a result straight away, so the caller gets the first selection even if nothing
      // changes.
      this.updateResult();
      Log.w("year", String.valueOf(year));
      Log.w("month", String.valueOf(month));
      // The listeners are attached only after the initial positions are set, so those positions
      // never pass through them.
      this.calendarWheel.addChangingListener(new CalendarWheelListener(this));
      this.yearWheel.addChangingListener(new YearWheelListener(this));
      this.monthWheel.addChangingListener(new MonthWheelListener(this));
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Uses the same keys as the result. Because month is removed when null, onCreate reads it
      // back as the MIN_VALUE sentinel and restores null.
      super.onSaveInstanceState(outState);
      outState.putString("org.aldarel.calendar.application.keys.calendarId", calendarId);
      outState.putInt("org.aldarel.calendar.application.keys.year", year);
      if(month == null) {
         outState.remove("org.aldarel.calendar.application.keys.month");
      } else {
         outState.putInt("org.aldarel.calendar.application.keys.month", month.intValue());
      }

   }
}
