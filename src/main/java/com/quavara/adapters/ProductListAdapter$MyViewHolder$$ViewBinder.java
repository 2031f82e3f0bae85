/*
 * Binds the thirteen view fields of ProductListAdapter.MyViewHolder to views in a row and clears
 * them again. ButterKnife.bind, called from the holder's constructor, finds this binder by its
 * class name and runs bind with the row as source. unbind nulls the same fields so the holder no
 * longer references the row's views.
 */
package com.quavara.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * Generic in T, so any subclass of MyViewHolder is bound with the same lookups.
 */
public class ProductListAdapter$MyViewHolder$$ViewBinder<T extends ProductListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with the quoted field name in its message
   * if the id is absent from the row, and castView converts the found view to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtItemName, "field 'txtItemName'");
    target.txtItemName = finder.castView(view, R.id.txtItemName, "field 'txtItemName'");
    view = finder.findRequiredView(source, R.id.selectedV, "field 'selectedV'");
    target.selectedV = finder.castView(view, R.id.selectedV, "field 'selectedV'");
    view = finder.findRequiredView(source, R.id.netQuantity, "field 'netQuantity'");
    target.netQuantity = finder.castView(view, R.id.netQuantity, "field 'netQuantity'");
    view = finder.findRequiredView(source, R.id.priceUnit, "field 'priceUnit'");
    target.priceUnit = finder.castView(view, R.id.priceUnit, "field 'priceUnit'");
    view = finder.findRequiredView(source, R.id.categoryType, "field 'categoryType'");
    target.categoryType = finder.castView(view, R.id.categoryType, "field 'categoryType'");
    view = finder.findRequiredView(source, R.id.txtItemPrice, "field 'txtItemPrice'");
    target.txtItemPrice = finder.castView(view, R.id.txtItemPrice, "field 'txtItemPrice'");
    view = finder.findRequiredView(source, R.id.txtItemtype, "field 'txtItemtype'");
    target.txtItemtype = finder.castView(view, R.id.txtItemtype, "field 'txtItemtype'");
    view = finder.findRequiredView(source, R.id.txtItemDescription, "field 'txtItemDescription'");
    target.txtItemDescription = finder.castView(view, R.id.txtItemDescription, "field 'txtItemDescription'");
    // The description names the field, not the id: R.id.buttonMinus fills btnMinus, and buttonPlus
    // and buttonAdd below work the same way.
    view = finder.findRequiredView(source, R.id.buttonMinus, "field 'btnMinus'");
    target.btnMinus = finder.castView(view, R.id.buttonMinus, "field 'btnMinus'");
    view = finder.findRequiredView(source, R.id.buttonPlus, "field 'btnPlus'");
    target.btnPlus = finder.castView(view, R.id.buttonPlus, "field 'btnPlus'");
    view = finder.findRequiredView(source, R.id.buttonAdd, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.buttonAdd, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.txtQuantity, "field 'txtQuantity'");
    target.txtQuantity = finder.castView(view, R.id.txtQuantity, "field 'txtQuantity'");
    view = finder.findRequiredView(source, R.id.prod_layout_details, "field 'prod_layout_details'");
    target.prod_layout_details = finder.castView(view, R.id.prod_layout_details, "field 'prod_layout_details'");
  }

  /**
   * Clears exactly the fields bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.txtItemName = null;
    target.selectedV = null;
    target.netQuantity = null;
    target.priceUnit = null;
    target.categoryType = null;
    target.txtItemPrice = null;
    target.txtItemtype = null;
    target.txtItemDescription = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.btnAdd = null;
    target.txtQuantity = null;
    target.prod_layout_details = null;
  }
}
