/*
 * Finds the operator name TextView and operator ImageView in a MobilelistAdapter row and assigns
 * them to the holder. unbind sets both back to null.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MobilelistAdapter$MyViewHolder$$ViewBinder<T extends MobilelistAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operator_image = finder.castView(view, R.id.operator_image, "field 'operator_image'");
  }

  @Override public void unbind(T target) {
    target.tv_operator_name = null;
    target.operator_image = null;
  }
}
