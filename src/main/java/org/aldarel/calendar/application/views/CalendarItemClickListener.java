/*
 * Opens the day view for a tapped grid cell, passing the cell's date value and the shown
 * calendar's name as intent extras.
 */
package org.aldarel.calendar.application.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.aldarel.calendar.core.CalendarDate;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {

    final CalendarView calendarView;
    private final Activity activity;

    CalendarItemClickListener(CalendarView calendarView, Activity activity) {
        this.calendarView = calendarView;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        // The day view, BaseActivity, reads these extras. It is named by string, so renaming that
        // class does not update this.
        intent.setClassName(activity.getPackageName(), "org.aldarel.calendar.application.BaseActivity");
        // position - 7 skips the header row; because dates also holds the leading days, it lines
        // up with grid positions.
        intent.putExtra("org.aldarel.calendar.application.keys.date", ((CalendarDate) calendarView.dates.get(position - 7)).getValue());
        // The name of the calendar from the last showMonth call.
        intent.putExtra("org.aldarel.calendar.application.keys.calendarId", calendarView.calendar.getName());
        activity.startActivity(intent);
    }
}
