/*
 * Binds BankdataAdapter.MyViewHolder's two fields, finding each view as required and casting it to
 * the field's type, and unbind clears both to null.
 */
package com.quavara.adapters;

import butterknife.ButterKnife;

import com.quavara.R;

public class BankdataAdapter$MyViewHolder$$ViewBinder<T extends BankdataAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // tv_operator_name is bound to the view whose id is product_prize.
        target.tv_operator_name = finder.castView(finder.findRequiredView(source, R.id.product_prize, "field 'tv_operator_name'"), R.id.product_prize, "field 'tv_operator_name'");
        target.operator_image = finder.castView(finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'"), R.id.operator_image, "field 'operator_image'");
    }

    @Override
    public void unbind(T target) {
        target.tv_operator_name = null;
        target.operator_image = null;
    }
}
