package com.quavara.account;

import android.app.Activity;
import android.content.Intent;

import com.quavara.AppTest;
import com.quavara.important.Utility;

import org.junit.Before;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the account tests. */
abstract class AccountTestBase extends AppTest {

    /** Utility's one progress dialog outlives a test whose reply never came; drop it. */
    @Before
    public void dropProgressDialog() throws Exception {
        Field f = Utility.class.getDeclaredField("progressDialog");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Waits until the activity starts another one, and returns its intent (left for follow). */
    Intent next(Activity a) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(a).peekNextStartedActivity()) != null);
        return found[0];
    }

    String nextName(Activity a) {
        return next(a).getComponent().getClassName();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }
}
