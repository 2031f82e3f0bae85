/*
 * Shows the loan front screen. After setContentView, ButterKnife binds nextButton, and tapping it
 * starts MamaActivity with an explicit intent without finishing this screen. The binding must
 * happen before the listener is set, or nextButton would be null.
 */
package com.quavara;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

public class LoanFront extends AppCompatActivity {

    @Bind(R.id.button_next_one)
    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_front);
        ButterKnife.bind(LoanFront.this);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(LoanFront.this, MamaActivity.class);
                startActivity(intent);


            }
        });

    }
}
