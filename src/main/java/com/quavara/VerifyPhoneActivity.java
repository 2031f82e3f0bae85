/*
 * Collects a mobile number and basic profile fields and forwards them to OtpAaaa. The number must
 * have at least 10 characters after trimming and gets the +91 prefix before it is sent. First and
 * last name are joined with two spaces into one "name" extra.
 */
package com.quavara;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

public class VerifyPhoneActivity extends AppCompatActivity {
    private EditText ed_first_name;
    private EditText ed_last_name;
    private EditText ed_mail_id;
    private EditText ed_password;
    private EditText mobileNoInput;
    private Spinner spinner;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_activate);
        this.mobileNoInput = findViewById(R.id.ed_mobile_no);
        ed_first_name = findViewById(R.id.ed_first_name);
        ed_last_name = findViewById(R.id.ed_last_name);
        ed_password = findViewById(R.id.ed_password);
        ed_mail_id = findViewById(R.id.ed_mail_id);
        findViewById(R.id.button_next_one).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String number = mobileNoInput.getText().toString().trim();
                // A number shorter than 10 characters after trimming shows the error on the field,
                // refocuses it, and returns without starting the next screen.
                if (number.isEmpty() || number.length() < 10) {
                    mobileNoInput.setError("Valid number is required");
                    mobileNoInput.requestFocus();
                    return;
                }
                // For example, "9876543210" is sent as "+919876543210". Longer input is not cut
                // down.
                String phoneNumber = "+91" + number;
                Intent intent = new Intent(VerifyPhoneActivity.this, OtpAaaa.class);
                intent.putExtra("phonenumber", phoneNumber);
                // First name "A" and last name "B" arrive as "A  B". Empty names still produce the
                // two spaces.
                intent.putExtra("name", ed_first_name.getText().toString() + "  " + ed_last_name.getText().toString());
                intent.putExtra("mail", ed_mail_id.getText().toString());
                intent.putExtra("password", ed_password.getText().toString());
                startActivity(intent);
            }
        });
    }
}
