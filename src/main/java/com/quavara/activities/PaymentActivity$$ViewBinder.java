/*
 * Connects PaymentActivity's view fields to the views in its layout through ButterKnife. bind
 * looks up each of the seven ids in the source, casts each view to its field's type and stores it
 * on the target. unbind sets the same seven fields back to null so the activity no longer holds
 * its views. Call bind before any of these fields is used; every lookup is required, so a missing
 * id makes bind fail rather than leave a field null.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class PaymentActivity$$ViewBinder<T extends com.quavara.activities.PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument names the field in the error ButterKnife raises when the id is not found
    // in the source.
    view = finder.findRequiredView(source, R.id.buttonPayment, "field 'buttonPayment'");
    target.payButton = finder.<Button>castView(view, R.id.buttonPayment, "field 'buttonPayment'");
    view = finder.findRequiredView(source, R.id.ed_amount, "field 'ed_amount'");
    target.amountEditText = finder.<EditText>castView(view, R.id.ed_amount, "field 'ed_amount'");
    view = finder.findRequiredView(source, R.id.tv_500, "field 'tv_500'");
    target.amount500View = finder.<TextView>castView(view, R.id.tv_500, "field 'tv_500'");
    view = finder.findRequiredView(source, R.id.tv_200, "field 'tv_200'");
    target.amount200View = finder.<TextView>castView(view, R.id.tv_200, "field 'tv_200'");
    view = finder.findRequiredView(source, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    target.preBalanceView = finder.<TextView>castView(view, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_100, "field 'tv_100'");
    target.amount100View = finder.<TextView>castView(view, R.id.tv_100, "field 'tv_100'");
  }

  @Override
  public void unbind(T target) {
    target.payButton = null;
    target.amountEditText = null;
    target.amount500View = null;
    target.amount200View = null;
    target.preBalanceView = null;
    target.titleView = null;
    target.amount100View = null;
  }
}
