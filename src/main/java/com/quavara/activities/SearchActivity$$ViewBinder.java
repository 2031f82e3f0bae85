/*
 * Connects SearchActivity's two annotated fields to the views in its layout. bind looks up each
 * required view by id and fails with the field name if the view is missing; unbind clears both
 * fields.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class SearchActivity$$ViewBinder<T extends  SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    /**
     * Clearing the fields means the activity no longer holds the views after unbinding.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.titleView = null;
    }
}
