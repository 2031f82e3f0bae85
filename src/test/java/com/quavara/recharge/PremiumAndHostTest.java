/*
 * Checks the premium cash-back purchase, the simple host screens, and the result handed back by
 * the consumer picker. The premium test calls onPaymentSuccess directly in place of the payment
 * library's callback. It then reads the started screen, the toast and the user's premium500 flag
 * on the server.
 */
package com.quavara.recharge;

import android.content.Context;
import android.content.Intent;

import com.quavara.Bill_Fetch;
import com.quavara.R;
import com.quavara.SearchConsumer;
import com.quavara.SuccesRecharge;
import com.quavara.activities.PremiumActivity;
import com.quavara.activities.SuccessActivity;
import com.quavara.activities.VehicelInfoActivity;
import com.quavara.bbpay.BBpayElectricityActivity;
import com.quavara.bbpay.BBpayRechargeActivity;
import com.quavara.bbpay.OperatorSearchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C17 premium cash-back plan through the payment result; C19 vehicle info; C20 host screens. */
public class PremiumAndHostTest extends RechargeBase {

    @Test
    public void premiumPlanIsBoughtThroughThePaymentResult() {
        String id = signIn("9000000031", "1234", 0);
        PremiumActivity screen = start(PremiumActivity.class);
        // tv_500 selects the plan bought below, whose premium500 flag is checked at the end.
        screen.findViewById(R.id.tv_500).performClick();
        screen.findViewById(R.id.buttonPayment).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Paying first opens a Razorpay checkout activity.
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().startsWith("com.razorpay"));
        // The payment id is passed straight into the success callback.
        screen.onPaymentSuccess("pay_test500");
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cashback", next.getStringExtra("activity_name"));
        assertEquals("Your cashback plan is activated", latestToast());
        assertEquals("1", server.db.user(id).get("premium500"));
    }

    @Test
    public void hostScreensOpen() {
        VehicelInfoActivity vehicle = start(VehicelInfoActivity.class);
        assertTrue(texts(vehicle).contains("Vehicle Info"));
        // Tapping the title closes the vehicle screen.
        vehicle.findViewById(R.id.tv_title).performClick();
        assertTrue(vehicle.isFinishing());
        assertTrue(texts(start(Bill_Fetch.class)).contains("Bill Fetch"));
        start(BBpayElectricityActivity.class);
        assertTrue(start(BBpayRechargeActivity.class).findViewById(R.id.button_next_one) != null);
        assertTrue(start(OperatorSearchActivity.class).findViewById(R.id.mRecyclerView) != null);

        String id = signIn("9000000032", "1234", 0);
        // SuccesRecharge reads the order id from the orderid preferences under oid; ORD-none is
        // expected to end in the failure toast.
        context().getSharedPreferences("orderid", Context.MODE_PRIVATE).edit().putString("oid", "ORD-none").commit();
        start(SuccesRecharge.class);
        waitUntil(() -> "Recharge fail try after sometime".equals(latestToast()));
        assertTrue(id.length() > 0);
    }

    @Test
    public void searchConsumerHandsBackTheBillerPicked() {
        // val set to Electricity selects the billers shown, two rows.
        SearchConsumer picker = start(SearchConsumer.class, new Intent().putExtra("val", "Electricity"));
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 1, BESCOM Bengaluru, is handed back with its id BESC, both in the result and in the
        // MyPref preferences under key_name.
        clickRow(list, 1);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("BESCOM Bengaluru", result.getStringExtra("editTextValue"));
        assertEquals("BESC", result.getStringExtra("bankid"));
        assertEquals("BESC", context().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("key_name", null));
        assertTrue(picker.isFinishing());
    }
}
