/*
 * Connects HarshalListAdapter.MyViewHolder's text and image fields to the row. bind finds each
 * view by its id, casts it to the field's type and stores it. unbind sets the same fields back to
 * null, after which a holder must be bound again before its views are used.
 */
package com.quavara.adapters;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * Binds the five HarshalListAdapter row views; each id must exist in the row layout or binding fails.
 */
public class HarshalListAdapter$MyViewHolder$$ViewBinder<T extends HarshalListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each field is bound to the id of the same name.
        target.tv_operator_name = finder.castView(finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'"), R.id.tv_operator_name, "field 'tv_operator_name'");
        target.operator_image = finder.castView(finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'"), R.id.operator_image, "field 'operator_image'");
        target.product_prize = finder.castView(finder.findRequiredView(source, R.id.product_prize, "field 'product_prize'"), R.id.product_prize, "field 'product_prize'");
        target.productdiscount = finder.castView(finder.findRequiredView(source, R.id.productdiscount, "field 'productdiscount'"), R.id.productdiscount, "field 'productdiscount'");
        target.poweredby = finder.castView(finder.findRequiredView(source, R.id.poweredby, "field 'poweredby'"), R.id.poweredby, "field 'poweredby'");
    }

    @Override
    public void unbind(T target) {
        target.tv_operator_name = null;
        target.operator_image = null;
        target.product_prize = null;
        target.productdiscount = null;
        target.poweredby = null;
    }
}
