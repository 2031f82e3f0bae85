/*
 * Looks up the five views of MyBankAccountlist by layout id, casts each to its field's type and
 * stores it; a missing id fails the bind.
 */
package com.quavara.activities;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyBankAccountlist$$ViewBinder<T extends MyBankAccountlist> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.searchView = finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'");
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.addButton = finder.castView(finder.findRequiredView(source, R.id.add, "field 'add'"), R.id.add, "field 'add'");
    target.addProductsButton = finder.castView(finder.findRequiredView(source, R.id.btnAddProducts, "field 'btnAddProducts'"), R.id.btnAddProducts, "field 'btnAddProducts'");
  }

  /**
   * Sets the same five fields back to null; after this the activity must not touch those views
   * until it is bound again.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.searchView = null;
    target.titleView = null;
    target.addButton = null;
    target.addProductsButton = null;
  }
}
