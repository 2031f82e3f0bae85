/*
 * Links the seven views of a ShowMyOrders layout to their fields on bind and nulls those same
 * fields on unbind. Each view is looked up by id, must be present, and is cast to its field's
 * type.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class ShowMyOrders$$ViewBinder<T extends com.quavara.ShowMyOrders> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view does not match
    // the field's type. The quoted text appears only in those error messages.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.my_cart, "field 'my_cart'");
    target.cartView = finder.castView(view, R.id.my_cart, "field 'my_cart'");
    view = finder.findRequiredView(source, R.id.btnAddProducts, "field 'btnAddProducts'");
    target.addProductsView = finder.castView(view, R.id.btnAddProducts, "field 'btnAddProducts'");
    view = finder.findRequiredView(source, R.id.imgNoProduct, "field 'imgNoProduct'");
    target.noProductImage = finder.castView(view, R.id.imgNoProduct, "field 'imgNoProduct'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.ordersRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    // The description text differs from the searchView id, which changes only the wording of the
    // error message.
    view = finder.findRequiredView(source, R.id.searchView, "field 'serach_itemname'");
    target.orderSearchView = finder.castView(view, R.id.searchView, "field 'serach_itemname'");
    view = finder.findRequiredView(source, R.id.button_set, "field 'button_set'");
    target.buttonSet = finder.castView(view, R.id.button_set, "field 'button_set'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.cartView = null;
    target.addProductsView = null;
    target.noProductImage = null;
    target.ordersRecyclerView = null;
    target.orderSearchView = null;
    target.buttonSet = null;
  }
}
