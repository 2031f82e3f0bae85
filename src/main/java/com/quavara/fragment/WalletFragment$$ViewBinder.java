/*
 * Wires the eight views of the wallet screen into WalletFragment's fields, and clears them again.
 * bind looks up each id in the inflated layout, casts the view to the field's type and stores it
 * on the target. unbind sets the same fields back to null, so the fragment stops referring to
 * views once its view is torn down.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WalletFragment$$ViewBinder<T extends com.quavara.fragment.WalletFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id,
    // so a missing view shows up at bind time rather than as a later null. castView then converts
    // the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.balanceText = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    view = finder.findRequiredView(source, R.id.sendmoney, "field 'sendmoney'");
    target.sendMoneyText = finder.castView(view, R.id.sendmoney, "field 'sendmoney'");
    view = finder.findRequiredView(source, R.id.withdrawmoney, "field 'withdrawmoney'");
    target.withdrawMoneyText = finder.castView(view, R.id.withdrawmoney, "field 'withdrawmoney'");
    view = finder.findRequiredView(source, R.id.transaction, "field 'transaction'");
    target.transactionText = finder.castView(view, R.id.transaction, "field 'transaction'");
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'");
    // The swiperefresh id is bound into a ScrollView field, so the layout element with that id
    // must be a ScrollView or a subclass for the cast to succeed.
    target.scrollContainer = finder.castView(view, R.id.swiperefresh, "field 'swiperefresh'");
    view = finder.findRequiredView(source, R.id.rewards, "field 'rewards'");
    target.rewardsText = finder.castView(view, R.id.rewards, "field 'rewards'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.nameText = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profile_image'");
  }

  @Override
  public void unbind(T target) {
    // Called from WalletFragment.onDestroyView. Code that runs after this, such as presenter
    // callbacks, must check these fields for null.
    target.balanceText = null;
    target.sendMoneyText = null;
    target.withdrawMoneyText = null;
    target.transactionText = null;
    target.scrollContainer = null;
    target.rewardsText = null;
    target.nameText = null;
    target.profileImage = null;
  }
}
