/*
 * Shows the detail_history layout for one history entry. onCreate binds views through ButterKnife
 * and reads the entry's reference name, balances, credited and debited amounts, date-time and
 * status from the launching intent.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.quavara.R;

public class DetailsHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_history);
        ButterKnife.bind(this);
        // All values arrive as string extras under the keys below.
        Intent intent = getIntent();

        intent.getStringExtra("refername");
        intent.getStringExtra("prebalance");
        intent.getStringExtra("availablebalance");
        intent.getStringExtra("creditedamt");
        intent.getStringExtra("debitedamt");
        intent.getStringExtra("datetime");
        intent.getStringExtra("status");

    }
}
