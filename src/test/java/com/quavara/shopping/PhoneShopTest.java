/*
 * Walks the phone shop end to end under Robolectric against the test server. It covers picking a
 * brand and a phone, adding it to the server-side cart and removing it, and buying it now through
 * the delivery form, preview and payment sheet. It then finds and tracks the order. openPhone is
 * the shared path to a phone's details screen, and each later step checks the server's tables as
 * well as what the screens show.
 */
package com.quavara.shopping;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.BannerActivity;
import com.quavara.DeliveryForm;
import com.quavara.DetailedProductDescription;
import com.quavara.Harshal;
import com.quavara.MainActivity;
import com.quavara.MymobileCart;
import com.quavara.Preview;
import com.quavara.R;
import com.quavara.RemoveItemfromCart;
import com.quavara.ShowMyOrders;
import com.quavara.TrackOrder;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1-D7, D9: phone brands, phones, details, the online cart, buying now, my orders and tracking. */
public class PhoneShopTest extends ShopTestBase {

    /**
     * Goes from the brand list, through the first brand's phones, to the details of the phone
     * whose name is searched. The search must narrow the list to one row, and the details must
     * show the same name.
     */
    private DetailedProductDescription openPhone(String name) {
        BannerActivity brands = start(BannerActivity.class);
        rows(brands.findViewById(R.id.mRecyclerView), 2).getChildAt(0).performClick();
        Harshal phones = follow(brands);
        RecyclerView list = rows(phones.findViewById(R.id.mRecyclerView), 2);
        // Once loaded, the list shows each phone's discount, here 10%.
        assertTrue(texts(phones).contains("You Save  10%"));
        ((androidx.appcompat.widget.SearchView) phones.findViewById(R.id.searchView)).setQuery(name, false);   // typed as written, capitals and all
        rows(list, 1).getChildAt(0).performClick();
        DetailedProductDescription details = follow(phones);
        rows(details.findViewById(R.id.mRecyclerView), 1);
        assertTrue(texts(details).contains(name));
        return details;
    }

    @Test
    public void brandPhoneDetailsAddToCartListAndRemove() {
        String user = signIn("9000000101", "1234", 0);
        DetailedProductDescription details = openPhone("Galaxy A51");
        click(details.getWindow().getDecorView(), "Add to cart");
        // Add to cart writes a row for this user to the server's cart table, and the button then
        // changes to Go to cart.
        waitUntil(() -> server.db.table("shopping_cart").stream().anyMatch(r -> user.equals(r.get("user_id"))));
        waitUntil(() -> texts(details).contains("Go to cart"));
        click(details.getWindow().getDecorView(), "Go to cart");
        MymobileCart cart = follow(details);
        rows(cart.findViewById(R.id.mRecyclerView), 1);
        assertTrue(texts(cart).contains("Galaxy A51"));

        // Remove opens a separate screen that deletes the server row. A freshly started cart
        // screen then loads the now empty cart.
        click(cart.getWindow().getDecorView(), "Remove");
        RemoveItemfromCart remove = follow(cart);
        waitUntil(() -> server.db.table("shopping_cart").stream().noneMatch(r -> user.equals(r.get("user_id"))));
        MymobileCart after = start(MymobileCart.class);
        waitUntil(() -> texts(after).contains("Your cart is empty"));
        assertFalse(texts(after).contains("Galaxy A51"));
    }

    @Test
    public void buyNowBooksWithTheAddressThenMyOrdersTracksIt() {
        String user = signIn("9000000102", "1234", 0);
        DetailedProductDescription details = openPhone("Galaxy M31");
        click(details.getWindow().getDecorView(), "Buy now");
        DeliveryForm form = follow(details);
        // Sending the empty form is refused on the pincode first.
        form.findViewById(R.id.send_request).performClick();
        assertTrue(dialogsText().contains("please enter valid pincode"));
        // ids and values are parallel arrays: each field is typed with the value at the same
        // index.
        int[] ids = {R.id.ed_pin_code, R.id.ed_houseno, R.id.ed_area, R.id.ed_landmark, R.id.ed_city, R.id.state, R.id.ed_name, R.id.ed_mobile};
        String[] values = {"411001", "12 MG Road", "Camp", "Near Park", "Pune", "MH", "Asha", "9000000102"};
        for (int i = 0; i < ids.length; i++) type((EditText) form.findViewById(ids[i]), values[i]);
        form.findViewById(R.id.send_request).performClick();
        Preview preview = follow(form);
        // The preview shows the phone's price on its checkout button.
        assertTrue(texts(preview).contains("Checkout (₹15999)"));
        preview.findViewById(R.id.btn_checkout).performClick();
        // Checking out records a wallet reference for this user before the payment sheet opens.
        waitUntil(() -> server.db.table("wallet_references").stream().anyMatch(r -> user.equals(r.get("user_id"))));
        waitUntil(() -> String.valueOf(shadowOf(preview).peekNextStartedActivity()).contains("razorpay"));   // the payment sheet, on the reference's reply
        preview.onPaymentSuccess("pay_test_1");   // as Razorpay reports a payment
        // One-element arrays let the lambda below update these values, since Java lambdas can
        // capture only effectively final locals.
        int[] sheets = {0};
        boolean[] home = {false};
        waitUntil(() -> {   // the booking's reply goes home
            // Drains every screen started so far, counting payment sheets and noting whether the
            // main screen was started.
            for (Intent i; (i = shadowOf(preview).getNextStartedActivity()) != null; ) {
                // An intent without a component is compared by its own string instead.
                String started = String.valueOf(i.getComponent() == null ? i : i.getComponent().getClassName());
                if (started.contains("razorpay.CheckoutActivity")) sheets[0]++;
                home[0] |= started.equals(MainActivity.class.getName());
            }
            return home[0];
        });
        assertTrue(sheets[0] <= 1);   // paid once: booking does not reopen the payment sheet
        assertTrue(preview.isFinishing());
        Map<String, Object> order = server.db.table("shopping_phone_orders").stream()
                .filter(o -> user.equals(o.get("user_id"))).findFirst().get();
        assertEquals("101", order.get("product_id"));
        // The server joins the form fields as house, area, landmark and state, then city and
        // pincode after a comma.
        assertEquals("12 MG Road Camp Near Park MH, Pune 411001", order.get("address"));

        ShowMyOrders orders = start(ShowMyOrders.class);
        rows(orders.findViewById(R.id.mRecyclerView), 1);
        assertTrue(texts(orders).contains("Galaxy M31"));
        click(orders.getWindow().getDecorView(), "Track order");
        // The tracking screen must receive the same order id that the server booked.
        waitUntil(() -> String.valueOf(shadowOf(orders).peekNextStartedActivity()).contains("TrackOrder"));
        Intent track = shadowOf(orders).getNextStartedActivity();
        assertEquals(order.get("order_id"), track.getStringExtra("order_id"));
        TrackOrder tracking = start(TrackOrder.class, track);
        rows(tracking.findViewById(R.id.mRecyclerView), 1);
        assertTrue(texts(tracking).contains("Order Number " + order.get("order_id")));
        // Tracking shows the order number and a payment-received step for an order paid online.
        assertTrue(texts(tracking).contains("Payment received"));
    }
}
