/*
 * Connects the product row holder's four text fields to views in its inflated row. bind finds each
 * id in source with findRequiredView, which fails with the quoted field description if the view is
 * absent, and casts the view to TextView. unbind sets all four fields to null so the holder drops
 * those views.
 */
package com.quavara.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class ViewProductAdapter$MyViewHolder$$ViewBinder<T extends ViewProductAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_pro_quantity, "field 'tv_pro_quantity'");
    target.tv_pro_quantity = finder.castView(view, R.id.tv_pro_quantity, "field 'tv_pro_quantity'");
    view = finder.findRequiredView(source, R.id.tv_pro_totalprice, "field 'tv_pro_totalprice'");
    target.tv_pro_totalprice = finder.castView(view, R.id.tv_pro_totalprice, "field 'tv_pro_totalprice'");
  }

  @Override public void unbind(T target) {
    target.tv_pro_name = null;
    target.tv_pro_price = null;
    target.tv_pro_quantity = null;
    target.tv_pro_totalprice = null;
  }
}
