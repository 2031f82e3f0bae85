/*
 * Shows the detail_history layout for one history entry. onCreate binds views through ButterKnife
 * and shows the entry's reference name, balances, credited and debited amounts, date-time and
 * status from the launching intent.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;

public class DetailsHistoryActivity extends AppCompatActivity {

    @Bind(R.id.tv_refername)
    TextView refernameView;

    @Bind(R.id.tv_prebalance)
    TextView prebalanceView;

    @Bind(R.id.tv_availablebalance)
    TextView availablebalanceView;

    @Bind(R.id.tv_creditedamt)
    TextView creditedamtView;

    @Bind(R.id.tv_debitedamt)
    TextView debitedamtView;

    @Bind(R.id.tv_datetime)
    TextView datetimeView;

    @Bind(R.id.tv_status)
    TextView statusView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_history);
        ButterKnife.bind(this);
        // All values arrive as string extras under the keys below.
        Intent intent = getIntent();

        refernameView.setText(intent.getStringExtra("refername"));
        prebalanceView.setText(intent.getStringExtra("prebalance"));
        availablebalanceView.setText(intent.getStringExtra("availablebalance"));
        creditedamtView.setText(intent.getStringExtra("creditedamt"));
        debitedamtView.setText(intent.getStringExtra("debitedamt"));
        datetimeView.setText(intent.getStringExtra("datetime"));
        statusView.setText(intent.getStringExtra("status"));

    }
}
