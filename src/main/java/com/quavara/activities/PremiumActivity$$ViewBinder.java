/*
 * Wires the premium screen's views into a PremiumActivity. bind looks up each required view in the
 * source by its layout id and stores it in the matching field, cast to that field's declared type.
 * unbind clears the same nine fields. bind must run after the layout is set, because every lookup
 * is required.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class PremiumActivity$$ViewBinder<T extends com.quavara.activities.PremiumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only describes the view in the error raised when the id is absent. It names
    // the layout id, not the Java field it fills.
    view = finder.findRequiredView(source, R.id.buttonPayment, "field 'buttonPayment'");
    target.paymentButton = finder.castView(view, R.id.buttonPayment, "field 'buttonPayment'");
    view = finder.findRequiredView(source, R.id.linear_layout1000, "field 'linear_layout1000'");
    target.layout1000 = finder.castView(view, R.id.linear_layout1000, "field 'linear_layout1000'");
    view = finder.findRequiredView(source, R.id.linear_layout500, "field 'linear_layout500'");
    target.layout500 = finder.castView(view, R.id.linear_layout500, "field 'linear_layout500'");
    view = finder.findRequiredView(source, R.id.ed_amount, "field 'ed_amount'");
    target.amountField = finder.castView(view, R.id.ed_amount, "field 'ed_amount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_500, "field 'tv_500'");
    // castView takes its target type from the field, so tv_500 becomes a Button here and tvskkip
    // below becomes a CardView.
    target.button500 = finder.castView(view, R.id.tv_500, "field 'tv_500'");
    view = finder.findRequiredView(source, R.id.tv_1000, "field 'tv_1000'");
    target.button1000 = finder.castView(view, R.id.tv_1000, "field 'tv_1000'");
    view = finder.findRequiredView(source, R.id.tv_tandc, "field 'tv_tandc'");
    target.termsView = finder.castView(view, R.id.tv_tandc, "field 'tv_tandc'");
    view = finder.findRequiredView(source, R.id.tvskkip, "field 'tvskkip'");
    target.skipCard = finder.castView(view, R.id.tvskkip, "field 'tvskkip'");
  }

  /**
   * Nulls every field that bind set, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.paymentButton = null;
    target.layout1000 = null;
    target.layout500 = null;
    target.amountField = null;
    target.titleView = null;
    target.button500 = null;
    target.button1000 = null;
    target.termsView = null;
    target.skipCard = null;
  }
}
