/*
 * Connects OfferMainActivity's four view fields (title, cart label, list and search box) to their
 * layout ids. bind finds each required view, failing with the quoted description if it is absent,
 * and casts it to the field's type. unbind nulls the same four fields, so the views can be
 * released.
 */
package com.quavara;

import butterknife.ButterKnife;

public class OfferMainActivity$$ViewBinder<T extends com.quavara.OfferMainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.titleView = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"),
                R.id.tv_title, "field 'tv_title'");
        target.cartView = finder.castView(finder.findRequiredView(source, R.id.my_cart, "field 'my_cart'"),
                R.id.my_cart, "field 'my_cart'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView,
                "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
        // A missing R.id.searchView is reported as field 'serach_itemname'.
        target.searchView = finder.castView(finder.findRequiredView(source, R.id.searchView,
                "field 'serach_itemname'"), R.id.searchView, "field 'serach_itemname'");
    }

    @Override public void unbind(T target) {
        target.titleView = null;
        target.cartView = null;
        target.recyclerView = null;
        target.searchView = null;
    }
}
