/*
 * Copies two views from an inflated layout into a MyApplications fragment: bind finds each id in
 * source, casts the view to the field's type and assigns it, and unbind sets both fields back to
 * null.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyApplications$$ViewBinder<T extends com.quavara.fragment.MyApplications> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'recylerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.titleView = null;
  }
}
