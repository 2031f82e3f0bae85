/*
 * Binds MyLoanStatus's four view fields to views in the layout, and clears them again. bind looks
 * up each id on the source, casts the view to the field's type and assigns it. unbind sets the
 * same four fields back to null.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class MyLoanStatus$$ViewBinder<T extends MyLoanStatus> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not present in the source, and the quoted text names
    // the field in the error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'serach_itemname'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'serach_itemname'");
    view = finder.findRequiredView(source, R.id.button_set, "field 'button_set'");
    target.button_set = finder.castView(view, R.id.button_set, "field 'button_set'");
  }

  /**
   * Nulling the fields drops the activity's references to the views, so they cannot be used after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.mRecyclerView = null;
    target.searchView = null;
    target.button_set = null;
  }
}
