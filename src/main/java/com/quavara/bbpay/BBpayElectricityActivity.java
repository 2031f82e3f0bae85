/*
 * An activity with no code of its own; it adds nothing to AppCompatActivity.
 */
package com.quavara.bbpay;

import androidx.appcompat.app.AppCompatActivity;

public class BBpayElectricityActivity extends AppCompatActivity {
}
