/*
 * Wires BusFrontmodule's views: bind looks up each of nine ids in the source and stores the view
 * in the matching field, and unbind sets those same fields back to null.
 */
package com.quavara;

import butterknife.ButterKnife;

public class BusFrontmodule$$ViewBinder<T extends BusFrontmodule> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted description when an id is absent from the source, and
     * castView fails when the found view's type does not fit the field, so a layout change can
     * break binding at startup.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted descriptions differ from the field names, here 'source' for sourceText; they
        // only appear in error messages.
        target.sourceText = finder.castView(finder.findRequiredView(source, R.id.ed_mobile_no, "field 'source'"), R.id.ed_mobile_no, "field 'source'");
        target.destinationText = finder.castView(finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'destination'"), R.id.ed_recharge_amount, "field 'destination'");
        target.dayText = finder.castView(finder.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'");
        target.todayLayout = finder.castView(finder.findRequiredView(source, R.id.todayview, "field 'todayview'"), R.id.todayview, "field 'todayview'");
        target.dateText = finder.castView(finder.findRequiredView(source, R.id.date, "field 'datesingle'"), R.id.date, "field 'datesingle'");
        target.calendar = finder.castView(finder.findRequiredView(source, R.id.calendarView, "field 'collapsibleCalendar'"), R.id.calendarView, "field 'collapsibleCalendar'");
        target.nextButton = finder.castView(finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'"), R.id.button_next_one, "field 'button_next_one'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.monthYearText = finder.castView(finder.findRequiredView(source, R.id.monthyear, "field 'monthyear'"), R.id.monthyear, "field 'monthyear'");
    }

    /**
     * Clearing the fields lets the activity stop holding its views after teardown.
     */
    @Override
    public void unbind(T target) {
        target.sourceText = null;
        target.destinationText = null;
        target.dayText = null;
        target.todayLayout = null;
        target.dateText = null;
        target.calendar = null;
        target.nextButton = null;
        target.scrollView = null;
        target.monthYearText = null;
    }
}
