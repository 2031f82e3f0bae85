/*
 * Drives the grocery screens under Robolectric against the test server. It covers searching a
 * category, opening products, changing quantities in the local cart database, and checking out
 * with a delivery date, time and payment choice. It also covers saving a delivery address and
 * handling a placed order from the orders list. Two helpers set up shared state first:
 * userWithCart signs a user in, writes the delivery address into the "Reg" preferences and puts a
 * cart row into the local database. checkoutWithDateAndTime then walks the checkout screen up to
 * its payment-choice dialog, which each caller answers with a different button.
 */
package com.quavara.shopping;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.R;
import com.quavara.activities.CheckOutActivity;
import com.quavara.activities.OfflineOrderListActivity;
import com.quavara.activities.PayUsingWalletActivity;
import com.quavara.activities.ProductDetailsActivity;
import com.quavara.activities.ProductListActivity;
import com.quavara.activities.SearchCategryActivity;
import com.quavara.activities.UpdateNewDeliveryAddress;
import com.quavara.datas.MYDB;
import com.quavara.fragment.MyOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D10-D16: service search, grocery products, the local cart, checkout, delivery address, my grocery orders. */
public class GroceryTest extends ShopTestBase {

    private MYDB cart(String user) {
        // Opens the local cart database by its file name and version. Each call returns a new
        // handle, so every assertion reads what the screens have written by then.
        return new MYDB(context(), "MYDATABASE", null, 1);
    }

    /** A signed-in user with a delivery address and 2 x Tomato (Rs 30) in the local cart. */
    private String userWithCart(String mobile) {
        // The third argument is the wallet balance the user starts with, here 500.
        String user = signIn(mobile, "1234", 500);
        // Checkout reads the delivery address from these keys, and the cash-order test later sees
        // them joined as "12 MG Road Pune 411001". commit() writes synchronously, so the values
        // are in place before the next screen starts.
        context().getSharedPreferences("Reg", 0).edit().putString("delAddress", "12 MG Road")
                .putString("delCity", "Pune").putString("delPincode", "411001").commit();
        // The row holds unit price 30, quantity 2 and line total 60.0 (2 x 30), which is the total
        // the checkout helper passes on.
        cart(user).addtocart("601", user, "Tomato", "img", "30", "500gm", "2", "60.0", "0", "date", "time");
        return user;
    }

    private CheckOutActivity checkoutWithDateAndTime(String user) {
        return checkoutWithDateAndTime(user, 60.0, " 77.0", 45);   // 60 - 5% + 20 delivery
    }

