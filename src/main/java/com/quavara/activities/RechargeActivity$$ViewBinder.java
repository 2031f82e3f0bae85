/*
 * Connects the RechargeActivity fields marked @Bind to their layout views. bind finds each view by
 * resource id through the ButterKnife finder and casts it to the field's type, then stores it on
 * the target. The quoted text is the description used if a view cannot be found. unbind clears
 * every reference bind set, and both methods must list the same fields.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * Generic over subclasses of RechargeActivity so the same binder serves any of them.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object searched for views, and the finder decides how a search is done. The
     * field order does not matter, but every id here must exist in the layout bound in onCreate.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_browsePlan, "field 'tv_browsePlan'");
        target.browsePlanLink = finder.castView(view, R.id.tv_browsePlan, "field 'tv_browsePlan'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
        target.operatorName = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
        view = finder.findRequiredView(source, R.id.focus, "field 'focus'");
        target.focusLayout = finder.castView(view, R.id.focus, "field 'focus'");
        view = finder.findRequiredView(source, R.id.promocode, "field 'promocode'");
        target.promoCodeView = finder.castView(view, R.id.promocode, "field 'promocode'");
        view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
        target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
        view = finder.findRequiredView(source, R.id.prepaid, "field 'prepaid'");
        target.prepaidRadio = finder.castView(view, R.id.prepaid, "field 'prepaid'");
        view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
        target.loader = finder.castView(view, R.id.loader, "field 'loader'");
        view = finder.findRequiredView(source, R.id.postpaid, "field 'postpaid'");
        target.postpaidRadio = finder.castView(view, R.id.postpaid, "field 'postpaid'");
        view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
        target.mobileNumberField = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
        view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
        target.rechargeAmountField = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
        view = finder.findRequiredView(source, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
        target.planOperatorText = finder.castView(view, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
        view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
        target.balanceText = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
        view = finder.findRequiredView(source, R.id.change, "field 'change'");
        target.changeButton = finder.castView(view, R.id.change, "field 'change'");
        view = finder.findRequiredView(source, R.id.tv_browsePlans, "field 'tv_browsePlans'");
        target.browsePlansLayout = finder.castView(view, R.id.tv_browsePlans, "field 'tv_browsePlans'");
        view = finder.findRequiredView(source, R.id.contactImage, "field 'contactImage'");
        target.contactImage = finder.castView(view, R.id.contactImage, "field 'contactImage'");
        view = finder.findRequiredView(source, R.id.ivBBrecharge, "field 'ivBBrecharge'");
        target.bbpsIcon = finder.castView(view, R.id.ivBBrecharge, "field 'ivBBrecharge'");
        // historyList is the list that onsuccessTransaction later gives its layout manager and
        // adapter.
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.historyList = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    /**
     * Sets each bound field to null so the activity no longer holds its views; any field added to
     * bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.browsePlanLink = null;
        target.titleView = null;
        target.progressBar = null;
        target.operatorName = null;
        target.focusLayout = null;
        target.promoCodeView = null;
        target.nextButton = null;
        target.prepaidRadio = null;
        target.loader = null;
        target.postpaidRadio = null;
        target.mobileNumberField = null;
        target.rechargeAmountField = null;
        target.planOperatorText = null;
        target.balanceText = null;
        target.changeButton = null;
        target.browsePlansLayout = null;
        target.contactImage = null;
        target.bbpsIcon = null;
        target.historyList = null;
        target.scrollView = null;
    }
}
