/*
 * Sets three fields of the plan fragment to views looked up by id in the given source, and sets
 * them back to null on unbind. findRequiredView fails when any id is absent, and castView casts
 * each view to its field's type.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BrowsPlanFragment$$ViewBinder<T extends BrowsPlanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.noDataText = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    // The quoted names are labels for error messages; 'listView' labels the planListView field.
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.planListView = finder.castView(view, R.id.list, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, the fragment's reply handlers must check recyclerView before touching
    // views.
    target.recyclerView = null;
    target.noDataText = null;
    target.planListView = null;
  }
}
