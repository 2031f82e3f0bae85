/*
 * Generated ButterKnife binder for SearchBankActivity. bind finds the required mRecyclerView view
 * and stores it in recyclerView, failing if the layout lacks that id, and unbind clears the field.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class SearchBankActivity$$ViewBinder<T extends com.quavara.activities.SearchBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
