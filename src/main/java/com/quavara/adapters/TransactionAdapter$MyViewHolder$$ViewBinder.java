/*
 * Copies the eleven views of a transaction-history row into the fields of
 * TransactionAdapter.MyViewHolder, and unbind() sets them to null again. Each view is looked up by
 * id with findRequiredView and cast to the field's type with castView. Those fields have no access
 * modifier, so this binder can assign them only because it sits in the same package as the
 * adapter. The description strings carry resource id names such as tv_pre_balance, not field names
 * such as previousBalanceText, so a lookup failure reports the id.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class TransactionAdapter$MyViewHolder$$ViewBinder<T extends TransactionAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, so every field refers to a view once
    // bind() returns.
    view = finder.findRequiredView(source, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    target.previousBalanceText = finder.castView(view, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    view = finder.findRequiredView(source, R.id.tv_credited, "field 'tv_credited'");
    target.creditedText = finder.castView(view, R.id.tv_credited, "field 'tv_credited'");
    view = finder.findRequiredView(source, R.id.tv_debited, "field 'tv_debited'");
    target.debitedText = finder.castView(view, R.id.tv_debited, "field 'tv_debited'");
    view = finder.findRequiredView(source, R.id.tv_available, "field 'tv_available'");
    target.availableBalanceText = finder.castView(view, R.id.tv_available, "field 'tv_available'");
    view = finder.findRequiredView(source, R.id.tv_transId, "field 'tv_transId'");
    target.transIdText = finder.castView(view, R.id.tv_transId, "field 'tv_transId'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.amountText = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.dateText = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.typeText = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.statusText = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_reference, "field 'tv_reference'");
    target.referenceText = finder.castView(view, R.id.tv_reference, "field 'tv_reference'");
    view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
    target.iconImage = finder.castView(view, R.id.imageIcon, "field 'imageIcon'");
  }

  /**
   * Reverses bind() field for field; reading any of these fields afterwards gives null.
   */
  @Override
  public void unbind(T target) {
    target.previousBalanceText = null;
    target.creditedText = null;
    target.debitedText = null;
    target.availableBalanceText = null;
    target.transIdText = null;
    target.amountText = null;
    target.dateText = null;
    target.typeText = null;
    target.statusText = null;
    target.referenceText = null;
    target.iconImage = null;
  }
}
