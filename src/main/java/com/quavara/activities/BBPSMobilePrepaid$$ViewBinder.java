/*
 * Connects each annotated view field of BBPSMobilePrepaid to its view. bind looks up every view id
 * in the source and casts the view to the field's type. unbind sets every field back to null.
 * ButterKnife.bind(this) in onCreate reaches bind, so it must run after setContentView or the
 * lookups find nothing.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class BBPSMobilePrepaid$$ViewBinder<T extends com.quavara.activities.BBPSMobilePrepaid> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and the quoted string names the
   * field in that error. Those names follow the ids, not the Java field names, e.g.
   * 'tv_browsePlan' for browsePlanButton.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for each lookup before the cast into its field.
    View view;
    // Every @Bind field in the activity has a lookup-and-cast pair here. Adding, renaming or
    // removing a field must be matched here and by its null in unbind.
    view = finder.findRequiredView(source, R.id.tv_browsePlan, "field 'tv_browsePlan'");
    target.browsePlanButton = finder.castView(view, R.id.tv_browsePlan, "field 'tv_browsePlan'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameView = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.focus, "field 'focus'");
    target.focusLayout = finder.castView(view, R.id.focus, "field 'focus'");
    view = finder.findRequiredView(source, R.id.promocode, "field 'promocode'");
    target.promoCodeView = finder.castView(view, R.id.promocode, "field 'promocode'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.prepaid, "field 'prepaid'");
    target.prepaidRadio = finder.castView(view, R.id.prepaid, "field 'prepaid'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loaderView = finder.castView(view, R.id.loader, "field 'loader'");
    view = finder.findRequiredView(source, R.id.postpaid, "field 'postpaid'");
    target.postpaidRadio = finder.castView(view, R.id.postpaid, "field 'postpaid'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileInput = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.amountInput = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
    target.browsePlanOperatorView = finder.castView(view, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceView = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = finder.findRequiredView(source, R.id.change, "field 'change'");
    target.changeView = finder.castView(view, R.id.change, "field 'change'");
    view = finder.findRequiredView(source, R.id.tv_browsePlans, "field 'tv_browsePlans'");
    target.browsePlansLayout = finder.castView(view, R.id.tv_browsePlans, "field 'tv_browsePlans'");
    view = finder.findRequiredView(source, R.id.contactImage, "field 'contactImage'");
    target.contactImageView = finder.castView(view, R.id.contactImage, "field 'contactImage'");
    view = finder.findRequiredView(source, R.id.ivBBrecharge, "field 'ivBBrecharge'");
    target.rechargeImageView = finder.castView(view, R.id.ivBBrecharge, "field 'ivBBrecharge'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.historyRecycler = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollContainer = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears every view reference, so the activity holds no views after unbinding; any later use of
   * these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.browsePlanButton = null;
    target.titleView = null;
    target.progressBar = null;
    target.operatorNameView = null;
    target.focusLayout = null;
    target.promoCodeView = null;
    target.nextButton = null;
    target.prepaidRadio = null;
    target.loaderView = null;
    target.postpaidRadio = null;
    target.mobileInput = null;
    target.amountInput = null;
    target.browsePlanOperatorView = null;
    target.balanceView = null;
    target.changeView = null;
    target.browsePlansLayout = null;
    target.contactImageView = null;
    target.rechargeImageView = null;
    target.historyRecycler = null;
    target.scrollContainer = null;
  }
}
