/*
 * Links the mRecyclerView view of a SearchConsumer layout to its recyclerView field on bind, and
 * clears that field on unbind.
 */
package com.quavara;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SearchConsumer$$ViewBinder<T extends com.quavara.SearchConsumer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted field text only appears in that
    // error message.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    // castView casts the found view to the field's type, RecyclerView.
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
