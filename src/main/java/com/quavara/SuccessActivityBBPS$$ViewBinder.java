/*
 * ButterKnife binder for SuccessActivityBBPS. bind looks up ten views by id in source and casts
 * each one into the target's matching field. unbind sets those same fields back to null.
 */
package com.quavara;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SuccessActivityBBPS$$ViewBinder<T extends SuccessActivityBBPS> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the id is absent from source. The quoted
   * description is used only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referno, "field 'referno'");
    // castView converts the found View to the field's declared type; a view of another type cannot
    // be assigned.
    target.referenceNoView = finder.castView(view, R.id.referno, "field 'referno'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.dateView = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameView = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.ed_number, "field 'ed_number'");
    target.mobileNumberView = finder.castView(view, R.id.ed_number, "field 'ed_number'");
    // The description says 'cost' while the field is amountView. Only error messages use this
    // text.
    view = finder.findRequiredView(source, R.id.amount, "field 'cost'");
    target.amountView = finder.castView(view, R.id.amount, "field 'cost'");
    view = finder.findRequiredView(source, R.id.paidfor, "field 'paidfor'");
    target.paidForView = finder.castView(view, R.id.paidfor, "field 'paidfor'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.shareLayout = finder.castView(view, R.id.share, "field 'share'");
    // 'suc' is the description for successLayout and appears only in error text.
    view = finder.findRequiredView(source, R.id.success, "field 'suc'");
    target.successLayout = finder.castView(view, R.id.success, "field 'suc'");
    view = finder.findRequiredView(source, R.id.backg, "field 'backg'");
    target.backgroundLayout = finder.castView(view, R.id.backg, "field 'backg'");
    view = finder.findRequiredView(source, R.id.stat, "field 'stat'");
    target.statusView = finder.castView(view, R.id.stat, "field 'stat'");
  }

  /**
   * Clearing these fields stops the activity from keeping references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.referenceNoView = null;
    target.dateView = null;
    target.operatorNameView = null;
    target.mobileNumberView = null;
    target.amountView = null;
    target.paidForView = null;
    target.shareLayout = null;
    target.successLayout = null;
    target.backgroundLayout = null;
    target.statusView = null;
  }
}