    /**
     * Takes the cart total, the payable text the screen must show for it, and the delivery minute.
     * The hour is fixed at 17, so minute 45 gives 5:45 PM and minute 5 gives 5:05 PM.
     */
    private CheckOutActivity checkoutWithDateAndTime(String user, double total, String payable, int minute) {
        CheckOutActivity checkout = start(CheckOutActivity.class, new Intent().putExtra("totalvalue", total).putExtra("userId", user));
        // For a total of 65.0 the screen shows 65 - 3.25 + 20 = 81.75. The leading space is part
        // of the expected text.
        assertTrue(texts(checkout).contains(payable));
        // The date picker is accepted unchanged; only the time is set explicitly, so later
        // assertions check the time and not the date.
        checkout.findViewById(R.id.tv_delivery_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        // Card_Add_New2 opens the time picker, and updateTime sets 17:minute before OK is pressed.
        checkout.findViewById(R.id.Card_Add_New2).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(17, minute);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        // With date, time and the Reg address all set, the pay button opens the payment-choice
        // dialog rather than an address prompt. The dialog is still showing on return, so callers
        // click Cash, Online or Wallet in it.
        checkout.findViewById(R.id.btn_Payment).performClick();
        assertTrue(dialogTexts().contains("Pay using"));
        return checkout;
    }

    @Test
    public void searchGroceriesSetQuantitiesWithoutDuplicateRowsAndOpenCart() {
        // Starts with an empty wallet; this test only touches the local cart and never pays.
        String user = signIn("9000000201", "1234", 0);
        SearchCategryActivity search = start(SearchCategryActivity.class, new Intent().putExtra("userId", user));
        // The category list first shows six rows; the query "veg" filters it down to the single
        // row clicked next.
        RecyclerView list = rows(search.findViewById(R.id.mRecyclerView), 6);
        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.searchView)).setQuery("veg", false);
        rows(list, 1).getChildAt(0).performClick();
        // The product list is built through a controller rather than started directly, so it can
        // be paused and resumed later to make it reload from the cart database.
        ActivityController<ProductListActivity> c = Robolectric.buildActivity(ProductListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup();
        ProductListActivity products = c.get();
        GridView grid = products.findViewById(R.id.gridView2);
        // The grid fills from a server reply, so the test waits for both products before building
        // the first cell.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.categoryType).performClick();
        ProductDetailsActivity details = follow(products);
        assertTrue(texts(details).contains("Tomato") && texts(details).contains("Rs : 30 / 500 gm"));
        // The grid picks up the new quantity only after the pause and resume below, which give it
        // a new adapter.
        details.findViewById(R.id.buttonAdd).performClick();

        Object before = grid.getAdapter();
        c.pause().resume();
        // Waiting on adapter identity ensures the cells read next come from the adapter installed
        // on resume, not the old one.
        waitUntil(() -> grid.getAdapter() != before);
        View tomato = grid.getAdapter().getView(0, null, grid);
        assertEquals("1", ((android.widget.TextView) tomato.findViewById(R.id.txtQuantity)).getText().toString());
        tomato.findViewById(R.id.buttonPlus).performClick();
        tomato.findViewById(R.id.buttonMinus).performClick();   // back to 1: still one row, not two
        // Plus then minus must update the same cart row in place, so the product still has exactly
        // one row.
        assertEquals(1, cart(user).offlineselectedOrderList(user).size());
        // Quantity 1 at 30 gives a bill of 30; the label has two spaces before the colon.
        assertTrue(texts(products).contains("Total Bill  : 30"));
        tomato.findViewById(R.id.buttonPlus).performClick();
        // The quantity is now 2 but the count stays 1, because getCartCount counts rows, not
        // units.
        assertEquals(1, cart(user).getCartCount(user));
        assertTrue(texts(products).contains("Total Bill  : 60"));

        // Tapping the total opens the local order list, which shows the same 60 with two decimals.
        products.findViewById(R.id.totalcostvalu).performClick();
        OfflineOrderListActivity local = follow(products);
        assertTrue(texts(local).contains("Total : 60.00"));
        // The pay button passes the cart total on as the totalvalue extra, the same extra that
        // checkout reads.
        local.findViewById(R.id.buttonPaidLast).performClick();
        Intent next = shadowOf(local).getNextStartedActivity();
        assertEquals(60.0, next.getDoubleExtra("totalvalue", 0), 0.001);
    }

    @Test
    public void checkoutRefusesAnEmptyAddressUntilOneIsSaved() {
        // Nothing is written to the Reg address keys for this user, which is the case checkout
        // must refuse.
        String user = signIn("9000000202", "1234", 0);
        ActivityController<CheckOutActivity> c = Robolectric.buildActivity(CheckOutActivity.class,
                new Intent(context(), CheckOutActivity.class).putExtra("totalvalue", 100.0)).setup();
        // With no pincode saved, paying shows a prompt instead of the payment-choice dialog.
        c.get().findViewById(R.id.btn_Payment).performClick();
        assertTrue(dialogsText().contains("Please Enter pincode"));
        // Pressing Ok on the prompt opens the address editor.
        click(c.get().getWindow().getDecorView(), "Ok");
        UpdateNewDeliveryAddress form = follow(c.get());
        type((EditText) form.findViewById(R.id.ed_address), "7 Park Street");
        type((EditText) form.findViewById(R.id.ed_city), "Kolkata");
        // Four digits is too short for a pincode.
        type((EditText) form.findViewById(R.id.ed_pin_code), "7000");
        form.findViewById(R.id.btn_save).performClick();
        assertFalse(form.isFinishing());                    // a 4-digit pincode is refused
        // Six digits is accepted, and the editor closes.
        type((EditText) form.findViewById(R.id.ed_pin_code), "700016");
        form.findViewById(R.id.btn_save).performClick();
        assertTrue(form.isFinishing());
        // Pausing and resuming the checkout makes it re-read the saved address, which it then
        // shows.
        c.pause().resume();
        assertTrue(texts(c.get()).contains("7 Park Street"));
        assertTrue(texts(c.get()).contains("700016"));
    }

