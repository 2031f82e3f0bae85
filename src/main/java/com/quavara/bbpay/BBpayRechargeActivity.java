/*
 * Activity that only inflates the activity_bbpsmobile_prepaid layout and adds no behavior of its
 * own.
 */
package com.quavara.bbpay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;

public class BBpayRechargeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbpsmobile_prepaid);
    }
}
