/*
 * Connects the transaction row holder's six fields to views in its inflated row. bind looks up
 * each id in source with findRequiredView, which fails with the quoted field description when the
 * view is absent, then casts the view to the field's type. ButterKnife.bind in the holder's
 * constructor runs bind with the item view as source. unbind sets the same six fields back to null
 * so the holder no longer refers to those views.
 */
package com.quavara.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class TransactionNewAdapter$MyViewHolder$$ViewBinder<T extends TransactionNewAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dynamicLayout, "field 'dynamicLayout'");
    target.dynamicLayout = finder.castView(view, R.id.dynamicLayout, "field 'dynamicLayout'");
    view = finder.findRequiredView(source, R.id.tv_transId, "field 'tv_transId'");
    target.transId = finder.castView(view, R.id.tv_transId, "field 'tv_transId'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.amount = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profile_image'");

  }

  @Override public void unbind(T target) {
    target.dynamicLayout = null;
    target.transId = null;
    target.amount = null;
    target.date = null;
    target.type = null;
    target.profileImage = null;
  }
}
