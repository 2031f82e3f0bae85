/*
 * Drives the BBPS payment screens end to end under Robolectric. Each test signs a user in, starts
 * a screen with the extras it reads, picks operators through the shared pick helper, types inputs,
 * taps pay and follows each started activity to the result screen. The assertions compare what the
 * screens show with the last row the test server recorded in its recharges table, and with the
 * wallet balance left. The helpers bbps, biller and waitFollow build the intents and wait on the
 * asynchronous steps, so each step runs only after the one before has finished loading.
 */
package com.quavara.recharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.BillInfoPage;
import com.quavara.DTHBBPSActivity;
import com.quavara.ElectricityBBPS;
import com.quavara.R;
import com.quavara.UtilitySuccessActivity;
import com.quavara.SuccessActivityBBPS;
import com.quavara.activities.BBPSElectricity;
import com.quavara.activities.BBPSMobilePrepaid;
import com.quavara.activities.OTNS;
import com.quavara.activities.View_bill;
import com.quavara.activities.complaint_Transaction_registered;
import com.quavara.activities.pay_recipt;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4 BBPS mobile recharge, C14 bill with fetch, C15 quick pay, C16 receipt and complaint. */
public class BbpsTest extends RechargeBase {

    /**
     * Extras for the BBPS biller screen; the title joins the type with " Bill", so "Water" gives
     * "Water Bill".
     */
    private static Intent bbps(String userId, String type) {
        return new Intent().putExtra("user_id", userId).putExtra("isBBPS", true).putExtra("type", type).putExtra("title", type + " Bill");
    }

