/*
 * Binds the promocode and promocode_description text views of PromocodeAdapter.MyViewHolder from a
 * row, failing with the field name if either id is missing, and nulls both on unbind;
 * ButterKnife.bind in the holder's constructor invokes it.
 */
package com.quavara.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class PromocodeAdapter$MyViewHolder$$ViewBinder<T extends PromocodeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promocode, "field 'promocode'");
    target.promocode = finder.castView(view, R.id.promocode, "field 'promocode'");
    view = finder.findRequiredView(source, R.id.promocode_description, "field 'promocode_description'");
    target.promocode_description = finder.castView(view, R.id.promocode_description, "field 'promocode_description'");
  }

  @Override public void unbind(T target) {
    target.promocode = null;
    target.promocode_description = null;
  }
}
