/*
 * Fills DthActivity's @Bind fields from the inflated view tree and clears them again, so those
 * fields must not be private. bind runs on each ButterKnife.bind call and pairs each layout id
 * with its field; unbind sets every one of those fields back to null.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class DthActivity$$ViewBinder<T extends DthActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_dth_operator, "field 'tv_dth_operator'");
        target.operatorText = finder.castView(view, R.id.tv_dth_operator, "field 'tv_dth_operator'");
        view = finder.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'");
        target.mainLayout = finder.castView(view, R.id.mainlayout, "field 'mainlayout'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
        target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
        view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
        target.rechargeAmountEdit = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
        view = finder.findRequiredView(source, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
        target.browsePlanOperatorText = finder.castView(view, R.id.tv_browsePlanOperator, "field 'tv_browsePlanOperator'");
        view = finder.findRequiredView(source, R.id.tv_browsePlan, "field 'tv_browsePlan'");
        target.browsePlanText = finder.castView(view, R.id.tv_browsePlan, "field 'tv_browsePlan'");
        // The description given for ed_customer_no reads 'ed_mobile_no'; it only appears in the
        // failure message.
        view = finder.findRequiredView(source, R.id.ed_customer_no, "field 'ed_mobile_no'");
        target.customerNoEdit = finder.castView(view, R.id.ed_customer_no, "field 'ed_mobile_no'");
        view = finder.findRequiredView(source, R.id.tv_browsePlans, "field 'tv_browsePlans'");
        target.browsePlansLayout = finder.castView(view, R.id.tv_browsePlans, "field 'tv_browsePlans'");
        view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
        target.loader = finder.castView(view, R.id.loader, "field 'loader'");
        view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
        target.balanceText = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    }

    @Override
    public void unbind(T target) {
        target.operatorText = null;
        target.mainLayout = null;
        target.titleText = null;
        target.progressBar = null;
        target.nextButton = null;
        target.rechargeAmountEdit = null;
        target.browsePlanOperatorText = null;
        target.browsePlanText = null;
        target.customerNoEdit = null;
        target.browsePlansLayout = null;
        target.loader = null;
        target.balanceText = null;
    }
}
