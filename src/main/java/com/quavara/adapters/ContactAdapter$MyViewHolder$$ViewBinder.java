/*
 * Connects a ContactAdapter row holder to its name and number views: bind looks up each required
 * id, failing if absent, and casts it to the field's type, and unbind clears both fields.
 */
package com.quavara.adapters;

import butterknife.ButterKnife;

import com.quavara.R;

public class ContactAdapter$MyViewHolder$$ViewBinder<T extends ContactAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.tv_number = null;
    }
}
