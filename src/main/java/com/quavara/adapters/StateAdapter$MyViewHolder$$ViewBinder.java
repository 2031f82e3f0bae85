/*
 * Binds a state row's tv_operator_name TextView and operator_image ImageView into
 * StateAdapter.MyViewHolder fields of the same names, and nulls both on unbind. Each lookup is
 * required, so findRequiredView fails with the quoted field description when either id is absent.
 * castView casts each view to its field's type.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class StateAdapter$MyViewHolder$$ViewBinder<T extends StateAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operator_image = finder.castView(view, R.id.operator_image, "field 'operator_image'");
  }

  @Override
  public void unbind(T target) {
    target.tv_operator_name = null;
    target.operator_image = null;
  }
}
