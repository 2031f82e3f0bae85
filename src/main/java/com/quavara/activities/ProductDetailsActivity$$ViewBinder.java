/*
 * Wires the product-details views into a ProductDetailsActivity. bind looks up each of the ten
 * required views by layout id in the source and stores it in the matching field, cast to that
 * field's declared type. unbind sets the same fields back to null. A view missing from the layout
 * makes bind fail with an error built from the quoted description.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class ProductDetailsActivity$$ViewBinder<T extends com.quavara.activities.ProductDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pro_image, "field 'img_pro_image'");
    target.productImage = finder.castView(view, R.id.img_pro_image, "field 'img_pro_image'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    target.nameView = finder.castView(view, R.id.tv_product_name, "field 'tv_product_name'");
    view = finder.findRequiredView(source, R.id.productDescription, "field 'productDescription'");
    target.descriptionView = finder.castView(view, R.id.productDescription, "field 'productDescription'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tv_product_price'");
    target.priceView = finder.castView(view, R.id.tv_product_price, "field 'tv_product_price'");
    view = finder.findRequiredView(source, R.id.txtQuantity, "field 'txtQuantity'");
    target.quantityView = finder.castView(view, R.id.txtQuantity, "field 'txtQuantity'");
    // finishActivity becomes a TextView, the type declared on finishView.
    view = finder.findRequiredView(source, R.id.finishActivity, "field 'finishActivity'");
    target.finishView = finder.castView(view, R.id.finishActivity, "field 'finishActivity'");
    // The description names btnAdd, which matches neither the id nor the field. It appears only in
    // the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.buttonAdd, "field 'btnAdd'");
    target.addButton = finder.castView(view, R.id.buttonAdd, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.buttonMinus, "field 'btnMinus'");
    target.minusButton = finder.castView(view, R.id.buttonMinus, "field 'btnMinus'");
    view = finder.findRequiredView(source, R.id.buttonPlus, "field 'btnPlus'");
    target.plusButton = finder.castView(view, R.id.buttonPlus, "field 'btnPlus'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  /**
   * Clears every field that bind set, so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.productImage = null;
    target.nameView = null;
    target.descriptionView = null;
    target.priceView = null;
    target.quantityView = null;
    target.finishView = null;
    target.addButton = null;
    target.minusButton = null;
    target.plusButton = null;
    target.titleView = null;
  }
}
