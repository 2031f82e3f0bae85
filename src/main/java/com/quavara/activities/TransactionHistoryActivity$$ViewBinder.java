/*
 * Binds the two ButterKnife-annotated views of TransactionHistoryActivity by id and clears them on
 * unbind.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class TransactionHistoryActivity$$ViewBinder<T extends com.quavara.activities.TransactionHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted field text appears
    // only in that error message.
    view = finder.findRequiredView(source, R.id.histroy_recycleview, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.histroy_recycleview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view references so the activity stops holding views once unbound.
    target.recyclerView = null;
    target.titleView = null;
  }
}
