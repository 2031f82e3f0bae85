/*
 * Generated ButterKnife binder that finds R.id.mRecyclerView in the source, casts it and stores it
 * in Products.recyclerView; unbind sets the field back to null.
 */
package com.quavara;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class Products$$ViewBinder<T extends Products> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'recylerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'recylerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
