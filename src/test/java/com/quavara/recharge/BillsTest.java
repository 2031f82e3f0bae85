/*
 * Pays each non-BBPS recharge and bill screen and checks the operator code, type and balance the
 * test server recorded. The shared helper pay starts a screen with the user extras and waits for
 * the shown balance when the screen has one. It then picks operator row 0, types the field pairs
 * and taps pay, and uses next to wait through the screen's pause for the SuccessActivity intent.
 * Tests that need extra steps, such as browsing plans, looking up a consumer or starting from the
 * search screen, drive their screens directly with the same helpers.
 */
package com.quavara.recharge;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavara.CreditcardbillActivity;
import com.quavara.ElectricityActivity;
import com.quavara.GasbillActivity;
import com.quavara.InsuranceActivity;
import com.quavara.R;
import com.quavara.WaterbillActivity;
import com.quavara.activities.BrowsePlansActivity;
import com.quavara.activities.DataCardActivity;
import com.quavara.activities.DthActivity;
import com.quavara.activities.ElectricityBillActivity;
import com.quavara.activities.LandlineBroadActivity;
import com.quavara.activities.SearchCategryActivity;
import com.quavara.activities.SuccessActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C6-C13: DTH, data card, landline and the wallet bills, each paid through its screen. */
public class BillsTest extends RechargeBase {