    /** Picks the biller and types the values into its input rows. */
    private BBPSElectricity biller(String userId, String type, String... values) {
        BBPSElectricity screen = start(BBPSElectricity.class, bbps(userId, type));
        // Row 0 of the operator picker is the biller whose input rows are filled below.
        pick(screen, screen.findViewById(R.id.tv_operator_name), 0);
        RecyclerView rows = screen.findViewById(R.id.recycle_specific);
        // The biller's parameter rows arrive after the pick. Waiting for exactly values.length
        // rows ties each call to that biller's field count: two for the Electricity biller here
        // and one for Water. If the counts differ, the wait cannot pass.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == values.length);
        // Without layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        lay(rows);
        for (int i = 0; i < values.length; i++) {
            type(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.edt_param), values[i]);
        }
        return screen;
    }

    private <T extends Activity> T waitFollow(Activity from) {
        // The next screen is started only after a server reply, so that start is awaited before
        // following it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** Pays 239 to the second operator, BBPSMobilePrepaid started as the dashboard's prepaid or postpaid tile starts it. */
    private Map<String, Object> payMobile(String id, String tile) {
        // The user id goes in under the extra key useerId, and the tile argument itself is used as
        // an extra key set to true.
        BBPSMobilePrepaid screen = start(BBPSMobilePrepaid.class, new Intent().putExtra("useerId", id).putExtra(tile, true).putExtra("isBBPS", true));
        // Waiting for the shown balance of 1000 keeps the payment from running before the wallet
        // has loaded.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_balanceAmt)).getText().toString().equals("1000"));
        // Row 1 is the second operator in the picker.
        pick(screen, screen.findViewById(R.id.change), 1);
        type(screen.findViewById(R.id.ed_mobile_no), "9876500000");
        type(screen.findViewById(R.id.ed_recharge_amount), "239");
        screen.findViewById(R.id.button_next_one).performClick();
        SuccessActivityBBPS result = follow(screen);
        TextView reference = result.findViewById(R.id.referno);
        waitUntil(() -> reference.getText().length() > 0);
        // The reference number on the success screen must be the order id the server stored.
        assertEquals(lastPayment(id).get("order_id"), reference.getText().toString());
        // 1000 less the 239 paid leaves 761.
        assertEquals(761L, server.db.balance(id));
        return lastPayment(id);
    }

    @Test
    public void mobileRechargeThroughBbps() {
        Map<String, Object> paid = payMobile(signIn("9000000021", "1234", 1000), "PREPAID");
        // The second operator's code and the prepaid type are what the server recorded.
        assertEquals("RJ", paid.get("operator_code"));
        assertEquals("mobile prepaid", paid.get("type"));
    }

    @Test
    public void mobilePostpaidBillThroughBbps() {
        // Same flow from the POSTPAID tile; only the recorded type differs.
        assertEquals("mobile postpaid", payMobile(signIn("9000000027", "1234", 1000), "POSTPAID").get("type"));
    }

    @Test
    public void dthRechargeThroughBbps() {
        String id = signIn("9000000025", "1234", 1000);
        DTHBBPSActivity screen = start(DTHBBPSActivity.class, user(id));
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_balanceAmt)).getText().toString().equals("1000"));
        // The first DTH operator is the one recorded below as TS.
        pick(screen, screen.findViewById(R.id.tv_dth_operator), 0);
        type(screen.findViewById(R.id.ed_customer_no), "3012345678");
        type(screen.findViewById(R.id.ed_recharge_amount), "260");
        screen.findViewById(R.id.button_next_one).performClick();
        SuccessActivityBBPS result = follow(screen);
        waitUntil(() -> ((TextView) result.findViewById(R.id.referno)).getText().length() > 0);
        assertEquals("DTH", lastPayment(id).get("type"));
        assertEquals("TS", lastPayment(id).get("operator_code"));
        // 1000 - 260 = 740.
        assertEquals(740L, server.db.balance(id));
    }

    @Test
    public void electricityBillFetchedOnBillInfoPageAndPaid() {
        String id = signIn("9000000026", "1234", 1000);
        // This screen takes the type as an extra on top of the user extras.
        ElectricityBBPS screen = start(ElectricityBBPS.class, user(id).putExtra("type", "Electricity"));
        pick(screen, screen.findViewById(R.id.tv_operator_name), 0);
        type(screen.findViewById(R.id.ed_mobile_no), "170000123456");
        screen.findViewById(R.id.button_next_one).performClick();
        BillInfoPage bill = follow(screen);
        // BillInfoPage fills its text after the fetch reply, so the test waits for the customer
        // name before checking the amount of 845.
        waitUntil(() -> texts(bill).contains("Ravi Kumar"));
        assertTrue(texts(bill).contains(":  845"));
        bill.findViewById(R.id.button_next_one).performClick();
        UtilitySuccessActivity paid = follow(bill);
        waitUntil(() -> ((TextView) paid.findViewById(R.id.referno)).getText().length() > 0);
        assertEquals(lastPayment(id).get("order_id"), ((TextView) paid.findViewById(R.id.referno)).getText().toString());
        assertEquals("MSEB", lastPayment(id).get("operator_code"));
        // Paying the fetched 845 from 1000 leaves 155; no amount is typed on this path.
        assertEquals(155L, server.db.balance(id));
    }

    @Test
    public void fetchedBillIsPaidThenReceiptAndComplaint() {
        String id = signIn("9000000022", "1234", 1000);
        // Two parameter rows are filled: the consumer number and a second value of 12.
        BBPSElectricity screen = biller(id, "Electricity", "170000123456", "12");
        screen.findViewById(R.id.btn_viewBill).performClick();
        View_bill bill = waitFollow(screen);
        assertTrue(texts(bill).contains("Ravi Kumar"));
        assertTrue(texts(bill).contains("845"));
        // The pay button checks a balance field loaded on opening, so that field must hold 1000
        // before the tap.
        waitBalance(bill, 1000);
        // On this screen btn_back is the control that pays and opens the receipt.
        bill.findViewById(R.id.btn_back).performClick();
        pay_recipt receipt = waitFollow(bill);
        Map<String, Object> paid = lastPayment(id);
        // The full fetched amount is taken: 1000 - 845 = 155.
        assertEquals(155L, server.db.balance(id));
        String shown = texts(receipt);
        assertTrue(shown.contains("Ravi Kumar"));
        // The receipt must show the order id the server recorded.
        assertTrue(shown.contains((String) paid.get("order_id")));

        receipt.findViewById(R.id.button_contactHelp).performClick();
        complaint_Transaction_registered complaint = follow(receipt);
        ((RadioButton) complaint.findViewById(R.id.rb_transaction)).setChecked(true);
        complaint.findViewById(R.id.btn_transcation).performClick();
        // The complaint is filed asynchronously, so the test waits until the newest complaints row
        // carries the paid order id as txnrefid.
        waitUntil(() -> !server.db.table("complaints").isEmpty()
                && paid.get("order_id").equals(server.db.table("complaints").get(server.db.table("complaints").size() - 1).get("txnrefid")));
        assertEquals(id, server.db.table("complaints").get(server.db.table("complaints").size() - 1).get("user_id"));

        ((RadioButton) complaint.findViewById(R.id.rb_service)).setChecked(true);
        // Laying out the whole window and draining the main looper after the radio change lets
        // pending UI work run before service_submit is clicked.
        View decor = complaint.getWindow().getDecorView();
        lay(decor);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        complaint.findViewById(R.id.service_submit).performClick();
        // Success shows only in a dialog, whose text holds a complaint id starting with CMP.
        waitUntil(() -> latestDialog() != null && dialogTexts().contains("Complaint ID is CMP"));
    }

    @Test
    public void wrongConsumerNumberFetchesNoBill() {
        String id = signIn("9000000023", "1234", 1000);
        // Consumer number 111 is one for which the fetch is expected to return no bill.
        BBPSElectricity screen = biller(id, "Electricity", "111", "12");
        screen.findViewById(R.id.btn_viewBill).performClick();
        waitUntil(() -> "No bill found for this consumer number".equals(String.valueOf(latestToast())));
        // After a failed fetch, no screen may have been started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void quickPayWithoutFetch() {
        String id = signIn("9000000024", "1234", 1000);
        // The Water biller has one input row, so only one value is given.
        BBPSElectricity screen = biller(id, "Water", "4400556677");
        screen.findViewById(R.id.btn_viewBill).performClick();
        // With no bill fetched, the view-bill button leads to OTNS, where the amount is typed by
        // hand.
        OTNS quick = waitFollow(screen);
        waitBalance(quick, 1000);
        type(quick.findViewById(R.id.edt_amt), "390");
        quick.findViewById(R.id.btn_pay).performClick();
        pay_recipt receipt = waitFollow(quick);
        assertEquals("Water", lastPayment(id).get("type"));
        // 1000 - 390 = 610.
        assertEquals(610L, server.db.balance(id));
        assertTrue(texts(receipt).contains("Successful"));
    }
}
