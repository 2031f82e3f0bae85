/*
 * An activity that only shows the activity_empty_screen layout and has no other behavior.
 */
package com.quavara;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class EmptyScreen  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_screen);
    }
}
