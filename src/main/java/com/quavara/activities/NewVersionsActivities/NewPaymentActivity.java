/*
 * Opens Razorpay checkout as soon as the activity is created, with the payer's contact prefilled
 * from the "mobile" intent extra. onCreate stores that extra in a field before startPayment runs.
 * Razorpay reports the outcome back through the PaymentResultListener callbacks on this activity.
 */
package com.quavara.activities.NewVersionsActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavara.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

public class NewPaymentActivity extends Activity implements PaymentResultListener
{
	String mobile;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.make_payment);
		Intent i=getIntent();
		mobile=i.getStringExtra("mobile");
		String mail1=i.getStringExtra("mail");

		// The preload runs before startPayment, so checkout is prepared before open is called.
		Checkout.preload(getApplicationContext());

		startPayment();

	}



	public void onPaymentSuccess(String razorpayPaymentID)
    {

	}

	public void onPaymentError(int code, String response)
    {
	}

	public void startPayment()
    {

		Checkout checkout = new Checkout();
		checkout.setImage(R.mipmap.ic_launcher);
		try
        {
			JSONObject options = new JSONObject();
			options.put("name", "Merchant Name");
			options.put("description", "Order #123456");
			options.put("currency", "INR");
			options.put("amount", "500" );
			// This uses the field set in onCreate. If the intent carried no "mobile" extra, the
			// value here is null.
			options.put("prefill.contact",mobile);

			checkout.open(this, options);
		}
        catch(Exception e)
        {
		}
	}
}
