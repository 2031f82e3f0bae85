/*
 * Connects the six view fields of AddAndPayActifvity to their layout views by id. Each lookup is
 * required, so a layout without one of these ids fails during binding with a message naming the
 * field. Unbind nulls all six so the activity no longer holds its views.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class AddAndPayActifvity$$ViewBinder<T extends AddAndPayActifvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field named button is bound to the id buttonPayment. The description string uses the id
    // name, so an error mentions buttonPayment rather than button.
    view = finder.findRequiredView(source, R.id.buttonPayment, "field 'buttonPayment'");
    target.button = finder.castView(view, R.id.buttonPayment, "field 'buttonPayment'");
    view = finder.findRequiredView(source, R.id.ed_amount, "field 'ed_amount'");
    target.ed_amount = finder.castView(view, R.id.ed_amount, "field 'ed_amount'");
    view = finder.findRequiredView(source, R.id.tv_500, "field 'tv_500'");
    target.tv_500 = finder.castView(view, R.id.tv_500, "field 'tv_500'");
    view = finder.findRequiredView(source, R.id.tv_200, "field 'tv_200'");
    target.tv_200 = finder.castView(view, R.id.tv_200, "field 'tv_200'");
    view = finder.findRequiredView(source, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    target.tv_pre_balance = finder.castView(view, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    view = finder.findRequiredView(source, R.id.tv_100, "field 'tv_100'");
    target.tv_100 = finder.castView(view, R.id.tv_100, "field 'tv_100'");
  }

  @Override
  public void unbind(T target) {
    target.button = null;
    target.ed_amount = null;
    target.tv_500 = null;
    target.tv_200 = null;
    target.tv_pre_balance = null;
    target.tv_100 = null;
  }
}
