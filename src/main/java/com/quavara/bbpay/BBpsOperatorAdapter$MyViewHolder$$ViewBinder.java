/*
 * Connects MyViewHolder's three view fields to the views in a row layout for ButterKnife. bind
 * finds each id in source, fails with the given field description if the view is missing, and
 * casts the view to the field's type. A row layout that lacks any of the three ids therefore
 * cannot be bound. unbind sets the fields back to null.
 */
package com.quavara.bbpay;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class BBpsOperatorAdapter$MyViewHolder$$ViewBinder<T extends BBpsOperatorAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.product_prize, "field 'product_prize'");
    target.product_prize = finder.castView(view, R.id.product_prize, "field 'product_prize'");
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operator_image = finder.castView(view, R.id.operator_image, "field 'operator_image'");
  }

  @Override public void unbind(T target) {
    target.tv_operator_name = null;
    target.product_prize = null;
    target.operator_image = null;
  }
}
