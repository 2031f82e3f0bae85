/*
 * A placeholder screen that only sets the activity_bill__fetch layout, with no behaviour of its
 * own.
 */
package com.quavara;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Bill_Fetch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill__fetch);
    }
}
