package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;

/**
 * ButterKnife view binder for BusFrontmodule: bind fills each annotated field from its view id and
 * fails if a required view is missing.
 */
public class BusFrontmodule$$ViewBinder<T extends BusFrontmodule> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // The quoted field names, such as 'source', appear only in error messages and do not match
        // the current field names.
        t.sourceText = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.ed_mobile_no, "field 'source'"), R.id.ed_mobile_no, "field 'source'");
        t.destinationText = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.ed_recharge_amount, "field 'destination'"), R.id.ed_recharge_amount, "field 'destination'");
        t.dayText = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.day, "field 'day'"), R.id.day, "field 'day'");
        t.todayLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.todayview, "field 'todayview'"), R.id.todayview, "field 'todayview'");
        t.dateText = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.date, "field 'datesingle'"), R.id.date, "field 'datesingle'");
        t.calendar = (CollapsibleCalendar) finder.castView((View) finder.findRequiredView(obj, R.id.calendarView, "field 'collapsibleCalendar'"), R.id.calendarView, "field 'collapsibleCalendar'");
        t.nextButton = (Button) finder.castView((View) finder.findRequiredView(obj, R.id.button_next_one, "field 'button_next_one'"), R.id.button_next_one, "field 'button_next_one'");
        t.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(obj, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        t.monthYearText = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.monthyear, "field 'monthyear'"), R.id.monthyear, "field 'monthyear'");
    }

    /**
     * Nulls every bound field, so the activity must not touch these views after unbinding.
     */
    @Override
    public void unbind(T t) {
        t.sourceText = null;
        t.destinationText = null;
        t.dayText = null;
        t.todayLayout = null;
        t.dateText = null;
        t.calendar = null;
        t.nextButton = null;
        t.scrollView = null;
        t.monthYearText = null;
    }
}
