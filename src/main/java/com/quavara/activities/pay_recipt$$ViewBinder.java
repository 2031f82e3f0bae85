/*
 * Connects each view field of a pay_recipt to the view with the matching resource id through
 * ButterKnife's Finder, and later clears those fields. bind goes through the fields in turn,
 * looking each view up by id and casting it to the field's type. unbind sets the same fields back
 * to null. The fields it writes have package access, so this class has to stay in pay_recipt's
 * package.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class pay_recipt$$ViewBinder<T extends pay_recipt> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws IllegalStateException when the id is not found in the source, and
     * the quoted field text is used only in that message. castView throws the same exception when
     * the view is not of the field's type. Binding therefore stops at the first missing or
     * mismatched view, leaving later fields unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Reused for every lookup; only the cast result is kept on the target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title,
                "field 'tv_title'");
        target.titleView = finder.castView(view, R.id.tv_title,
                "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.view_transaction_id,
                "field 'view_transaction_id'");
        target.transactionIdView = finder.castView(view,
                R.id.view_transaction_id,
                "field 'view_transaction_id'");
        view = finder.findRequiredView(source, R.id.view_biller_id,
                "field 'view_biller_id'");
        target.billerIdView = finder.castView(view, R.id.view_biller_id,
                "field 'view_biller_id'");
        view = finder.findRequiredView(source, R.id.view_biller_name,
                "field 'view_biller_name'");
        target.billerNameView = finder.castView(view, R.id.view_biller_name,
                "field 'view_biller_name'");
        view = finder.findRequiredView(source, R.id.view_customer_name,
                "field 'view_customer_name'");
        target.customerNameView = finder.castView(view,
                R.id.view_customer_name,
                "field 'view_customer_name'");
        view = finder.findRequiredView(source, R.id.view_customer_number,
                "field 'view_customer_number'");
        target.customerNumberView = finder.castView(view,
                R.id.view_customer_number,
                "field 'view_customer_number'");
        view = finder.findRequiredView(source, R.id.view_bill_date,
                "field 'view_bill_date'");
        target.billDateView = finder.castView(view, R.id.view_bill_date,
                "field 'view_bill_date'");
        view = finder.findRequiredView(source, R.id.view_bill_period,
                "field 'view_bill_period'");
        target.billPeriodView = finder.castView(view, R.id.view_bill_period,
                "field 'view_bill_period'");
        view = finder.findRequiredView(source, R.id.view_bill_number,
                "field 'view_bill_number'");
        target.billNumberView = finder.castView(view, R.id.view_bill_number,
                "field 'view_bill_number'");
        view = finder.findRequiredView(source, R.id.view_due_date1,
                "field 'view_due_date1'");
        target.dueDateView = finder.castView(view, R.id.view_due_date1,
                "field 'view_due_date1'");
        view = finder.findRequiredView(source, R.id.view_view_amount,
                "field 'view_view_amount'");
        target.billAmountView = finder.castView(view, R.id.view_view_amount,
                "field 'view_view_amount'");
        view = finder.findRequiredView(source, R.id.view_fees,
                "field 'view_fees'");
        target.feesView = finder.castView(view, R.id.view_fees,
                "field 'view_fees'");
        view = finder.findRequiredView(source, R.id.view_total_amt,
                "field 'view_total_amt'");
        target.totalAmountView = finder.castView(view, R.id.view_total_amt,
                "field 'view_total_amt'");
        view = finder.findRequiredView(source, R.id.view_transaction_date,
                "field 'view_transaction_date'");
        target.transactionDateView = finder.castView(view,
                R.id.view_transaction_date,
                "field 'view_transaction_date'");
        // The text passed for error messages here names the field 'view_status', so a failure on
        // this id reports that name rather than statusView.
        view = finder.findRequiredView(source,
                R.id.view_transaction_status, "field 'view_status'");
        target.statusView = finder.castView(view,
                R.id.view_transaction_status, "field 'view_status'");
        view = finder.findRequiredView(source, R.id.view_approval_no,
                "field 'view_approval_no'");
        target.approvalNoView = finder.castView(view, R.id.view_approval_no,
                "field 'view_approval_no'");

        // contactHelpButton is declared as a TextView, so any TextView or subclass, Button
        // included, passes the cast.
        view = finder.findRequiredView(source, R.id.button_contactHelp,"field 'button_contactHelp'");
       target.contactHelpButton = finder.castView(view,R.id.button_contactHelp,"field 'button_contactHelp'");


    }

    /**
     * Drops every reference taken in bind so the target no longer holds its views. A field added
     * to bind needs a matching null line here, or that view stays referenced.
     */
    @Override public void unbind(T target) {
        target.titleView = null;
        target.transactionIdView = null;
        target.billerIdView = null;
        target.billerNameView = null;
        target.customerNameView = null;
        target.customerNumberView = null;
        target.billDateView = null;
        target.billPeriodView = null;
        target.billNumberView = null;
        target.dueDateView = null;
        target.billAmountView = null;
        target.feesView = null;
        target.totalAmountView = null;
        target.transactionDateView = null;
        target.statusView = null;
        target.approvalNoView = null;
        target.contactHelpButton = null;
    }
}
