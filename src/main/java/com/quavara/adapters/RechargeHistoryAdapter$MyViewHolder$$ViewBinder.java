/*
 * Wires the ten TextViews of one recharge-history row into the fields of
 * RechargeHistoryAdapter.MyViewHolder, and clears them again. bind is reached through
 * ButterKnife.bind(this, view) in the holder's constructor, with source set to the row view. It
 * looks up each id under source, casts the view to the field's type and stores it. unbind sets the
 * same fields back to null. Several ids, such as tv_pre_balance and tv_transId, are stored under
 * other names, such as previousBalance and transId.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class RechargeHistoryAdapter$MyViewHolder$$ViewBinder<T extends RechargeHistoryAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: if an id is absent from source, findRequiredView fails and names the
   * missing field through the quoted description, so the row layout must contain all ten ids.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view and then casts it into
    // its field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    target.previousBalance = finder.castView(view, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    view = finder.findRequiredView(source, R.id.tv_credited, "field 'tv_credited'");
    target.credited = finder.castView(view, R.id.tv_credited, "field 'tv_credited'");
    view = finder.findRequiredView(source, R.id.tv_debited, "field 'tv_debited'");
    target.debited = finder.castView(view, R.id.tv_debited, "field 'tv_debited'");
    view = finder.findRequiredView(source, R.id.tv_available, "field 'tv_available'");
    target.available = finder.castView(view, R.id.tv_available, "field 'tv_available'");
    view = finder.findRequiredView(source, R.id.tv_transId, "field 'tv_transId'");
    target.transId = finder.castView(view, R.id.tv_transId, "field 'tv_transId'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.amount = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_reference, "field 'tv_reference'");
    target.reference = finder.castView(view, R.id.tv_reference, "field 'tv_reference'");
  }

  /**
   * Clears every field that bind filled, so the holder no longer refers to the row views.
   */
  @Override
  public void unbind(T target) {
    target.previousBalance = null;
    target.credited = null;
    target.debited = null;
    target.available = null;
    target.transId = null;
    target.amount = null;
    target.date = null;
    target.type = null;
    target.status = null;
    target.reference = null;
  }
}
