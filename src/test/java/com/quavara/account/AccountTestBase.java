package com.quavara.account;

import android.app.Activity;
import android.content.Intent;

import com.quavara.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the account tests. */
abstract class AccountTestBase extends AppTest {

    /** Waits until the activity starts another one, and returns its intent (left for follow). */
    Intent next(Activity a) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // a permission request names no screen: pass it by
            for (Intent i; found[0] == null && (i = shadowOf(a).peekNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i; else shadowOf(a).getNextStartedActivity();
            }
            return found[0] != null;
        });
        return found[0];
    }

    String nextName(Activity a) {
        return next(a).getComponent().getClassName();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }
}
