/*
 * Binds the two views of TransactionHistoryFragment by id and clears them again on unbind. The
 * fragment's ButterKnife.bind and ButterKnife.unbind calls drive the two methods.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class TransactionHistoryFragment$$ViewBinder<T extends TransactionHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text only names the
    // field in that error message, and it differs from the real field name.
    view = finder.findRequiredView(source, R.id.histroy_recycleview, "field 'mRecyclerView'");
    target.historyRecyclerView = finder.castView(view, R.id.histroy_recycleview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  /**
   * Nulling these fields is what the fragment's null check in onsuccessTransaction relies on.
   */
  @Override public void unbind(T target) {
    target.historyRecyclerView = null;
    target.titleView = null;
  }
}
