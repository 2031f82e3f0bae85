package com.quavara.recharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.AppTest;
import com.quavara.R;

import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Ways shared by the recharge and bill tests: pick from a list screen, read what the server recorded. */
abstract class RechargeBase extends AppTest {

    /** Taps the opener, runs the picker that it starts, taps that row and hands the picker's result back. */
    protected Intent pick(Activity screen, View opener, int row) {
        opener.performClick();
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity picker = follow(screen);
        RecyclerView list = picker.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        clickRow(list, row);
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent();
    }

    protected static void clickRow(RecyclerView list, int row) {
        lay(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Measures and lays the view out on a phone-sized area, so that lists make their rows. */
    protected static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The last recharge or bill the server recorded for the user, or null. */
    protected Map<String, Object> lastPayment(String userId) {
        Map<String, Object> last = null;
        for (Map<String, Object> t : server.db.table("recharges")) if (userId.equals(t.get("user_id"))) last = t;
        return last;
    }

    /** Waits for the screen to start the next one (after its 3 s pause) and returns that intent. */
    protected Intent next(Activity screen) {
        waitUntil(() -> {
            idleFor(3000);
            Intent started = shadowOf(screen).peekNextStartedActivity();
            // a permission request is not a screen: pass over it
            if (started != null && started.getComponent() == null) shadowOf(screen).getNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits for the wallet balance that the screen fetches on opening: it shows it nowhere, but its pay button checks it. */
    protected void waitBalance(Activity screen, double balance) {
        waitUntil(() -> {
            try {
                Field f = screen.getClass().getDeclaredField("balance");
                f.setAccessible(true);
                return Double.valueOf(balance).equals(f.get(screen));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    protected static Intent user(String userId) {
        return new Intent().putExtra("userId", userId).putExtra("useerId", userId);
    }
}
