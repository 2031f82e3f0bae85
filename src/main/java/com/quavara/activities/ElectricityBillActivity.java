/*
 * Collects the inputs for an electricity bill. Tapping the provider or state view opens
 * SearchActivity with request code 1 and a "val" label. The chosen text returns through
 * onActivityResult, where the returned "val" decides which view receives it. The next button opens
 * SuccessActivity with the account number as typed, and the title view acts as a back control.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;

public class ElectricityBillActivity extends AppCompatActivity {
    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.tv_states)
    TextView statesView;

    @Bind(R.id.tv_provider)
    TextView providerView;

    @Bind(R.id.button_next_one)
    Button nextButton;

    @Bind(R.id.account_no)
    EditText accountNoInput;

    /**
     * Both pickers use request code 1, so only the returned "val" tells the results apart. A value
     * equal to "State", ignoring case, fills statesView; every other value fills providerView. For
     * example, "Electricity Bill" matches none of the named branches and reaches the final else,
     * which also sets providerView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                // Any exception here, such as a NullPointerException from null data or a missing
                // "val", is caught and ignored, and both views keep their previous text.
                try {
                    String valCheck = data.getStringExtra("val");
                    Toast.makeText(getApplicationContext(), valCheck, Toast.LENGTH_SHORT).show();


                    if (valCheck.equalsIgnoreCase("Electricity")) {
                        String editTextValue = data.getStringExtra("editTextValue");
                        providerView.setText(editTextValue);

                    } else if (valCheck.equalsIgnoreCase("State")) {
                        String editTextValue = data.getStringExtra("editTextValue");
                        statesView.setText(editTextValue);

                    } else if (valCheck.equalsIgnoreCase("Industry")) {
                        String editTextValue = data.getStringExtra("editTextValue");
                        providerView.setText(editTextValue);
                    } else if (valCheck.equalsIgnoreCase("profile")) {
                        String editTextValue = data.getStringExtra("editTextValue");
                        providerView.setText(editTextValue);
                    } else {
                        String editTextValue = data.getStringExtra("editTextValue");
                        providerView.setText(editTextValue);

                    }

                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.electricity_bill);
       // Must follow setContentView so the bound views exist.
       ButterKnife.bind(this);

        // Closes this screen, using the same enter and exit animations as the forward navigation.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ElectricityBillActivity.this.finish();
                ElectricityBillActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        providerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice comes back through onActivityResult under request code 1.
                Intent i = new Intent(ElectricityBillActivity.this, SearchActivity.class);
                i.putExtra("val", "Electricity Bill");
                startActivityForResult(i, 1);
                ElectricityBillActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        statesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ElectricityBillActivity.this, SearchActivity.class);
                i.putExtra("val", "State");
                startActivityForResult(i, 1);
                ElectricityBillActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account number is sent as typed; an empty field still produces a reference
                // string made of the fixed prefix alone.
                Intent intent = new Intent(ElectricityBillActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name","Electricity Bill");
                intent.putExtra("reference_no","To the referrence of "+accountNoInput.getText().toString());
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
    }
}
