/*
 * Binds MyTicketList's recycler, placeholder image and title fields by id from the source,
 * throwing through findRequiredView if any is absent. unbind nulls the same three fields.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class MyTicketList$$ViewBinder<T extends MyTicketList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.imgNoProduct, "field 'imgNoProduct'");
    target.imgNoProduct = finder.castView(view, R.id.imgNoProduct, "field 'imgNoProduct'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  /**
   * Nulling the fields drops the activity's references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.imgNoProduct = null;
    target.tv_title = null;
  }
}
