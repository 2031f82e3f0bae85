/*
 * Connects the activity's ten view fields to views in its inflated layout, then clears them again.
 * bind looks up each view by resource id with findRequiredView, so a missing id stops binding
 * instead of leaving a null field. castView then converts the view to the field's declared type.
 * The quoted descriptions only label the field in ButterKnife's error messages. unbind nulls the
 * same ten fields, so the activity stops holding its views.
 */
package com.quavara;

import butterknife.ButterKnife;

public class UtilitySuccessActivity$$ViewBinder<T extends UtilitySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // source is the object whose views are searched; for an activity binding it is the activity
    // itself.
    target.referenceNumber = finder.castView(finder.findRequiredView(source, R.id.referno, "field 'referno'"), R.id.referno, "field 'referno'");
    target.dateText = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.operatorNameView = finder.castView(finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'"), R.id.tv_operator_name, "field 'tv_operator_name'");
    target.numberText = finder.castView(finder.findRequiredView(source, R.id.ed_number, "field 'ed_number'"), R.id.ed_number, "field 'ed_number'");
    // The description says 'cost' rather than the id name, so a failure here is reported under
    // that label.
    target.amountText = finder.castView(finder.findRequiredView(source, R.id.amount, "field 'cost'"), R.id.amount, "field 'cost'");
    target.paidForText = finder.castView(finder.findRequiredView(source, R.id.paidfor, "field 'paidfor'"), R.id.paidfor, "field 'paidfor'");
    target.shareLayout = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    // As with amountText, the error label 'suc' differs from the id name success.
    target.successLayout = finder.castView(finder.findRequiredView(source, R.id.success, "field 'suc'"), R.id.success, "field 'suc'");
    target.backgroundLayout = finder.castView(finder.findRequiredView(source, R.id.backg, "field 'backg'"), R.id.backg, "field 'backg'");
    target.statusText = finder.castView(finder.findRequiredView(source, R.id.stat, "field 'stat'"), R.id.stat, "field 'stat'");
  }

  /**
   * Clears exactly the fields set in bind. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.referenceNumber = null;
    target.dateText = null;
    target.operatorNameView = null;
    target.numberText = null;
    target.amountText = null;
    target.paidForText = null;
    target.shareLayout = null;
    target.successLayout = null;
    target.backgroundLayout = null;
    target.statusText = null;
  }
}
