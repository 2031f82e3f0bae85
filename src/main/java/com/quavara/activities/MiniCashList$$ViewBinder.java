/*
 * Connects MiniCashList's two view fields to the views with ids mRecyclerView and tv_title, both
 * of which must exist in the source. Unbind sets them back to null so the activity no longer
 * refers to its views.
 */
package com.quavara.activities;

import android.view.View;

import com.quavara.R;

public class MiniCashList$$ViewBinder<T extends MiniCashList> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'recylerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.titleText = null;
  }
}
