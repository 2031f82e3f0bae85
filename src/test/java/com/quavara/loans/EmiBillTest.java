/*
 * Drives the EMI bill screen through a shared helper and checks both outcomes of pressing next.
 * The helper waits for the wallet balance to load, picks the first operator on the search screen,
 * fills the loan number, unit and amount, then submits. A 600 bill against a 1000 wallet should
 * debit it and record the matching transaction. A 1500 bill should raise the insufficient-balance
 * dialog and leave the wallet untouched.
 */
package com.quavara.loans;

import android.content.Intent;
import android.widget.TextView;

import com.quavara.EmiPayCroudfinch;
import com.quavara.R;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.SuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F6: an EMI bill paid from the wallet; a bill above the balance goes to the top-up dialog. */
public class EmiBillTest extends LoanTestBase {

    private EmiPayCroudfinch bill(String user, String amount) {
        EmiPayCroudfinch bill = start(EmiPayCroudfinch.class, new Intent().putExtra("userId", user));
        // The balance label reads "0" until the server's answer arrives, so the fill below would
        // otherwise race it.
        waitUntil(() -> !((TextView) bill.findViewById(R.id.tv_balanceAmt)).getText().toString().equals("0"));
        // forResult runs the operator search screen, clicks its first row and hands its result
        // back, which is what sets the operator label checked next.
        forResult(bill, R.id.tv_operator_name, search -> rows(search.findViewById(R.id.mRecyclerView), 1).getChildAt(0).performClick());
        assertEquals("Bajaj Finance", ((TextView) bill.findViewById(R.id.tv_operator_name)).getText().toString());
        fill(bill, new int[]{R.id.ed_mobile_no, R.id.billingunit, R.id.ed_recharge_amount}, "LN-7788", "1", amount);
        bill.findViewById(R.id.button_next_one).performClick();
        return bill;
    }

    @Test
    public void emiBillIsPaidFromTheWallet() {
        String user = signIn("9000000911", "1234", 1000);
        EmiPayCroudfinch bill = bill(user, "600");
        // 1000 − 600 = 400, reached only once the server has debited the wallet.
        waitUntil(() -> server.db.balance(user) == 400);
        SuccessActivity done = opened(bill, SuccessActivity.class);
        assertTrue(server.db.transactions(user).stream().anyMatch(t -> "emi".equals(t.get("kind")) && done.getIntent().getStringExtra("order_id").equals(t.get("id"))));
    }

    @Test
    public void emiBillAboveTheBalanceOffersATopUp() {
        String user = signIn("9000000912", "1234", 1000);
        EmiPayCroudfinch bill = bill(user, "1500");
        assertTrue(dialogTexts().contains("Insufficient Balance"));
        latestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        PaymentActivity topUp = opened(bill, PaymentActivity.class);
        // Only the shortfall is offered: 1500 − 1000 = 500, and the balance stays 1000.
        assertEquals("500", topUp.getIntent().getStringExtra("amount"));
        assertEquals(1000, server.db.balance(user));
    }
}
