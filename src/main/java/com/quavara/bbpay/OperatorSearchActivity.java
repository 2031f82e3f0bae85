/*
 * Activity that shows the search_list_view layout and then runs ButterKnife binding. The binding
 * must come after setContentView so that the views exist.
 */
package com.quavara.bbpay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.quavara.R;

public class OperatorSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_view);
        ButterKnife.bind(this);
    }
}