    @Test
    public void cashOrderShowsInMyOrdersWithItemsReceiptCancelAndDelete() throws Exception {
        // Places a cash order, then opens the user's grocery orders and works through each row
        // button in turn: details, receipt, cancel and delete.
        String user = userWithCart("9000000203");
        CheckOutActivity checkout = checkoutWithDateAndTime(user);
        click(checkout.getWindow().getDecorView(), "Cash");
        // Paying cash books the order and clears the local cart, so the count drops from one row
        // to zero.
        waitUntil(() -> dialogsText().contains("Order placed successfully"));
        assertEquals(0, cart(user).getCartCount(user));
        assertFalse(shadowOf(checkout).getNextStartedActivity() != null);   // no address editor

        // The orders fragment is added over an ordinary activity's content. commitNow attaches it
        // synchronously, so its list exists before it is read.
        UpdateNewDeliveryAddress host = start(UpdateNewDeliveryAddress.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyOrderFragment()).commitNow();
        RecyclerView orders = rows(host.findViewById(R.id.recylerView), 1);
        String shown = texts(orders);
        // The row shows the payment type, the payable 77.00, and the Reg address parts joined by
        // spaces.
        assertTrue(shown.contains("COD") && shown.contains("Rs 77.00") && shown.contains("12 MG Road Pune 411001"));
        // The order number is read off the row as the text after "ORDER NO " (9 characters) up to
        // the end of that line.
        String orderId = shown.substring(shown.indexOf("ORDER NO ") + 9).split("\n")[0];

        click(orders, "View details");
        // The details dialog shows the bill and its own list of items, here the single Tomato row.
        assertTrue(dialogTexts().contains("Total Bill amount Rs 77.00"));
        assertTrue(texts(rows(latestDialog().findViewById(R.id.recylerView), 1)).contains("Tomato"));

        click(orders, "Receipt");
        // The receipt is written to external storage under testthreepdf, named after the order
        // number. The wait covers the file still being empty while it is written.
        File pdf = new File(Environment.getExternalStorageDirectory(), "testthreepdf/" + orderId + ".pdf");
        waitUntil(() -> pdf.length() > 0);
        // A PDF file begins with the bytes %PDF.
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));

        click(orders, "Cancel");
        // Cancel asks for confirmation first; after Yes, the row reloads with the cancelled
        // status.
        click(host.getWindow().getDecorView(), "Yes");
        waitUntil(() -> texts(rows(orders, 1)).contains("cancelled"));
        // Once cancelled, the row no longer offers Cancel. The trailing newline matches only a
        // whole Cancel label in the joined text.
        assertFalse(texts(orders).contains("Cancel\n"));

        click(orders, "Delete");
        click(host.getWindow().getDecorView(), "Yes");
        // With its only order deleted, the list is hidden rather than left empty.
        waitUntil(() -> host.findViewById(R.id.recylerView).getVisibility() == View.GONE);
    }

    @Test
    public void onlineAndWalletCheckout() {
        String user = userWithCart("9000000204");
        CheckOutActivity checkout = checkoutWithDateAndTime(user);
        click(checkout.getWindow().getDecorView(), "Online");
        // The reference amount 7700 is the payable 77.0 times 100.
        waitUntil(() -> server.db.table("wallet_references").stream()
                .anyMatch(r -> user.equals(r.get("user_id")) && "7700".equals(r.get("amount"))));
        waitUntil(() -> String.valueOf(shadowOf(checkout).peekNextStartedActivity()).contains("razorpay"));   // the payment sheet, on the reference's reply
        checkout.onPaymentSuccess("pay_test_2");   // as Razorpay reports a payment
        waitUntil(() -> dialogsText().contains("Order placed successfully"));
        // The booked order is typed ONLINE, and its delivery time is the helper's 17:45, shown as
        // 5:45:00 PM.
        assertTrue(server.db.table("shopping_orders").stream().anyMatch(o -> user.equals(o.get("user_id")) && "ONLINE".equals(o.get("payment_type"))
                && String.valueOf(o.get("delivery_date")).endsWith(" 5:45:00 PM")));

        String other = userWithCart("9000000205");
        CheckOutActivity second = checkoutWithDateAndTime(other, 65.0, " 81.75", 5);   // 65 - 5% + 20 delivery
        // Wallet does not book here; it hands off to the wallet payment screen, passing the
        // delivery time and amount as extras.
        click(second.getWindow().getDecorView(), "Wallet");
        Intent wallet = shadowOf(second).getNextStartedActivity();
        assertEquals(PayUsingWalletActivity.class.getName(), wallet.getComponent().getClassName());
        // Minute 5 from the helper appears zero-padded.
        assertEquals("5:05:00 PM", wallet.getStringExtra("delTime"));
        // 81.75 arrives as 82: rounded, not cut down to 81.
        assertEquals("82", wallet.getStringExtra("totalAmount"));   // the paise are not dropped
    }
}
