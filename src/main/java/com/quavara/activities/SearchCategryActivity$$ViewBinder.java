/*
 * Generated ButterKnife binder for SearchCategryActivity. bind looks up the search box, recycler
 * and title views by id, casts each to its field type and assigns it, and unbind sets all three
 * back to null. findRequiredView fails if any id is missing from the layout, and quoted
 * descriptions such as 'serach_itemname' and 'recylerView' are used only in that failure message.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class SearchCategryActivity$$ViewBinder<T extends com.quavara.activities.SearchCategryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchView, "field 'serach_itemname'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'serach_itemname'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'recylerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.searchView = null;
    target.recyclerView = null;
    target.titleView = null;
  }
}
