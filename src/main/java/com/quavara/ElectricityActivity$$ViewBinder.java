/*
 * Connects ElectricityActivity's view fields to the views of its inflated layout. bind looks up
 * each id in source through the ButterKnife finder and casts the result to the field's type.
 * unbind later sets those same fields back to null. ElectricityActivity reaches bind through its
 * ButterKnife.bind(this) call, which passes itself as the target.
 */
package com.quavara;

import butterknife.ButterKnife;

/**
 * Typed on T so that subclasses of ElectricityActivity can reuse the same binder; it relies on the
 * bound fields being non-private for the direct assignments.
 */
public class ElectricityActivity$$ViewBinder<T extends com.quavara.ElectricityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  /* Generated Code: Don't Edit */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the field in that error.
    target.titleView  = finder.castView(finder.findRequiredView(source, R.id.tv_title,"field 'tv_title'"),R.id.tv_title,"field 'tv_title'");
    target.progressBar  = finder.castView(finder.findRequiredView(source, R.id.progress_bar,"field 'progressBar'"),R.id.progress_bar,"field 'progressBar'");
    target.scrollView  = finder.castView(finder.findRequiredView(source, R.id.scrollView,"field 'scrollView'"),R.id.scrollView,"field 'scrollView'");
    // The description here says 'getdetails' while the field is detailsView, so a missing
    // contactImage view is reported under that name.
    target.detailsView  = finder.castView(finder.findRequiredView(source, R.id.contactImage,"field 'getdetails'"),R.id.contactImage,"field 'getdetails'");
    target.nextButton  = finder.castView(finder.findRequiredView(source, R.id.button_next_one,"field 'button_next_one'"),R.id.button_next_one,"field 'button_next_one'");
    target.mobileNumberField  = finder.castView(finder.findRequiredView(source, R.id.ed_mobile_no,"field 'ed_mobile_no'"),R.id.ed_mobile_no,"field 'ed_mobile_no'");
    target.billingUnitField  = finder.castView(finder.findRequiredView(source, R.id.billingunit,"field 'billingunit'"),R.id.billingunit,"field 'billingunit'");
    target.rechargeAmountField  = finder.castView(finder.findRequiredView(source, R.id.ed_recharge_amount,"field 'ed_recharge_amount'"),R.id.ed_recharge_amount,"field 'ed_recharge_amount'");
    target.pcNumberField  = finder.castView(finder.findRequiredView(source, R.id.pcnumber,"field 'pcnumber'"),R.id.pcnumber,"field 'pcnumber'");
    target.balanceView  = finder.castView(finder.findRequiredView(source, R.id.tv_balanceAmt,"field 'tv_balanceAmt'"),R.id.tv_balanceAmt,"field 'tv_balanceAmt'");
    target.operatorNameView  = finder.castView(finder.findRequiredView(source, R.id.tv_operator_name,"field 'tv_operator_name'"),R.id.tv_operator_name,"field 'tv_operator_name'");
    target.pcNumberLabel  = finder.castView(finder.findRequiredView(source, R.id.pcnumbertext,"field 'pcnumbertext'"),R.id.pcnumbertext,"field 'pcnumbertext'");
    target.recyclerView  = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView,"field 'mRecyclerView'"),R.id.mRecyclerView,"field 'mRecyclerView'");
  }

  @Override
  /* Generated Code: Don't Edit */
  public void unbind(T target) {
    target.titleView  = null;
    target.progressBar  = null;
    target.scrollView  = null;
    target.detailsView  = null;
    target.nextButton  = null;
    target.mobileNumberField  = null;
    target.billingUnitField  = null;
    target.rechargeAmountField  = null;
    target.pcNumberField  = null;
    target.balanceView  = null;
    target.operatorNameView  = null;
    target.pcNumberLabel  = null;
    target.recyclerView  = null;
  }
}
