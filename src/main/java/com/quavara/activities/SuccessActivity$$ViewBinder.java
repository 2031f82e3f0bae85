/*
 * Connects SuccessActivity's view fields to the inflated layout. For each field, bind looks the id
 * up through the Finder, which requires the view to exist, then casts it to the field's type
 * before assigning it. A missing id or a wrong view type therefore fails at bind time, not later
 * in onCreate. The quoted names only describe the field in such failures. unbind clears the same
 * ten fields so the activity no longer holds the views.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class SuccessActivity$$ViewBinder<T extends com.quavara.activities.SuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups and casts come in pairs, and both calls of a pair must use the id from the field's
    // @Bind annotation.
    view = finder.findRequiredView(source, R.id.referno, "field 'referno'");
    target.referenceNoText = finder.castView(view, R.id.referno, "field 'referno'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.dateText = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameText = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.ed_number, "field 'ed_number'");
    target.numberText = finder.castView(view, R.id.ed_number, "field 'ed_number'");
    view = finder.findRequiredView(source, R.id.amount, "field 'cost'");
    target.amountText = finder.castView(view, R.id.amount, "field 'cost'");
    view = finder.findRequiredView(source, R.id.transnewid, "field 'transnewid'");
    target.transactionIdText = finder.castView(view, R.id.transnewid, "field 'transnewid'");
    view = finder.findRequiredView(source, R.id.paidfor, "field 'paidfor'");
    target.paidForText = finder.castView(view, R.id.paidfor, "field 'paidfor'");
    view = finder.findRequiredView(source, R.id.backg, "field 'backg'");
    target.backgroundLayout = finder.castView(view, R.id.backg, "field 'backg'");
    view = finder.findRequiredView(source, R.id.stat, "field 'stat'");
    target.statusText = finder.castView(view, R.id.stat, "field 'stat'");
    view = finder.findRequiredView(source, R.id.progressBarSuccess, "field 'progressBarSuccess'");
    target.progressBar = finder.castView(view, R.id.progressBarSuccess, "field 'progressBarSuccess'");
  }

  @Override
  public void unbind(T target) {
    target.referenceNoText = null;
    target.dateText = null;
    target.operatorNameText = null;
    target.numberText = null;
    target.amountText = null;
    target.transactionIdText = null;
    target.paidForText = null;
    target.backgroundLayout = null;
    target.statusText = null;
    target.progressBar = null;
  }
}
