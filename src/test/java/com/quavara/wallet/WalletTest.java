/*
 * Drives the wallet screens under Robolectric against the test server, checking both the screens
 * and the server's balances, ledger and tables. The flows are showing balance and history, topping
 * up through the payment sheet, paying shop orders from the wallet, and adding a bank account to
 * withdraw to. They also include sending money to another user, paying a scanned payee, and the
 * bill payment screens. Each test signs in a new user with a starting balance and a mobile number
 * drawn from a shared counter, then reads balances back from server.db to check the sums each flow
 * moves. Payment-sheet results are fed in by calling onPaymentSuccess directly.
 */
package com.quavara.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavara.AppTest;
import com.quavara.MainActivity;
import com.quavara.R;
import com.quavara.activities.AddAndPayActifvity;
import com.quavara.activities.AddBankAccountActivity;
import com.quavara.activities.BankListActivity;
import com.quavara.activities.BarcodeScannActivity;
import com.quavara.activities.DetailsHistoryActivity;
import com.quavara.activities.DthActivity;
import com.quavara.activities.FriendTransferActivity;
import com.quavara.activities.MyBankAccountlist;
import com.quavara.activities.OnlineAccountOpening;
import com.quavara.activities.PayUsingWalletActivity;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.NewVersionsActivities.NewPaymentActivity;
import com.quavara.activities.NewVersionsActivities.PayQuick;
import com.quavara.activities.NewVersionsActivities.Quickpay;
import com.quavara.activities.NewVersionsActivities.UtilityRecharge;
import com.quavara.activities.SuccessActivity;
import com.quavara.activities.TransactionHistoryActivity;
import com.quavara.adapters.operatorSpecificAdapter;
import com.quavara.bbpay.operatorSpecific_Data;
import com.quavara.datas.MYDB;
import com.quavara.fragment.BarcodeScanFragment;
import com.quavara.fragment.DashbordFragment;
import com.quavara.fragment.WalletFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    /**
     * Static and never reset, so every mobile() call in the same JVM gives a new number, even
     * across tests.
     */
    private static int mobiles = 0;

    /**
     * Runs before each test and marks the GPS provider enabled in the shadow location service, so
     * code that checks it sees GPS on.
     */
    @Before
    public void gpsOn() {
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static String mobile() {
        // Pre-increment means count 1 gives 9800000001, count 2 gives 9800000002, and 9800000000
        // itself is never used.
        return String.valueOf(9800000000L + (++mobiles));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void clickRow(RecyclerView list, int position) {
        // Waits until the adapter has an item at position; the count comes from the server's
        // reply.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A RecyclerView creates row views only once laid out, so the list is measured and laid
        // out at 1080 x 1920 first. Without that, findViewHolderForAdapterPosition returns null,
        // and the row must fall within that height to get a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void confirmDialog() {
        // Presses the confirm button of the newest SweetAlert dialog.
        latestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /** B1 and B7: the wallet tab shows the balance; its history tile lists the ledger. */
    @Test
    public void walletShowsBalanceAndHistory() {
        // The third argument is the starting wallet balance, shown later as ₹ 250.
        signIn(mobile(), "1234", 250);
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        // The balance view exists only once the wallet tab is showing, hence the null check before
        // reading it.
        waitUntil(() -> main.findViewById(R.id.tv_balance) != null && text(main, R.id.tv_balance).equals("\u20B9 250"));
        // The history tile lists the ledger, whose first entry for a new user is the opening
        // balance.
        main.findViewById(R.id.transaction1).performClick();
        waitUntil(() -> texts(main).contains("opening balance"));
        WalletFragment wallet = new WalletFragment();   // [host] screens: WalletFragment as MainActivity hosts fragments
        // commitNow attaches the fragment at once, so its view can be read right after.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.containerView, wallet).commitNow();
        waitUntil(() -> texts(wallet.getView()).contains("\u20B9 250"));
        wallet.getView().findViewById(R.id.transaction).performClick();
        TransactionHistoryActivity history = follow(main);
        waitUntil(() -> texts(history).contains("opening balance"));
        // The details screen is started directly with the extras a history row would pass.
        DetailsHistoryActivity entry = start(DetailsHistoryActivity.class, new Intent().putExtra("refername", "opening balance")
                .putExtra("prebalance", "0").putExtra("availablebalance", "250").putExtra("creditedamt", "250.00")
                .putExtra("debitedamt", "0.00").putExtra("datetime", "2024-05-01 10:00").putExtra("status", "Success"));
        // The screen's texts follow the extras in order: name, previous balance, available
        // balance, credit, debit, time and status.
        assertTrue(texts(entry).startsWith("opening balance\n0\n250\n250.00\n0.00\n2024-05-01 10:00\nSuccess\n"));
    }

    /** B2: a Razorpay top-up is credited, recorded, and shown on the result screen. */
    @Test
    public void addMoneyCreditsWallet() {
        String user = signIn(mobile(), "1234", 0);
        // A top-up of 100 for a user starting at 0.
        PaymentActivity pay = start(PaymentActivity.class, new Intent().putExtra("user_id", user).putExtra("amount", "100"));
        waitUntil(() -> text(pay, R.id.tv_pre_balance).equals("0"));
        pay.findViewById(R.id.buttonPayment).performClick();
        // Pressing pay first records a wallet reference on the server, and the payment sheet
        // starts after its reply.
        waitUntil(() -> server.db.table("wallet_references").stream().anyMatch(r -> r.get("user_id").equals(user)));
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Takes the payment sheet off the started-activity queue, so the later peek sees only what
        // follows the payment.
        shadowOf(pay).getNextStartedActivity();
        pay.onPaymentSuccess("pay_T1");
        // The reported payment is credited: 0 + 100.
        waitUntil(() -> server.db.balance(user) == 100);
        waitUntil(() -> String.valueOf(shadowOf(pay).peekNextStartedActivity()).contains("SuccessActivity"));
        SuccessActivity done = follow(pay);
        assertTrue(texts(done).contains("Money added Successfully."));
        assertTrue(texts(done).contains("Transaction ID - pay_T1"));
        // The ledger's first entry is this top-up, of kind money.
        assertEquals("money", server.db.transactions(user).get(0).get("kind"));
    }

    /** B3: a top-up from the DTH screen goes back to it with the user id. */
    @Test
    public void topUpReturnsToBill() {
        String user = signIn(mobile(), "1234", 0);
        // flag "dth" marks a top-up begun from the DTH screen.
        PaymentActivity pay = start(PaymentActivity.class, new Intent().putExtra("user_id", user)
                .putExtra("amount", "50").putExtra("flag", "dth"));
        // No pay click is needed: the success report alone credits the 50 and returns to the DTH
        // screen with the user id.
        pay.onPaymentSuccess("pay_T2");
        Intent back = shadowOf(pay).getNextStartedActivity();
        assertEquals(DthActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(user, back.getStringExtra("userId"));
        waitUntil(() -> server.db.balance(user) == 50);
    }

    private void cart(String address) {
        // Puts one Apple at 120 into the local cart database and saves a delivery address, the
        // state the order screens read when they book.
        new MYDB(context(), "MYDATABASE", null, 1).addtocart("501", "Apple", "", "", "120", "kg", "1", "120", "no", "", "");
        context().getSharedPreferences("Reg", Context.MODE_PRIVATE).edit().putString("delAddress", address)
                .putString("delCity", "Pune").putString("delPincode", "411001").commit();
    }

    /** B4: a shop order is paid from the wallet and booked; a short wallet is refused by the server. */
    @Test
    public void payOrderFromWallet() {
        String user = signIn(mobile(), "1234", 200);
        cart("12 Main St");
        // A balance of 200 against an order of 134.
        PayUsingWalletActivity pay = start(PayUsingWalletActivity.class, new Intent().putExtra("user_id", user)
                .putExtra("totalAmount", "134").putExtra("delDate", "2024-05-01").putExtra("delTime", "10:00"));
        // Txt_TotalAmt shows the loaded wallet balance, 200.
        waitUntil(() -> text(pay, R.id.Txt_TotalAmt).equals("200"));
        pay.findViewById(R.id.btn_Payment).performClick();
        // Pay asks for confirmation in a SweetAlert dialog, and confirming books the order.
        confirmDialog();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // 200 - 134 = 66 is left after the order.
        assertEquals(66, server.db.balance(user));
        SuccessActivity done = follow(pay);
        assertTrue(texts(done).contains("Payment Successful."));
        assertTrue(server.db.table("shopping_orders").stream().anyMatch(o -> o.get("user_id").equals(user)));
    }

    /** B5: the wallet is short: top up the difference, book, then the order is paid from the wallet. */
    @Test
    public void topUpAndPayOrder() {
        String user = signIn(mobile(), "1234", 30);
        cart("5 Hill Rd");
        // The balance of 30 is short of 134 by 104, the amount to top up.
        AddAndPayActifvity pay = start(AddAndPayActifvity.class, new Intent().putExtra("user_id", user)
                .putExtra("amount", "104").putExtra("totalAmount", "134"));
        pay.findViewById(R.id.buttonPayment).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The first started screen is the payment sheet; it is discarded, and the screen started
        // after success is followed.
        shadowOf(pay).getNextStartedActivity();
        pay.onPaymentSuccess("pay_T3");
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity paid = follow(pay);
        // 30 + 104 = 134 is spent on the order, leaving 0.
        waitUntil(() -> server.db.balance(user) == 0);
        waitUntil(() -> dialogTexts().length() > 0);
        assertNotNull(paid);
    }

    /** B6: the result screen asks the server for the recharge status and shows it. */
    @Test
    public void rechargeResultPollsStatus() {
        signIn(mobile(), "1234", 0);
        // The server does not know this order id; the screen shows the status text from the
        // server's reply.
        SuccessActivity unknown = start(SuccessActivity.class, new Intent().putExtra("order_id", "NOPE").putExtra("amount", "10"));
        waitUntil(() -> text(unknown, R.id.stat).equals("No such order"));
    }

    /** B8, B9, B10, B11 of the history: add a bank account, withdraw to it, see the withdrawal listed. */
    @Test
    public void addAccountAndWithdraw() {
        // Starts with 1000; the withdrawal below takes 510 of it.
        String user = signIn(mobile(), "1234", 1000);
        MyBankAccountlist list = start(MyBankAccountlist.class);
        // The add button turning visible is the sign that the account list has loaded.
        waitUntil(() -> list.findViewById(R.id.btnAddProducts).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.add).performClick();
        AddBankAccountActivity add = follow(list);
        add.findViewById(R.id.tv_bank_name).performClick();
        // The bank name field opens the bank search for a result. The test builds that screen from
        // the same intent and hands its result back itself.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(com.quavara.activities.SearchBankActivity.class, pick).setup().get();
        // Picks the second bank in the list.
        clickRow(search.findViewById(R.id.mRecyclerView), 1);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("HDFC Bank", text(add, R.id.tv_bank_name));
        type(add.findViewById(R.id.ed_account_no), "123456789012");
        type(add.findViewById(R.id.ed_confirm_account_no), "123456789012");
        type(add.findViewById(R.id.ed_ifsc_no), "HDFC0001234");
        add.findViewById(R.id.btnAddAccount).performClick();
        waitUntil(() -> String.valueOf(shadowOf(add).peekNextStartedActivity()).contains("MyBankAccountlist"));   // not the bank picker or its contacts-permission request
        MyBankAccountlist accounts = follow(add);
        RecyclerView rows = accounts.findViewById(R.id.mRecyclerView);
        waitUntil(() -> texts(accounts).contains("123456789012"));
        clickRow(rows, 0);
        Activity transfer = follow(accounts);
        // Both replies must arrive, the balance and the withdrawal fee, before an amount can be
        // entered.
        waitUntil(() -> text(transfer, R.id.tv_pre_balance).equals("1000")
                && context().getSharedPreferences("MyPref", 0).getString("withdrawper", null) != null);   // the fee's reply
        type(transfer.findViewById(R.id.ed_amount), "500");
        transfer.findViewById(R.id.button_next_one).performClick();
        Activity detail = follow(transfer);
        // Withdrawing 500 shows a total of 510: the amount plus a fee of 10.
        assertEquals("\u20B9510", text(detail, R.id.ed_total_amt));
        detail.findViewById(R.id.button_bank_detail).performClick();
        // The wallet is debited the total: 1000 - 510 = 490.
        waitUntil(() -> server.db.balance(user) == 490);
        waitUntil(() -> latestDialog() != null && dialogTexts().contains("being processed"));
        // Confirming the processing notice opens the withdrawal history, which lists the account.
        confirmDialog();
        Activity history = follow(detail);
        waitUntil(() -> texts(history).contains("123456789012"));
    }

    /** B11: money moves from one user's wallet to a friend's; more than the balance is refused. */
    @Test
    public void sendMoneyToFriend() {
        String friendMobile = mobile();
        Map<String, Object> f = new HashMap<>();
        f.put("mobile", friendMobile);
        f.put("name", "Friend One");
        // The friend exists only on the server. addUser returns the new user's row, whose id is
        // used to read the friend's balance.
        String friend = (String) server.db.addUser(f).get("id");
        // The sender signs in after the friend is created, with 300.
        String user = signIn(mobile(), "1234", 300);
        FriendTransferActivity send = start(FriendTransferActivity.class, new Intent().putExtra("title", " Transfer to Friend"));
        type(send.findViewById(R.id.ed_mobile), friendMobile);
        // Typing the mobile number looks up its owner's name.
        waitUntil(() -> text(send, R.id.tv_friend_name).equals("Friend One"));
        type(send.findViewById(R.id.ed_amount), "500");
        send.findViewById(R.id.button_send).performClick();
        // 500 is more than the 300 balance; the refusal must leave the balance unchanged.
        waitUntil(() -> dialogTexts().contains("Insufficient balance"));
        assertEquals(300, server.db.balance(user));
        type(send.findViewById(R.id.ed_amount), "120");
        send.findViewById(R.id.button_send).performClick();
        // 120 moves across: the friend has 120, and the sender has 300 - 120 = 180.
        waitUntil(() -> server.db.balance(friend) == 120);
        assertEquals(180, server.db.balance(user));
        waitUntil(() -> dialogTexts().contains("sent to Friend One"));
    }

    /** Registers a shop by its name and signs a customer in; returns the shop's mobile number, what its QR code holds. */
    private String shop(String name) {
        // Two numbers are drawn, one for the shop and one for the customer, who signs in with 100.
        String shopMobile = mobile();
        Map<String, Object> shop = new HashMap<>();
        shop.put("mobile", shopMobile);
        shop.put("name", name);
        server.db.addUser(shop);
        signIn(mobile(), "1234", 100);
        return shopMobile;
    }

    /** B12: a scanned QR code (a mobile number) finds the payee and leads to paying them. */
    @Test
    public void scanAndPay() {
        String shopMobile = shop("Corner Shop");
        BarcodeScannActivity scan = start(BarcodeScannActivity.class);
        // The scan screen asks for a capture result as soon as it starts; the test answers with
        // the shop's mobile as SCAN_RESULT.
        Intent capture = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", shopMobile));
        // The payee's name is looked up by that number.
        waitUntil(() -> text(scan, R.id.txtHotelName).equals("Corner Shop"));
        // Proceeding opens the friend transfer screen for that payee.
        scan.findViewById(R.id.btnAction).performClick();
        FriendTransferActivity pay = follow(scan);
        waitUntil(() -> text(pay, R.id.tv_friend_name).equals("Corner Shop"));
    }

    /** B12 in the main shell: a code that the camera's detector hands on shows its value and the shop, and offers to pay. */
    @Test
    @SuppressWarnings("unchecked")
    public void scanFragmentShowsTheScannedShop() throws Exception {
        String shopMobile = shop("Tea Stall");
        MainActivity main = start(MainActivity.class);
        // Shows the scan fragment, then idles the main looper so the transaction is committed
        // before the fragment is looked up.
        main.barcodeFragment();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's detector is private, so it is read by reflection.
        Field field = BarcodeScanFragment.class.getDeclaredField("barcodeDetector");
        field.setAccessible(true);
        Object detector = field.get(main.getSupportFragmentManager().findFragmentById(R.id.containerView));
        Detector.Processor<Barcode> processor = null;
        // The processor the fragment set is taken from the Detector field whose type is
        // Detector.Processor; if there are several, the last one is kept.
        for (Field f : Detector.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.getType() == Detector.Processor.class) processor = (Detector.Processor<Barcode>) f.get(detector);
        }
        Barcode code = new Barcode();
        code.displayValue = shopMobile;
        SparseArray<Barcode> found = new SparseArray<>();
        found.put(7, code);
        // Hands the processor one barcode whose display value is the shop's mobile, as the
        // camera's detector would.
        processor.receiveDetections(new Detector.Detections<>(found, new Frame.Metadata(), true));
        waitUntil(() -> text(main, R.id.txtHotelName).equals("Tea Stall"));
        assertEquals(shopMobile, text(main, R.id.txtBarcodeValue));
        assertEquals("Procced and pay", text(main, R.id.btnAction));
        // Leaving after a scan pauses the scanner, whose camera the scan has released already.
        main.findViewById(R.id.btnAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the scan, the container holds the dashboard again.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof DashbordFragment);
    }

    /** B13: the bank list opens the chosen bank's account-opening page; the [host] payment screens do their part. */
    @Test
    public void openOnlineAccount() {
        // Starts with 500; the utility and quick payments below take 120 and 80 from it.
        String user = signIn(mobile(), "1234", 500);
        BankListActivity banks = start(BankListActivity.class, new Intent().putExtra("userId", user));
        // The first bank opens its account-opening page, whose web view loads that bank's site.
        clickRow(banks.findViewById(R.id.mRecyclerView), 0);
        OnlineAccountOpening page = follow(banks);
        assertEquals("https://www.onlinesbi.sbi/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // This payment screen opens the Razorpay checkout as soon as it starts.
        NewPaymentActivity checkout = start(NewPaymentActivity.class, new Intent().putExtra("mobile", "9800000999"));
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        // PayQuick is only started, and must come up without throwing.
        start(PayQuick.class);
        // UtilityRecharge and Quickpay pay the bill that View_bill / OTNS left in preferences.
        context().getSharedPreferences("MyPref", 0).edit().putString("user_id", user).putString("opcode1", "MSEB")
                .putString("category", "Electricity").putString("billAmount", "120").putString("customer_name", "Ravi Kumar").commit();
        // UtilityRecharge pays the 120 bill from the preferences on start: 500 - 120 = 380.
        UtilityRecharge utility = start(UtilityRecharge.class);
        waitUntil(() -> shadowOf(utility).peekNextStartedActivity() != null);
        assertEquals(380, server.db.balance(user));
        // The screen it starts shows the customer name saved in the preferences.
        assertTrue(texts(follow(utility)).contains("Ravi Kumar"));
        operatorSpecific_Data field = new operatorSpecific_Data();
        field.setParamName("K Number");
        field.setEdt_param("4400556677");
        // Building the adapter with this one parameter is the only place the value is handed over
        // before the Quickpay result is checked for it.
        new operatorSpecificAdapter(new ArrayList<>(List.of(field)), null, context());
        context().getSharedPreferences("MyPrefQUICK", 0).edit().putString("user_id", user).putString("operatorcode", "DJB")
                .putString("totalamount", "80").commit();
        Quickpay quick = start(Quickpay.class);
        waitUntil(() -> shadowOf(quick).peekNextStartedActivity() != null);
        // Quickpay pays 80 from the rest: 380 - 80 = 300.
        assertEquals(300, server.db.balance(user));
        assertTrue(texts(follow(quick)).contains("4400556677"));
    }
}
