/*
 * Fills the annotated view fields of WaterbillActivity. bind finds each view by id in the source,
 * casts it to the field's type and stores it on the target, and unbind clears the same fields.
 * ButterKnife.bind(this) in onCreate runs this binding, which is why it has to follow
 * setContentView.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder fill the fields of any subclass of WaterbillActivity.
 */
public class WaterbillActivity$$ViewBinder<T extends WaterbillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the quoted field, when an id is missing from the inflated
    // layout, so all ten views must be present; castView reports a wrong view type the same way.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileNoField = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.billingunit, "field 'billingunit'");
    target.billingUnitField = finder.castView(view, R.id.billingunit, "field 'billingunit'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.amountField = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceView = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameView = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.progressBar = null;
    target.nextButton = null;
    target.scrollView = null;
    target.mobileNoField = null;
    target.billingUnitField = null;
    target.amountField = null;
    target.balanceView = null;
    target.operatorNameView = null;
    target.recyclerView = null;
  }
}
