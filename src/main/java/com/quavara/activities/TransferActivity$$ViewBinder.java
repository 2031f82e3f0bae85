/*
 * Connects each annotated view field of TransferActivity to its view in the inflated layout and
 * clears those fields again. bind looks up every id with findRequiredView, which requires the view
 * to be present, and then casts it to the field's type. unbind sets the same thirteen fields back
 * to null so the activity stops holding the views.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * Bounding T by TransferActivity lets the binder assign the activity's package-private fields
 * directly, since both classes are in the same package.
 */
public class TransferActivity$$ViewBinder<T extends TransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.message_j, "field 'message_j'");
    target.message_j = finder.castView(view, R.id.message_j, "field 'message_j'");
    // The message_i id is bound to the field named messagei, so the description string names the
    // field rather than the id.
    view = finder.findRequiredView(source, R.id.message_i, "field 'messagei'");
    target.messagei = finder.castView(view, R.id.message_i, "field 'messagei'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.imgbank, "field 'imgbank'");
    target.imgbank = finder.castView(view, R.id.imgbank, "field 'imgbank'");
    view = finder.findRequiredView(source, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    target.tv_pre_balance = finder.castView(view, R.id.tv_pre_balance, "field 'tv_pre_balance'");
    view = finder.findRequiredView(source, R.id.ed_amount, "field 'ed_amount'");
    target.ed_amount = finder.castView(view, R.id.ed_amount, "field 'ed_amount'");
    view = finder.findRequiredView(source, R.id.ed_ifsc_no, "field 'ed_ifsc_no'");
    target.ed_ifsc_no = finder.castView(view, R.id.ed_ifsc_no, "field 'ed_ifsc_no'");
    view = finder.findRequiredView(source, R.id.ed_account_no, "field 'ed_account_no'");
    target.ed_account_no = finder.castView(view, R.id.ed_account_no, "field 'ed_account_no'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.button_next_one = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    // The progress_bar id maps to the camel-case field progressBar.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Must clear exactly the fields that bind assigns; a field added to bind but not here stays
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.message_j = null;
    target.messagei = null;
    target.tv_bank_name = null;
    target.imgbank = null;
    target.tv_pre_balance = null;
    target.ed_amount = null;
    target.ed_ifsc_no = null;
    target.ed_account_no = null;
    target.button_next_one = null;
    target.progressBar = null;
    target.mRecyclerView = null;
    target.scrollView = null;
  }
}
