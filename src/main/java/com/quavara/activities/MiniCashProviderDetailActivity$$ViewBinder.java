/*
 * Connects each ButterKnife-bound field of MiniCashProviderDetailActivity to its view. For every
 * id it looks the view up as required in the source and casts it to the field's type. Unbind sets
 * the same sixteen fields back to null. The quoted strings only label the field in the error
 * raised when a view is missing or has the wrong type.
 */
package com.quavara.activities;

import android.view.View;

import com.quavara.R;

public class MiniCashProviderDetailActivity$$ViewBinder<T extends MiniCashProviderDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in onCreate after setContentView, so every id must exist in
   * providerr_details; if one is missing, binding ends with an exception.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every lookup; it only carries each view from the find to the cast.
    View view;
    // The listeners set in onCreate need both seek bars bound before they can be attached.
    view = finder.findRequiredView(source, R.id.simpleSeekBar, "field 'simpleSeekBar'");
    target.amountSeekBar = finder.castView(view, R.id.simpleSeekBar, "field 'simpleSeekBar'");
    view = finder.findRequiredView(source, R.id.simpleSeekBar2, "field 'simpleSeekBar2'");
    target.tenureSeekBar = finder.castView(view, R.id.simpleSeekBar2, "field 'simpleSeekBar2'");
    view = finder.findRequiredView(source, R.id.tv_min_value, "field 'tv_min_value'");
    target.minValueText = finder.castView(view, R.id.tv_min_value, "field 'tv_min_value'");
    // Both seek-bar listeners parse numbers from this view and from tv_selected_daysvalue, so the
    // two must bind to text views.
    view = finder.findRequiredView(source, R.id.tv_selected_value, "field 'tv_selected_value'");
    target.selectedValueText = finder.castView(view, R.id.tv_selected_value, "field 'tv_selected_value'");
    view = finder.findRequiredView(source, R.id.tv_tenure, "field 'tv_tenure'");
    target.tenureText = finder.castView(view, R.id.tv_tenure, "field 'tv_tenure'");
    view = finder.findRequiredView(source, R.id.tv_selected_daysvalue, "field 'tv_selected_daysvalue'");
    target.selectedDaysText = finder.castView(view, R.id.tv_selected_daysvalue, "field 'tv_selected_daysvalue'");
    view = finder.findRequiredView(source, R.id.tv_max_value, "field 'tv_max_value'");
    target.maxValueText = finder.castView(view, R.id.tv_max_value, "field 'tv_max_value'");
    view = finder.findRequiredView(source, R.id.tv_total_intrest, "field 'tv_total_intrest'");
    target.totalInterestText = finder.castView(view, R.id.tv_total_intrest, "field 'tv_total_intrest'");
    view = finder.findRequiredView(source, R.id.tv_total_repay, "field 'tv_total_repay'");
    target.totalRepayText = finder.castView(view, R.id.tv_total_repay, "field 'tv_total_repay'");
    view = finder.findRequiredView(source, R.id.tv_provider_name, "field 'tv_provider_name'");
    target.providerNameText = finder.castView(view, R.id.tv_provider_name, "field 'tv_provider_name'");
    view = finder.findRequiredView(source, R.id.tv_max_daysvalue, "field 'tv_max_daysvalue'");
    target.maxDaysText = finder.castView(view, R.id.tv_max_daysvalue, "field 'tv_max_daysvalue'");
    view = finder.findRequiredView(source, R.id.tv_min_daysvalue, "field 'tv_min_daysvalue'");
    target.minDaysText = finder.castView(view, R.id.tv_min_daysvalue, "field 'tv_min_daysvalue'");
    view = finder.findRequiredView(source, R.id.tv_website, "field 'tv_website'");
    target.websiteText = finder.castView(view, R.id.tv_website, "field 'tv_website'");
    view = finder.findRequiredView(source, R.id.tv_intrest_rate, "field 'tv_intrest_rate'");
    target.interestRateText = finder.castView(view, R.id.tv_intrest_rate, "field 'tv_intrest_rate'");
    view = finder.findRequiredView(source, R.id.provider_image, "field 'provider_image'");
    target.providerImage = finder.castView(view, R.id.provider_image, "field 'provider_image'");
    view = finder.findRequiredView(source, R.id.button_continue, "field 'button_continue'");
    target.continueButton = finder.castView(view, R.id.button_continue, "field 'button_continue'");
  }

  /**
   * Clears every field bound above, in the same order, so the activity no longer holds references
   * to its views.
   */
  @Override public void unbind(T target) {
    target.amountSeekBar = null;
    target.tenureSeekBar = null;
    target.minValueText = null;
    target.selectedValueText = null;
    target.tenureText = null;
    target.selectedDaysText = null;
    target.maxValueText = null;
    target.totalInterestText = null;
    target.totalRepayText = null;
    target.providerNameText = null;
    target.maxDaysText = null;
    target.minDaysText = null;
    target.websiteText = null;
    target.interestRateText = null;
    target.providerImage = null;
    target.continueButton = null;
  }
}
