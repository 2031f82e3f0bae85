/*
 * Connects the BankTransaction activity's layout to its fields. bind looks up the RecyclerView and
 * the title TextView by id and assigns them, and unbind sets both back to null.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BankTransaction$$ViewBinder<T extends BankTransaction> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.bankTransaction, "field 'mRecyclerView'");
        target.recyclerView = finder.castView(view, R.id.bankTransaction, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.titleView = null;
    }
}
