/*
 * Connects each @Bind field of CreditcardbillActivity to its view in the inflated layout, and
 * unbind clears those references again. Every lookup uses findRequiredView, so a layout without
 * one of these ids stops binding at that id. The quoted field names are only labels for the error
 * message, and several of them differ from the Java field names.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class CreditcardbillActivity$$ViewBinder<T extends com.quavara.CreditcardbillActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * Each field is looked up and then cast, so a view of the wrong type is reported together with
   * its id and label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = (Button) finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = (View) finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileNumberInput = (EditText) finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = (View) finder.findRequiredView(source, R.id.billingunit, "field 'billingunit'");
    target.billingUnitInput = (EditText) finder.castView(view, R.id.billingunit, "field 'billingunit'");
    view = (View) finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.amountInput = (EditText) finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = (View) finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceText = (TextView) finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = (View) finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameText = (TextView) finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = (View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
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
