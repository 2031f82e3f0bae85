/*
 * Binds the views of a CheckOutActivity from its inflated layout and releases them again,
 * following ButterKnife's ViewBinder contract. bind looks up each required view by resource id in
 * source through the Finder, casts it to the type of the matching field and assigns it to the
 * target. unbind sets the same fields back to null. The activity's own ButterKnife.bind(this) call
 * in onCreate is what routes to this binder.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * Generic in T, so the same binder serves CheckOutActivity and any subclass of it; only fields
 * declared in CheckOutActivity are touched.
 */
public class CheckOutActivity$$ViewBinder<T extends com.quavara.activities.CheckOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair first finds the view and then
    // casts it, so a missing id or a wrong widget type fails here, at bind time, with the quoted
    // field description in the error message.
    View view;
    // In the activity, tapping the card bound from Card_Add_New2 opens the delivery time picker,
    // not a card form.
    view = finder.findRequiredView(source, R.id.Card_Add_New2, "field 'Card_Add_New2'");
    target.addNewCard = finder.castView(view, R.id.Card_Add_New2, "field 'Card_Add_New2'");
    view = finder.findRequiredView(source, R.id.Txt_AmtPayable, "field 'Txt_AmtPayable'");
    target.amountPayableView = finder.castView(view, R.id.Txt_AmtPayable, "field 'Txt_AmtPayable'");
    view = finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tv_delivery_time'");
    target.deliveryTimeView = finder.castView(view, R.id.tv_delivery_time, "field 'tv_delivery_time'");
    view = finder.findRequiredView(source, R.id.tv_delivery_date, "field 'tv_delivery_date'");
    target.deliveryDateView = finder.castView(view, R.id.tv_delivery_date, "field 'tv_delivery_date'");
    view = finder.findRequiredView(source, R.id.discountP, "field 'discountP'");
    target.discountView = finder.castView(view, R.id.discountP, "field 'discountP'");
    view = finder.findRequiredView(source, R.id.minusDiscount, "field 'minusDiscount'");
    target.minusDiscountView = finder.castView(view, R.id.minusDiscount, "field 'minusDiscount'");
    view = finder.findRequiredView(source, R.id.Txt_ChangeAdd, "field 'Txt_ChangeAdd'");
    target.changeAddressView = finder.castView(view, R.id.Txt_ChangeAdd, "field 'Txt_ChangeAdd'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // castView takes its result type from the assigned field, so changing a field's declared type
    // in the activity changes this cast without any edit here.
    view = finder.findRequiredView(source, R.id.btn_Payment, "field 'btn_Payment'");
    target.paymentButton = finder.castView(view, R.id.btn_Payment, "field 'btn_Payment'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
    target.addressView = finder.castView(view, R.id.txt_address, "field 'txt_address'");
    view = finder.findRequiredView(source, R.id.Txt_TotalAmt, "field 'Txt_TotalAmt'");
    target.totalAmountView = finder.castView(view, R.id.Txt_TotalAmt, "field 'Txt_TotalAmt'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txt_name'");
    target.nameView = finder.castView(view, R.id.txt_name, "field 'txt_name'");
    view = finder.findRequiredView(source, R.id.txt_city, "field 'txt_city'");
    target.cityView = finder.castView(view, R.id.txt_city, "field 'txt_city'");
    view = finder.findRequiredView(source, R.id.txt_pinCode, "field 'txt_pinCode'");
    target.pinCodeView = finder.castView(view, R.id.txt_pinCode, "field 'txt_pinCode'");
    view = finder.findRequiredView(source, R.id.Txt_AddID, "field 'Txt_AddID'");
    target.addIdText = finder.castView(view, R.id.Txt_AddID, "field 'Txt_AddID'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here in the same order, so after unbind the activity
    // keeps no view references through these fields. Any later access to them throws
    // NullPointerException.
    target.addNewCard = null;
    target.amountPayableView = null;
    target.deliveryTimeView = null;
    target.deliveryDateView = null;
    target.discountView = null;
    target.minusDiscountView = null;
    target.changeAddressView = null;
    target.titleView = null;
    target.paymentButton = null;
    target.addressView = null;
    target.totalAmountView = null;
    target.nameView = null;
    target.cityView = null;
    target.pinCodeView = null;
    target.addIdText = null;
  }
}
