/*
 * Connects the five views of PayUsingWalletActivity to its @Bind fields by resource id and clears
 * them again on unbind. ButterKnife.bind calls bind from onCreate after setContentView, so the
 * layout must already be inflated.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class PayUsingWalletActivity$$ViewBinder<T extends com.quavara.activities.PayUsingWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the layout lacks this id, and
    // castView does the same when the view is of the wrong type.
    view = finder.findRequiredView(source, R.id.Txt_AmtPayable, "field 'Txt_AmtPayable'");
    target.Txt_AmtPayable = finder.castView(view, R.id.Txt_AmtPayable, "field 'Txt_AmtPayable'");
    view = finder.findRequiredView(source, R.id.Txt_TotalAmt, "field 'Txt_TotalAmt'");
    target.Txt_TotalAmt = finder.castView(view, R.id.Txt_TotalAmt, "field 'Txt_TotalAmt'");
    view = finder.findRequiredView(source, R.id.btn_Payment, "field 'btn_Payment'");
    target.btn_Payment = finder.castView(view, R.id.btn_Payment, "field 'btn_Payment'");
    view = finder.findRequiredView(source, R.id.tv_totalamount, "field 'tv_totalamount'");
    target.tv_totalamount = finder.castView(view, R.id.tv_totalamount, "field 'tv_totalamount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once binding is released.
    target.Txt_AmtPayable = null;
    target.Txt_TotalAmt = null;
    target.btn_Payment = null;
    target.tv_totalamount = null;
    target.tv_title = null;
  }
}
