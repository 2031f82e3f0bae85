/*
 * Prefills the address, city and pincode fields from the "addressline", "city" and "zip" extras,
 * each falling back on its own to the stored value, then on Save validates the three and writes
 * them in one edit before closing. Tapping the title closes without saving.
 */
package com.quavara.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;

/**
 * Delivery address form: shows the saved (or passed) address and stores the new one in the "Reg"
 * preferences as delAddress, delCity and delPincode, which checkout reads.
 */
public class UpdateNewDeliveryAddress extends AppCompatActivity {

    EditText addressView, cityView, pinCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_new_delivery_address);
        addressView = findViewById(R.id.ed_address);
        cityView = findViewById(R.id.ed_city);
        pinCodeView = findViewById(R.id.ed_pin_code);
        final SharedPreferences prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        String address = getIntent().getStringExtra("addressline");
        String city = getIntent().getStringExtra("city");
        String zip = getIntent().getStringExtra("zip");
        // Each field chooses on its own: with only a "city" extra, the city comes from the extra
        // and the address and pincode from preferences, or "" if never saved.
        addressView.setText(address != null ? address : prefs.getString("delAddress", ""));
        cityView.setText(city != null ? city : prefs.getString("delCity", ""));
        pinCodeView.setText(zip != null ? zip : prefs.getString("delPincode", ""));

        ((TextView) findViewById(R.id.tv_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((Button) findViewById(R.id.btn_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = addressView.getText().toString().trim();
                String city = cityView.getText().toString().trim();
                String pincode = pinCodeView.getText().toString().trim();
                // The pincode is checked by length only, 6 after trimming; "56001" is rejected and
                // nothing is written.
                if (address.isEmpty() || city.isEmpty() || pincode.length() != 6) {
                    Toast.makeText(getApplicationContext(), "Please enter address, city and 6 digit pincode", Toast.LENGTH_SHORT).show();
                    return;
                }
                // One editor writes all three keys together; apply updates the in-memory
                // preferences at once and saves to disk in the background.
                prefs.edit().putString("delAddress", address).putString("delCity", city)
                        .putString("delPincode", pincode).apply();
                Toast.makeText(getApplicationContext(), "Delivery address saved", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
