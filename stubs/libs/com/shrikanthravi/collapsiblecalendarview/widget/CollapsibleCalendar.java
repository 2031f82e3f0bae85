/*
 * Stand-in for com.shrikanthravi:collapsiblecalendarview (CollapsibleCalendar), which no registry
 * serves: the platform's DatePicker, starting on today. Picking a date (by the user, or through
 * updateDate) calls the listener's onItemClick and onDaySelect, and getSelectedDay gives that date.
 */
package com.shrikanthravi.collapsiblecalendarview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import com.shrikanthravi.collapsiblecalendarview.data.Day;

public class CollapsibleCalendar extends DatePicker {

    public CollapsibleCalendar(Context context) {
        super(context);
        showToday();
    }

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        showToday();
    }

    // set here from java.util's clock, which the host (Robolectric) does not fake as it does the platform's
    private void showToday() {
        Calendar today = Calendar.getInstance();
        updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    public Day getSelectedDay() {
        return new Day(getYear(), getMonth(), getDayOfMonth());
    }

    public void setCalendarListener(final CalendarListener listener) {
        setOnDateChangedListener(new OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                listener.onItemClick(view);
                listener.onDaySelect();
            }
        });
    }

    public interface CalendarListener {
        void onDaySelect();

        void onItemClick(View v);

        void onDataUpdate();

        void onMonthChange();

        void onWeekChange(int position);
    }
}
