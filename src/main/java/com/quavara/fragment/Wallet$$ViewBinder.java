/*
 * Looks up each of the wallet screen's eleven views by id and assigns them to the matching Wallet
 * fields. unbind sets all eleven back to null. Wallet's onCreateView reaches bind through
 * ButterKnife.bind, and its onDestroyView reaches unbind through ButterKnife.unbind.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class Wallet$$ViewBinder<T extends Wallet> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is absent from the layout, so binding stops at the first
    // missing view. The quoted text is used only in that error message.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.balanceText = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    // castView converts to the target field's type. The ratenow1 id becomes a LinearLayout, while
    // the separate ratenow id further down becomes a TextView.
    view = finder.findRequiredView(source, R.id.ratenow1, "field 'ratenow1'");
    target.rateNowLayout = finder.castView(view, R.id.ratenow1, "field 'ratenow1'");
    // The quoted descriptions here and below do not always match the field names; they only label
    // error messages.
    view = finder.findRequiredView(source, R.id.sendmoney1, "field 'sendmoney'");
    target.sendMoneyLayout = finder.castView(view, R.id.sendmoney1, "field 'sendmoney'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.withdrawmoney1, "field 'withdrawmoney'");
    target.withdrawMoneyLayout = finder.castView(view, R.id.withdrawmoney1, "field 'withdrawmoney'");
    view = finder.findRequiredView(source, R.id.transaction1, "field 'transaction'");
    target.transactionLayout = finder.castView(view, R.id.transaction1, "field 'transaction'");
    // The swiperefresh id is bound to a ScrollView field, and Wallet anchors its top Snackbar to
    // that view.
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'");
    target.scrollView = finder.castView(view, R.id.swiperefresh, "field 'swiperefresh'");
    view = finder.findRequiredView(source, R.id.rewards1, "field 'rewards'");
    target.rewardsLayout = finder.castView(view, R.id.rewards1, "field 'rewards'");
    view = finder.findRequiredView(source, R.id.addmoney_wallet, "field 'addmoney_wallet'");
    target.addMoneyView = finder.castView(view, R.id.addmoney_wallet, "field 'addmoney_wallet'");
    view = finder.findRequiredView(source, R.id.share1, "field 'share'");
    target.shareLayout = finder.castView(view, R.id.share1, "field 'share'");
    view = finder.findRequiredView(source, R.id.ratenow, "field 'ratenow'");
    target.rateNowView = finder.castView(view, R.id.ratenow, "field 'ratenow'");
  }

  /**
   * Runs from ButterKnife.unbind. The cleared fields let Wallet's result callbacks see that the
   * view is gone.
   */
  @Override public void unbind(T target) {
    target.balanceText = null;
    target.rateNowLayout = null;
    target.sendMoneyLayout = null;
    target.titleView = null;
    target.withdrawMoneyLayout = null;
    target.transactionLayout = null;
    target.scrollView = null;
    target.rewardsLayout = null;
    target.addMoneyView = null;
    target.shareLayout = null;
    target.rateNowView = null;
  }
}
