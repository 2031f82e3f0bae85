/*
 * Binds and releases the single image view of a BrandListAdapter row holder: bind looks up
 * operator_image in the source view, fails if the id is missing, and casts it into the field;
 * unbind clears the field.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BrandListAdapter$MyViewHolder$$ViewBinder<T extends BrandListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operator_image = finder.castView(view, R.id.operator_image, "field 'operator_image'");
  }

  @Override public void unbind(T target) {
    target.operator_image = null;
  }
}
