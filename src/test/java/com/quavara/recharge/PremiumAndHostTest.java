package com.quavara.recharge;

import android.content.Context;
import android.content.Intent;

import com.quavara.Bill_Fetch;
import com.quavara.R;
import com.quavara.SuccesRecharge;
import com.quavara.activities.PremiumActivity;
import com.quavara.activities.SuccessActivity;
import com.quavara.activities.VehicelInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C17 premium cash-back plan through the payment result; C19 vehicle info; C20 host screens. */
public class PremiumAndHostTest extends RechargeBase {

    @Test
    public void premiumPlanIsBoughtThroughThePaymentResult() {
        String id = signIn("9000000031", "1234", 0);
        PremiumActivity screen = start(PremiumActivity.class);
        screen.findViewById(R.id.tv_500).performClick();
        screen.findViewById(R.id.buttonPayment).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().startsWith("com.razorpay"));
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
        vehicle.findViewById(R.id.tv_title).performClick();
        assertTrue(vehicle.isFinishing());
        assertTrue(texts(start(Bill_Fetch.class)).contains("Bill Fetch"));

        String id = signIn("9000000032", "1234", 0);
        context().getSharedPreferences("orderid", Context.MODE_PRIVATE).edit().putString("oid", "ORD-none").commit();
        // a fresh background thread for the screen's AsyncTask, whatever earlier tests left queued
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        start(SuccesRecharge.class);
        waitUntil(() -> "Recharge fail try after sometime".equals(latestToast()));
        assertTrue(id.length() > 0);
    }
}
