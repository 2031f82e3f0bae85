/*
 * Binds the product screen's RecyclerView and button fields by resource ID through ButterKnife,
 * casting each one to its field type. A missing view fails with the given label. unbind sets both
 * fields back to null.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class DetailedProductDescription$$ViewBinder<T extends com.quavara.DetailedProductDescription> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.button_set, "field 'button_set'");
    target.setButton = finder.castView(view, R.id.button_set, "field 'button_set'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.setButton = null;
  }
}
