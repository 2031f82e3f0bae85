/*
 * Fills BabaAdapter.MyViewHolder's four view fields from the row: bind looks up each id as
 * required, casts the view to the field's type and stores it, and unbind sets all four back to
 * null.
 */
package com.quavara.adapters;

import butterknife.ButterKnife;

import com.quavara.R;

public class BabaAdapter$MyViewHolder$$ViewBinder<T extends BabaAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_operator_name = finder.castView(finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'"), R.id.tv_operator_name, "field 'tv_operator_name'");
        target.product_prize = finder.castView(finder.findRequiredView(source, R.id.product_prize, "field 'product_prize'"), R.id.product_prize, "field 'product_prize'");
        target.operator_image = finder.castView(finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'"), R.id.operator_image, "field 'operator_image'");
        // The field lnn is bound to the view with id ln.
        target.lnn = finder.castView(finder.findRequiredView(source, R.id.ln, "field 'lnn'"), R.id.ln, "field 'lnn'");
    }

    @Override
    public void unbind(T target) {
        target.tv_operator_name = null;
        target.product_prize = null;
        target.operator_image = null;
        target.lnn = null;
    }
}
