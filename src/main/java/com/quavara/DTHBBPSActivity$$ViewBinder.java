/*
 * Connects each bound view field of DTHBBPSActivity to its view in the inflated layout, and clears
 * the fields again. bind looks up each id through the finder and casts the view to the field's
 * declared type; the quoted text only labels the field in the finder's error message. unbind sets
 * the same twelve fields back to null, so code that touches these views must not run after
 * unbinding.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Type parameter T lets the same binder serve DTHBBPSActivity and any subclass, writing directly
 * to its package-visible fields.
 */
public class DTHBBPSActivity$$ViewBinder<T extends DTHBBPSActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is fetched with findRequiredView, so each of these twelve ids must exist in the
   * layout set before ButterKnife.bind is called.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dth_operator, "field 'tv_dth_operator'");
    target.dthOperatorView = finder.castView(view, R.id.tv_dth_operator, "field 'tv_dth_operator'");
    view = finder.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'");
    target.mainLayout = finder.castView(view, R.id.mainlayout, "field 'mainlayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.rechargeAmountField = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
    target.browsePlanOperatorView = finder.castView(view, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
    view = finder.findRequiredView(source, R.id.tv_browsePlan, "field 'tv_browsePlan'");
    target.browsePlanView = finder.castView(view, R.id.tv_browsePlan, "field 'tv_browsePlan'");
    // The quoted label differs from the id here; it only appears in the finder's message and has
    // no effect on the lookup.
    view = finder.findRequiredView(source, R.id.ed_customer_no, "field 'ed_mobile_no'");
    target.customerNoField = finder.castView(view, R.id.ed_customer_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.tv_browsePlans, "field 'tv_browsePlans'");
    target.browsePlansLayout = finder.castView(view, R.id.tv_browsePlans, "field 'tv_browsePlans'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceView = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
  }

  /**
   * Releases the views so the activity's fields no longer point at the layout; every field set in
   * bind is cleared here.
   */
  @Override public void unbind(T target) {
    target.dthOperatorView = null;
    target.mainLayout = null;
    target.titleView = null;
    target.progressBar = null;
    target.nextButton = null;
    target.rechargeAmountField = null;
    target.browsePlanOperatorView = null;
    target.browsePlanView = null;
    target.customerNoField = null;
    target.browsePlansLayout = null;
    target.loader = null;
    target.balanceView = null;
  }
}
