/*
 * Connects the thirteen widget fields of a DetailedProductAdapter.MyViewHolder to views found
 * under the source by resource id, and sets the same fields back to null in unbind.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class DetailedProductAdapter$MyViewHolder$$ViewBinder<T extends DetailedProductAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id under source, and castView casts the result
   * to the field's declared type. The quoted text names the field in ButterKnife's error message
   * when an id is missing from the inflated row, so every one of these ids must exist in that
   * layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for each lookup before its cast result is stored on the target.
    View view;
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operator_image = finder.castView(view, R.id.operator_image, "field 'operator_image'");
    view = finder.findRequiredView(source, R.id.firstimage, "field 'firstimage'");
    target.firstimage = finder.castView(view, R.id.firstimage, "field 'firstimage'");
    view = finder.findRequiredView(source, R.id.secondimage, "field 'secondimage'");
    target.secondimage = finder.castView(view, R.id.secondimage, "field 'secondimage'");
    view = finder.findRequiredView(source, R.id.thirdimage, "field 'thirdimage'");
    target.thirdimage = finder.castView(view, R.id.thirdimage, "field 'thirdimage'");
    view = finder.findRequiredView(source, R.id.product_prize, "field 'product_prize'");
    target.product_prize = finder.castView(view, R.id.product_prize, "field 'product_prize'");
    view = finder.findRequiredView(source, R.id.productdiscount, "field 'productdiscount'");
    target.productdiscount = finder.castView(view, R.id.productdiscount, "field 'productdiscount'");
    view = finder.findRequiredView(source, R.id.poweredby, "field 'poweredby'");
    target.poweredby = finder.castView(view, R.id.poweredby, "field 'poweredby'");
    view = finder.findRequiredView(source, R.id.productconfig, "field 'productconfig'");
    target.productconfig = finder.castView(view, R.id.productconfig, "field 'productconfig'");
    view = finder.findRequiredView(source, R.id.addtocart, "field 'addtocart'");
    target.addtocart = finder.castView(view, R.id.addtocart, "field 'addtocart'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buy_now'");
    target.buy_now = finder.castView(view, R.id.buy_now, "field 'buy_now'");
    view = finder.findRequiredView(source, R.id.buy_by_loan, "field 'buy_by_loan'");
    target.buy_by_loan = finder.castView(view, R.id.buy_by_loan, "field 'buy_by_loan'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder drops its view references; any use of
   * them before the next bind would hit null.
   */
  @Override
  public void unbind(T target) {
    target.tv_operator_name = null;
    target.operator_image = null;
    target.firstimage = null;
    target.secondimage = null;
    target.thirdimage = null;
    target.product_prize = null;
    target.productdiscount = null;
    target.poweredby = null;
    target.productconfig = null;
    target.addtocart = null;
    target.tv_title = null;
    target.buy_now = null;
    target.buy_by_loan = null;
  }
}
