/*
 * Wires each @Bind field of EmiPayCroudfinch to its layout view and clears those fields again.
 * bind looks up each id as a required view and casts it to the field's type; unbind sets the same
 * fields back to null. Because it assigns the fields directly from the same package, those fields
 * cannot be private.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class EmiPayCroudfinch$$ViewBinder<T extends EmiPayCroudfinch> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops binding with an error, and the quoted strings only name the field in that
   * error. ButterKnife.bind in onCreate runs after setContentView so that the ids can be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.consumerNumberField = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.billingunit, "field 'billingunit'");
    target.billingUnitField = finder.castView(view, R.id.billingunit, "field 'billingunit'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.rechargeAmountField = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceText = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameText = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.progressBar = null;
    target.nextButton = null;
    target.consumerNumberField = null;
    target.billingUnitField = null;
    target.scrollView = null;
    target.rechargeAmountField = null;
    target.balanceText = null;
    target.operatorNameText = null;
    target.recyclerView = null;
  }
}
