/*
 * Connects MymobileCart's six view fields to the views in its layout, and clears them again. bind
 * looks up each id with findRequiredView, which fails with the quoted field description when the
 * view is absent, then casts the view to the field's type through castView. unbind sets the same
 * six fields back to null, so the activity keeps no view references afterwards.
 */
package com.quavara;

import butterknife.ButterKnife;

public class MymobileCart$$ViewBinder<T extends com.quavara.MymobileCart> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.titleView = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"),
                R.id.tv_title, "field 'tv_title'");
        target.addProductsView = finder.castView(finder.findRequiredView(source, R.id.btnAddProducts,
                "field 'btnAddProducts'"), R.id.btnAddProducts, "field 'btnAddProducts'");
        target.noProductAnimation = finder.castView(finder.findRequiredView(source, R.id.imgNoProduct,
                "field 'imgNoProduct'"), R.id.imgNoProduct, "field 'imgNoProduct'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView,
                "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
        // The description names serach_itemname rather than searchView, so a missing
        // R.id.searchView is reported under that name.
        target.searchView = finder.castView(finder.findRequiredView(source, R.id.searchView,
                "field 'serach_itemname'"), R.id.searchView, "field 'serach_itemname'");
        target.setButton = finder.castView(finder.findRequiredView(source, R.id.button_set, "field 'button_set'"),
                R.id.button_set, "field 'button_set'");
    }

    @Override public void unbind(T target) {
        target.titleView = null;
        target.addProductsView = null;
        target.noProductAnimation = null;
        target.recyclerView = null;
        target.searchView = null;
        target.setButton = null;
    }
}
