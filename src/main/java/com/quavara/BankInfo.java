/*
 * Shows the bank info layout; the activity keeps no state and handles no input of its own.
 */
package com.quavara;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BankInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);



    }
}
