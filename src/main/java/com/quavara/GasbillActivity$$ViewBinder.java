/*
 * Binds the views of GasbillActivity. bind looks up each required view by id in the given source
 * and casts it into the matching field, and unbind sets those same fields back to null.
 * ButterKnife.bind in onCreate triggers bind, so the fields are usable only after that call. Each
 * description string names the field in the error raised when its view is missing.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class GasbillActivity$$ViewBinder<T extends com.quavara.GasbillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first requires the view to exist in the layout, then casts it to the field's
    // declared type; a view of a different type fails at the cast.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileNoEditText = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollview'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.billingunit, "field 'billingunit'");
    target.billingUnitEditText = finder.castView(view, R.id.billingunit, "field 'billingunit'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.rechargeAmountEditText = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceText = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameText = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  /**
   * Only clears the bound fields; listeners set on those views in onCreate are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.progressBar = null;
    target.nextButton = null;
    target.mobileNoEditText = null;
    target.scrollView = null;
    target.billingUnitEditText = null;
    target.rechargeAmountEditText = null;
    target.balanceText = null;
    target.operatorNameText = null;
    target.recyclerView = null;
  }
}
