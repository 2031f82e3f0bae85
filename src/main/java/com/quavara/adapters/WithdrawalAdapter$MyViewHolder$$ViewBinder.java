/*
 * Connects the withdrawal row holder's fields to views in its inflated row: five TextViews and the
 * bank icon, which is an ImageView. bind finds each id in source with findRequiredView, which
 * fails with the quoted description if the view is missing, then casts it to the field's type.
 * ButterKnife.bind in the holder's constructor runs bind with the item view as source. unbind
 * clears all six fields so the holder keeps no views.
 */
package com.quavara.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class WithdrawalAdapter$MyViewHolder$$ViewBinder<T extends WithdrawalAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_account_no, "field 'tv_account_no'");
    target.accountNo = finder.castView(view, R.id.tv_account_no, "field 'tv_account_no'");
    view = finder.findRequiredView(source, R.id.tv_ifsccode, "field 'tv_ifsccode'");
    target.ifscCode = finder.castView(view, R.id.tv_ifsccode, "field 'tv_ifsccode'");
    view = finder.findRequiredView(source, R.id.tv_bankname, "field 'tv_bank_name'");
    target.bankName = finder.castView(view, R.id.tv_bankname, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.amount = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
    target.bankImage = finder.castView(view, R.id.imageIcon, "field 'imageIcon'");
  }

  @Override public void unbind(T target) {
    target.accountNo = null;
    target.ifscCode = null;
    target.bankName = null;
    target.amount = null;
    target.status = null;
    target.bankImage = null;
  }
}
