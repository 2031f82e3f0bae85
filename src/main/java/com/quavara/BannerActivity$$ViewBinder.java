/*
 * Binds the four views that BannerActivity marks with @Bind by looking each one up by id, casting
 * it, and assigning it directly to the activity's package-visible fields. unbind later sets the
 * same fields back to null. The quoted strings serve only as labels for the lookup and cast calls.
 */
package com.quavara;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BannerActivity$$ViewBinder<T extends BannerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.my_cart, "field 'my_cart'");
    target.cartView = finder.castView(view, R.id.my_cart, "field 'my_cart'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    // The label 'serach_itemname' differs from the field name searchView, but the lookup itself
    // uses R.id.searchView.
    view = finder.findRequiredView(source, R.id.searchView, "field 'serach_itemname'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'serach_itemname'");
  }

  /**
   * Clears every reference set in bind, so no views are used through these fields after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.cartView = null;
    target.recyclerView = null;
    target.searchView = null;
  }
}
