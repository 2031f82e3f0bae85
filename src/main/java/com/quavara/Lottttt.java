/*
 * Shows the activity_lottttt layout when created and adds no behaviour of its own beyond that.
 */
package com.quavara;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Lottttt extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottttt);
    }
}
