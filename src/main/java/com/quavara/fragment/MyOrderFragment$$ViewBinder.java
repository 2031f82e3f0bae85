/*
 * Connects MyOrderFragment's view fields to the views of an inflated layout and later clears them.
 * bind looks up each id in source, casts the view to the field's type and assigns it. unbind nulls
 * the same fields so the fragment holds no references to old views.
 */
package com.quavara.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swiperefresh, "field 'swiperefresh'");
        view = finder.findRequiredView(source, R.id.recylerView, "field 'recylerView'");
        target.recyclerView = finder.castView(view, R.id.recylerView, "field 'recylerView'");

        view = finder.findRequiredView(source, R.id.cancelButton, "field 'cancelButton'");
        target.cancelButton = finder.castView(view, R.id.cancelButton, "field 'cancelButton'");

        view = finder.findRequiredView(source, R.id.btnAddProducts, "field 'btnAddProducts'");
        target.addProductsButton = finder.castView(view, R.id.btnAddProducts, "field 'btnAddProducts'");

        view = finder.findRequiredView(source, R.id.tv_header, "field 'tv_header'");
        target.headerText = finder.castView(view, R.id.tv_header, "field 'tv_header'");

        view = finder.findRequiredView(source, R.id.imgNoProduct, "field 'imgNoProduct'");
        target.noProductAnimation = finder.castView(view, R.id.imgNoProduct, "field 'imgNoProduct'");

    }

    /**
     * Must clear exactly the fields bind sets, so a field added to bind needs a matching null
     * here.
     */
    @Override
    public void unbind(T target) {
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.cancelButton = null;
        target.addProductsButton = null;
        target.headerText = null;
        target.noProductAnimation = null;
    }
}
