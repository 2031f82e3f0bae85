/*
 * Connects each @Bind field of CreditcardbillActivity to its view in the inflated layout, and
 * unbind clears those references again. Every lookup uses findRequiredView, so a layout without
 * one of these ids stops binding at that id. The quoted field names are only labels for the error
 * message, and several of them differ from the Java field names.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class CreditcardbillActivity$$ViewBinder<T extends com.quavara.CreditcardbillActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * Each field is looked up and then cast, so a view of the wrong type is reported together with
   * its id and label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileNumberInput = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.billingunit, "field 'billingunit'");
    target.billingUnitInput = finder.castView(view, R.id.billingunit, "field 'billingunit'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.amountInput = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceText = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameText = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.progressBar = null;
    target.nextButton = null;
    target.mobileNumberInput = null;
    target.billingUnitInput = null;
    target.amountInput = null;
    target.balanceText = null;
    target.operatorNameText = null;
    target.recyclerView = null;
  }
}
