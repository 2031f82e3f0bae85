/*
 * Looks up the required operator_image view in the holder's item view and stores it, cast, in the
 * holder's operator_image field; unbind sets that field back to null so the holder no longer holds
 * the view.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MobilelogoAdapter$MyViewHolder$$ViewBinder<T extends MobilelogoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operator_image = finder.castView(view, R.id.operator_image, "field 'operator_image'");
  }

  @Override public void unbind(T target) {
    target.operator_image = null;
  }
}
