/*
 * Covers the mobile recharge flow. It checks the category grid that routes to a screen, picking an
 * operator and a plan, paying from the wallet and seeing the number in the history. It also covers
 * applying a promo code and the top-up offered when the amount exceeds the balance. Each test
 * starts a screen with user extras, waits for server-fed views to fill and drives pickers through
 * pick or by hand with receiveResult. It then asserts against the server's recorded rows and
 * balance.
 */
package com.quavara.recharge;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavara.InsuranceActivity;
import com.quavara.R;
import com.quavara.activities.BrowsePlansActivity;
import com.quavara.activities.CategoryListActivity;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.RechargeActivity;
import com.quavara.activities.SearchActivity;
import com.quavara.activities.SuccessActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1 categories, C2 operator choice, C3 mobile recharge from the wallet, C5 plans, and their rules. */
public class MobileRechargeTest extends RechargeBase {

    @Test
    public void categoryGridOpensTheScreenOfTheTappedCategory() {
        String id = signIn("9000000001", "1234", 0);
        // menuid 1 with the name Recharges selects which categories the grid loads.
        CategoryListActivity grid = start(CategoryListActivity.class,
                user(id).putExtra("menuid", "1").putExtra("menuname", "Recharges"));
        GridView cells = grid.findViewById(R.id.gridView2);
        // Once the menu is loaded, the grid is expected to hold ten cells.
        waitUntil(() -> cells.getAdapter() != null && cells.getAdapter().getCount() == 10);
        assertEquals("Insurance Premium", ((TextView) cells.getAdapter().getView(8, null, cells).findViewById(R.id.tv_menu_name)).getText().toString());
        // getView builds a fresh cell for position 8, and clicking its card view runs the click
        // handler the adapter attached.
        cells.getAdapter().getView(8, null, cells).findViewById(R.id.cardview).performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(InsuranceActivity.class.getName(), next.getComponent().getClassName());
        // The target screen receives the user id under userId.
        assertEquals(id, next.getStringExtra("userId"));
    }

    @Test
    public void rechargeWithAPickedPlanLowersTheBalanceAndShowsInTheHistory() {
        String id = signIn("9000000002", "1234", 500);
        RechargeActivity screen = start(RechargeActivity.class, user(id).putExtra("post", "Mobile Prepaid"));
        TextView balance = screen.findViewById(R.id.tv_balanceAmt);
        waitUntil(() -> balance.getText().toString().equals("500"));
        // Operator row 0 is Airtel, whose code AT is checked on the plan request.
        pick(screen, screen.findViewById(R.id.change), 0);
        TextView operator = screen.findViewById(R.id.tv_operator_name);
        assertEquals("Airtel", operator.getText().toString());

        // C5: browse plans of the chosen operator and pick the first one
        screen.findViewById(R.id.tv_browsePlan).performClick();
        // The plan screen is asked for with the chosen operator's code under opid.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("AT", request.getStringExtra("opid"));
        BrowsePlansActivity plans = follow(screen);
        ViewPager pager = plans.findViewById(R.id.viewpager);
        assertEquals("Full Talk Time", pager.getAdapter().getPageTitle(0));
        // The first tab, titled Full Talk Time, is built through the adapter to reach its plan
        // list.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitUntil(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView)).getAdapter() != null);
        clickRow(tab.getView().findViewById(R.id.mRecyclerView), 0);
        // The picked plan is delivered back by hand. It must set the amount to 199 and leave the
        // operator unchanged.
        shadowOf(screen).receiveResult(request, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        assertEquals("199", ((TextView) screen.findViewById(R.id.ed_recharge_amount)).getText().toString());
        assertEquals("Airtel", operator.getText().toString());

        type(screen.findViewById(R.id.ed_mobile_no), "9876543210");
        screen.findViewById(R.id.button_next_one).performClick();
        Intent success = next(screen);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        Map<String, Object> paid = lastPayment(id);
        assertEquals(success.getStringExtra("order_id"), paid.get("order_id"));
        assertEquals("AT", paid.get("operator_code"));
        // 500 - 199 = 301.
        assertEquals(301L, server.db.balance(id));

        // A fresh screen loads the history, which must now list the recharged number.
        RechargeActivity again = start(RechargeActivity.class, user(id).putExtra("post", "Mobile Prepaid"));
        RecyclerView history = again.findViewById(R.id.mRecyclerView);
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        lay(history);
        assertTrue(texts(history).contains("9876543210"));
    }

    @Test
    public void promoCodeIsPickedAndConfirmed() {
        String id = signIn("9000000004", "1234", 0);
        RechargeActivity screen = start(RechargeActivity.class, user(id).putExtra("post", "Mobile Prepaid"));
        screen.findViewById(R.id.promocode).performClick();
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SearchActivity picker = follow(screen);
        RecyclerView list = picker.findViewById(R.id.mRecyclerView);
        // Two promo codes are offered; row 0 is FIRST50.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        clickRow(list, 0);
        // The picker finishes after the pick, so its result is read only once it is finishing.
        waitUntil(picker::isFinishing);
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(((TextView) screen.findViewById(R.id.promocode)).getText().toString().startsWith("FIRST50  Applied successfully you got 50 Rs"));
        // Applying the code records a row in promocodes for this user.
        assertEquals(id, server.db.table("promocodes").get(server.db.table("promocodes").size() - 1).get("user_id"));
    }

    @Test
    public void rechargeAboveTheBalanceOffersATopUp() {
        String id = signIn("9000000003", "1234", 100);
        RechargeActivity screen = start(RechargeActivity.class, user(id).putExtra("post", "Mobile Prepaid"));
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_balanceAmt)).getText().toString().equals("100"));
        // The second operator at 250 costs more than the balance of 100.
        pick(screen, screen.findViewById(R.id.change), 1);
        type(screen.findViewById(R.id.ed_mobile_no), "9876543210");
        type(screen.findViewById(R.id.ed_recharge_amount), "250");
        screen.findViewById(R.id.button_next_one).performClick();
        // The dialog shows the shortfall: 250 - 100 = 150.
        assertTrue(dialogTexts().contains("150"));
        // Confirming opens the payment screen to add exactly the shortfall.
        latestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent topUp = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("150", topUp.getStringExtra("amount"));
        // Nothing was charged, so the balance stays at 100.
        assertEquals(100L, server.db.balance(id));
    }
}
