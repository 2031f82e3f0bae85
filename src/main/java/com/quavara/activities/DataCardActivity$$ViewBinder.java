/*
 * Copies each view of the data-card layout into the matching field of a DataCardActivity, and
 * clears those fields again later. bind is reached through ButterKnife.bind(this) in the
 * activity's onCreate. It looks up every id with findRequiredView, then casts the result to the
 * field's type with castView. unbind sets the same ten fields back to null. Both methods must stay
 * in step with the @Bind fields declared in DataCardActivity.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class DataCardActivity$$ViewBinder<T extends DataCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is what ButterKnife.bind was given, here the activity itself, and the finder
   * searches its view tree. Each description string, such as "field 'tv_title'", is what the
   * finder reports if the id is missing or the view has another type. In that case binding stops
   * with an exception rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_browsePlan, "field 'tv_browsePlan'");
    target.browsePlanView = finder.castView(view, R.id.tv_browsePlan, "field 'tv_browsePlan'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameView = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileNumberField = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.rechargeAmountField = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
    target.browsePlanOperatorView = finder.castView(view, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
    view = finder.findRequiredView(source, R.id.tv_browsePlans, "field 'tv_browsePlans'");
    target.browsePlansLayout = finder.castView(view, R.id.tv_browsePlans, "field 'tv_browsePlans'");
    view = finder.findRequiredView(source, R.id.contactImage, "field 'contactImage'");
    target.contactImageView = finder.castView(view, R.id.contactImage, "field 'contactImage'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceView = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
  }

  /**
   * Dropping the references lets the views be released once the activity is done with them. After
   * this, any use of these fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.browsePlanView = null;
    target.operatorNameView = null;
    target.nextButton = null;
    target.mobileNumberField = null;
    target.rechargeAmountField = null;
    target.browsePlanOperatorView = null;
    target.browsePlansLayout = null;
    target.contactImageView = null;
    target.balanceView = null;
  }
}
