/*
 * Reuses CreditcardbillActivity's layout, fields and presenter for insurance premiums. It sets
 * topUpFlag, lets the parent build the screen, and then replaces the operator picker and
 * next-button handlers. The next button checks the fields in order, compares the wallet balance
 * with the amount, and either calls presenter.insurancepay or shows the shortfall. A successful
 * payment arrives in onSuccess, which opens SuccessActivity after a delay.
 */
package com.quavara;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.quavara.activities.SearchActivity;
import com.quavara.activities.SuccessActivity;

/**
 * Pays an insurance premium from the wallet: the credit-card bill form with the insurers as
 * operators and the premium sent to insurance_recharge.
 */
public class InsuranceActivity extends CreditcardbillActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is assigned before super.onCreate, so any use of it in the parent's onCreate
        // already sees "insurance".
        topUpFlag = "insurance";
        super.onCreate(savedInstanceState);
        titleView.setText("Insurance Premium");
        // setOnClickListener replaces any listener the parent set on these views during
        // super.onCreate.
        operatorNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InsuranceActivity.this, SearchActivity.class);
                intent.putExtra("val", "Insurance");
                // Request code 1 tags the SearchActivity result, and "val" = "Insurance" is the
                // category passed to it.
                startActivityForResult(intent, 1);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first one that fails. Here the mobile
                // number field holds the policy number.
                if (operatorCode == null || operatorCode.equalsIgnoreCase("")) {
                    showsnak("Please select operator first");
                } else if (mobileNumberInput.getText().toString().trim().length() < 1) {
                    showsnak("Enter policy number");
                } else if (amountInput.getText().toString().trim().length() < 1) {
                    showsnak("Please enter amount");
                } else if (billingUnitInput.getText().toString().trim().length() < 1) {
                    showsnak("Please enter number");
                } else {
                    // The raw text is parsed, so text that is not a number throws. For example,
                    // with balance 500 and amount 800 the shortfall is 300 and goes to the dialog.
                    // With amount 400 the shortfall is -100, which is unused, and the payment is
                    // sent.
                    enteredAmount = Integer.parseInt(amountInput.getText().toString());
                    shortfallAmount = enteredAmount - balance;
                    if (balance >= enteredAmount) {
                        showProgress();
                        // The amount and numbers are sent as the fields' text, not as the parsed
                        // value.
                        presenter.insurancepay(accessToken, userId, operatorCode, mobileNumberInput.getText().toString(), amountInput.getText().toString(), billingUnitInput.getText().toString());
                    } else {
                        alertDialog("Insufficient Balance please add money Rs ", String.valueOf(shortfallAmount), true);
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(final String orderId) {
        hideProgress();
        // SuccessActivity opens 3000 ms later. finish then closes this form, so Back does not
        // return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(InsuranceActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name", "Insurance Premium");
                intent.putExtra("ACTION", "Insurance Premium");
                intent.putExtra("order_id", orderId);
                intent.putExtra("type", "Insurance Premium");
                // "opid" carries the operator's displayed name, not its code, and "reference_no"
                // carries the policy number.
                intent.putExtra("opid", operatorNameText.getText().toString());
                intent.putExtra("amount", amountInput.getText().toString());
                intent.putExtra("reference_no", mobileNumberInput.getText().toString());
                startActivity(intent);
                finish();
            }
        }, 3000);
    }
}
