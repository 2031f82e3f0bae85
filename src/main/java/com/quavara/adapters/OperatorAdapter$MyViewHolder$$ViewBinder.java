/*
 * Fills an OperatorAdapter.MyViewHolder. bind finds the operator name, price and image views by
 * id, casts each to its field type and assigns it, and unbind sets the three fields to null.
 * findRequiredView throws, quoting the field text, if a view is missing from the row layout.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class OperatorAdapter$MyViewHolder$$ViewBinder<T extends OperatorAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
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
