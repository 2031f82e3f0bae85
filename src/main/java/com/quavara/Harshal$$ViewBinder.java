/*
 * Fills Harshal's view fields from the layout and clears them again. bind looks up each id with
 * findRequiredView, then castView converts the view to the field's declared type. unbind sets the
 * same five fields to null, so the activity stops holding its views.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class Harshal$$ViewBinder<T extends Harshal> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.my_cart, "field 'my_cart'");
        target.cartView = finder.castView(view, R.id.my_cart, "field 'my_cart'");
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        // The quoted description only appears in ButterKnife's error when the view is absent, so
        // it need not match the field it fills, here searchView.
        view = finder.findRequiredView(source, R.id.searchView, "field 'serach_itemname'");
        target.searchView = finder.castView(view, R.id.searchView, "field 'serach_itemname'");
        view = finder.findRequiredView(source, R.id.button_set, "field 'button_set'");
        target.setButton = finder.castView(view, R.id.button_set, "field 'button_set'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.cartView = null;
        target.recyclerView = null;
        target.searchView = null;
        target.setButton = null;
    }
}
