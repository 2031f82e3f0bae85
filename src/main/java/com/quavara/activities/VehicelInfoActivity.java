/*
 * Inflates activity_vehicel_info when created and wires one click handler that closes the screen;
 * it keeps no state of its own, so nothing needs saving across recreation.
 */
package com.quavara.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;

/** The dashboard's vehicle info tile: a titled page; the title closes it. */
public class VehicelInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicel_info);
        // The layout must contain tv_title, or findViewById returns null and this call throws.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