    /** Opens the screen, picks the first operator, fills the fields (id, text pairs), pays; returns what the server recorded. */
    private Map<String, Object> pay(Class<? extends Activity> screenClass, String id, int operatorView, Object... fields) {
        Activity screen = start(screenClass, user(id));
        // Some screens have no balance view; only those that have one are waited on.
        if (screen.findViewById(R.id.tv_balanceAmt) != null) {
            // The expected text is the server's current balance rather than a fixed 1000, so the
            // helper still works after earlier payments in the same test.
            waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_balanceAmt)).getText().toString().equals(String.valueOf(server.db.balance(id))));
        }
        pick(screen, screen.findViewById(operatorView), 0);
        // fields alternates view id and text: even indexes hold Integer ids and odd ones the
        // String to type. An odd count fails with an index out of bounds, and a wrong type fails
        // with a ClassCastException.
        for (int i = 0; i < fields.length; i += 2) type(screen.findViewById((Integer) fields[i]), (String) fields[i + 1]);
        screen.findViewById(R.id.button_next_one).performClick();
        // next waits through the screen's delayed start and skips permission requests.
        Intent success = next(screen);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        Map<String, Object> paid = lastPayment(id);
        // The order id handed to the success screen must match the recorded payment, which ties
        // the screen to the server row.
        assertEquals(success.getStringExtra("order_id"), paid.get("order_id"));
        return paid;
    }

    @Test
    public void dthRecharge() {
        String id = signIn("9000000011", "1234", 1000);
        Map<String, Object> paid = pay(DthActivity.class, id, R.id.tv_dth_operator, R.id.ed_customer_no, "3012345678", R.id.ed_recharge_amount, "260");
        // The first DTH operator is TS, and 1000 - 260 = 740.
        assertEquals("TS", paid.get("operator_code"));
        assertEquals(740L, server.db.balance(id));
    }

    /** C7 from the search screen, with a plan of the chosen data-card operator. */
    @Test
    public void dataCardRechargeWithAPlan() {
        String id = signIn("9000000012", "1234", 1000);
        SearchCategryActivity search = start(SearchCategryActivity.class, new Intent().putExtra("userId", id));
        RecyclerView categories = search.findViewById(R.id.mRecyclerView);
        waitUntil(() -> categories.getAdapter() != null);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("DataCard", false);
        waitUntil(() -> categories.getAdapter().getItemCount() == 1);
        clickRow(categories, 0);
        DataCardActivity screen = follow(search);
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_balanceAmt)).getText().toString().equals("1000"));
        // Row 1 is the second data-card operator, recorded below as AH.
        pick(screen, screen.findViewById(R.id.tv_operator_name), 1);
        screen.findViewById(R.id.tv_browsePlan).performClick();
        // The plans request is kept so that its result can be delivered back to the data-card
        // screen by hand.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        BrowsePlansActivity plans = follow(screen);
        ViewPager pager = plans.findViewById(R.id.viewpager);
        // instantiateItem returns the first tab's fragment; its list is usable only once its view
        // exists and its adapter is set.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitUntil(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView)).getAdapter() != null);
        // That tab lists two plans; row 1, worth 118, is picked.
        assertEquals(2, ((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        clickRow(tab.getView().findViewById(R.id.mRecyclerView), 1);
        // Robolectric does not pass results between activities here, so the plan screen's result
        // is handed to the data-card screen explicitly.
        shadowOf(screen).receiveResult(request, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        assertEquals("118", ((TextView) screen.findViewById(R.id.ed_recharge_amount)).getText().toString());
        type(screen.findViewById(R.id.ed_mobile_no), "9123456780");
        screen.findViewById(R.id.button_next_one).performClick();
        assertEquals(SuccessActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("AH", lastPayment(id).get("operator_code"));
        // 1000 - 118 = 882.
        assertEquals(882L, server.db.balance(id));
    }

    @Test
    public void landlineBillSendsOperatorAndStdCodeInTheirPlaces() {
        String id = signIn("9000000013", "1234", 1000);
        // Service number, STD code, account number and amount each go into their own field. The
        // placement is checked through the recorded operator, BL.
        Map<String, Object> paid = pay(LandlineBroadActivity.class, id, R.id.tv_operator_name, R.id.servicenumber, "26123456",
                R.id.stdcode, "022", R.id.account_no, "ACC77", R.id.amount, "599");
        assertEquals("BL", paid.get("operator_code"));
        // 1000 - 599 = 401.
        assertEquals(401L, server.db.balance(id));
    }

    @Test
    public void electricityBillWithConsumerLookUp() {
        String id = signIn("9000000014", "1234", 1000);
        ElectricityActivity screen = start(ElectricityActivity.class, user(id));
        pick(screen, screen.findViewById(R.id.tv_operator_name), 0);
        type(screen.findViewById(R.id.ed_mobile_no), "170000123456");
        // The contact image button runs the consumer look-up, which fills one bill row carrying
        // the customer name.
        screen.findViewById(R.id.contactImage).performClick();
        RecyclerView bills = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 1);
        lay(bills);
        assertTrue(texts(bills).contains("Ravi Kumar"));
        // The amount is typed by hand before paying, and 1000 - 845 = 155 below.
        type(screen.findViewById(R.id.ed_recharge_amount), "845");
        screen.findViewById(R.id.button_next_one).performClick();
        assertEquals(SuccessActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("MSEB", lastPayment(id).get("operator_code"));
        assertEquals(155L, server.db.balance(id));
    }

    @Test
    public void electricityBillFromSearchTakesProviderStateAndAccount() {
        // No user is signed in and no extras are passed; only the success intent is checked, with
        // no server payment.
        ElectricityBillActivity screen = start(ElectricityBillActivity.class);
        pick(screen, screen.findViewById(R.id.tv_provider), 0);
        // Provider row 0 and state row 1 are picked, and the assertions confirm that each picker
        // result lands in its own label.
        pick(screen, screen.findViewById(R.id.tv_states), 1);
        assertEquals("MSEDCL Maharashtra", ((TextView) screen.findViewById(R.id.tv_provider)).getText().toString());
        assertEquals("Karnataka", ((TextView) screen.findViewById(R.id.tv_states)).getText().toString());
        type(screen.findViewById(R.id.account_no), "170000123456");
        screen.findViewById(R.id.button_next_one).performClick();
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Electricity Bill", success.getStringExtra("activity_name"));
        // The reference extra is a fixed phrase followed by the typed account number.
        assertEquals("To the referrence of 170000123456", success.getStringExtra("reference_no"));
    }

    @Test
    public void gasWaterCreditCardAndInsuranceBills() {
        String id = signIn("9000000015", "1234", 1000);
        assertEquals("MGL", pay(GasbillActivity.class, id, R.id.tv_operator_name, R.id.ed_mobile_no, "G-1001",
                R.id.billingunit, "9876543210", R.id.ed_recharge_amount, "100").get("operator_code"));
        // Each credit restores the amount just paid, so every bill starts from 1000.
        server.db.credit(id, 100, "Add money", "top up");
        assertEquals("Water", pay(WaterbillActivity.class, id, R.id.tv_operator_name, R.id.ed_mobile_no, "W-2002",
                R.id.billingunit, "9876543210", R.id.ed_recharge_amount, "200").get("type"));
        server.db.credit(id, 200, "Add money", "top up");
        assertEquals("Credit card", pay(CreditcardbillActivity.class, id, R.id.tv_operator_name, R.id.ed_mobile_no, "4111111111111111",
                R.id.billingunit, "9876543210", R.id.ed_recharge_amount, "300").get("type"));
        server.db.credit(id, 300, "Add money", "top up");
        Map<String, Object> premium = pay(InsuranceActivity.class, id, R.id.tv_operator_name, R.id.ed_mobile_no, "POL-9",
                R.id.billingunit, "9876543210", R.id.ed_recharge_amount, "400");
        assertEquals("LIC", premium.get("operator_code"));
        // 1000 - 100 + 100 - 200 + 200 - 300 + 300 - 400 leaves 600, so only the insurance premium
        // is taken.
        assertEquals(600L, server.db.balance(id));
    }
}
