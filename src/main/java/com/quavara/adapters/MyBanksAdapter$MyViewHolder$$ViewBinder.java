/*
 * Fills the four MyBanksAdapter holder fields, three text views and one image view, from the item
 * view by id. Each findRequiredView call fails with an error that names the field if the layout
 * lacks that id, and unbind sets all four fields back to null.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyBanksAdapter$MyViewHolder$$ViewBinder<T extends MyBanksAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_account_no, "field 'tv_account_no'");
    target.tv_account_no = finder.castView(view, R.id.tv_account_no, "field 'tv_account_no'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_ifsccode, "field 'tv_ifsccode'");
    target.tv_ifsccode = finder.castView(view, R.id.tv_ifsccode, "field 'tv_ifsccode'");
    // castView casts to the type of the field being assigned, so the ivBankImage view in the
    // layout must be an ImageView.
    view = finder.findRequiredView(source, R.id.ivBankImage, "field 'ivBankImage'");
    target.ivBankImage = finder.castView(view, R.id.ivBankImage, "field 'ivBankImage'");
  }

  @Override public void unbind(T target) {
    target.tv_account_no = null;
    target.tv_bank_name = null;
    target.tv_ifsccode = null;
    target.ivBankImage = null;
  }
}
