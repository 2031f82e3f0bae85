/*
 * Binds BankListActivity's views. bind looks up mRecyclerView and tv_title in source through the
 * Finder, which requires each view to exist, then casts them and stores them in the target's
 * fields. unbind sets both fields back to null so the activity no longer holds its views.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BankListActivity$$ViewBinder<T extends BankListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'recylerView'"), R.id.mRecyclerView, "field 'recylerView'");
        target.titleView=finder.castView(finder.findRequiredView(source,R.id.tv_title,"field 'tv_title'"),R.id.tv_title,"field 'tv_title'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.titleView=null;
    }
}
