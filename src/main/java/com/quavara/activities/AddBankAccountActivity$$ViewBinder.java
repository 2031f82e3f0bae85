/*
 * Connects the six view fields of AddBankAccountActivity to their layout views by id and nulls
 * them on unbind. Every lookup is required, so a missing id stops binding with an error naming
 * that id.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class AddBankAccountActivity$$ViewBinder<T extends AddBankAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Several fields are named differently from their ids: tv_bankname comes from tv_bank_name and
    // ed_ifsc from ed_ifsc_no. The error text uses the id name.
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bankname = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ed_ifsc_no, "field 'ed_ifsc_no'");
    target.ed_ifsc = finder.castView(view, R.id.ed_ifsc_no, "field 'ed_ifsc_no'");
    view = finder.findRequiredView(source, R.id.ed_account_no, "field 'ed_account_no'");
    target.ed_acc_no = finder.castView(view, R.id.ed_account_no, "field 'ed_account_no'");
    view = finder.findRequiredView(source, R.id.ed_confirm_account_no, "field 'ed_confirm_account_no'");
    target.ed_confirm_no = finder.castView(view, R.id.ed_confirm_account_no, "field 'ed_confirm_account_no'");
    view = finder.findRequiredView(source, R.id.btnAddAccount, "field 'btnAddAccount'");
    target.btnAdd = finder.castView(view, R.id.btnAddAccount, "field 'btnAddAccount'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears every field set in bind, so the views can be released along with the layout.
    target.tv_bankname = null;
    target.tv_title = null;
    target.ed_ifsc = null;
    target.ed_acc_no = null;
    target.ed_confirm_no = null;
    target.btnAdd = null;
  }
}
