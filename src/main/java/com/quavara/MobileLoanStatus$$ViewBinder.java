/*
 * Binds MobileLoanStatus's title, cart text, two RecyclerViews and SearchView from the layout, and
 * clears those five fields in unbind.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class MobileLoanStatus$$ViewBinder<T extends com.quavara.MobileLoanStatus> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when the id is missing or the view does not cast to the field's declared
    // type, naming the quoted field in the error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.my_cart, "field 'my_cart'");
    target.cartView = finder.castView(view, R.id.my_cart, "field 'my_cart'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mobileStatusRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.nRecyclerView, "field 'nRecyclerView'");
    target.loanRecyclerView = finder.castView(view, R.id.nRecyclerView, "field 'nRecyclerView'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'serach_itemname'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'serach_itemname'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any code that runs later on the target must not touch
    // them.
    target.titleView = null;
    target.cartView = null;
    target.mobileStatusRecyclerView = null;
    target.loanRecyclerView = null;
    target.searchView = null;
  }
}
