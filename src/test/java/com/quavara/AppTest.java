package com.quavara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavara.important.Utility;
import com.quavara.server.BackendServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stand-in server (one per JVM, the app pointed at it) and ways to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        // Retrofit 2.9 posts its replies to the main thread, as on a device, only when the VM says it is Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected static final BackendServer server = BackendServer.shared();

    /** Utility's one progress dialog outlives a test whose reply never came; drop it. */
    @Before
    public void dropProgressDialog() throws Exception {
        Field f = Utility.class.getDeclaredField("progressDialog");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The one SnackbarManager still holds the last test's snackbar, which a new one would wait behind; drop it. */
    @Before
    public void dropSnackbar() throws Exception {
        Method instance = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        Object manager = instance.invoke(null);
        for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
            Field f = manager.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(manager, null);
        }
    }

    /** The host has no Google Play services: binding to them fails, as on a device without them (else
     *  Razorpay's advertising-id lookup waits forever on AsyncTask's one serial thread, and every
     *  AsyncTask after it in the JVM with it). */
    @Before
    public void noPlayServices() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds, while the server answers; its clock moves on
     * as real time does, so that delayed work comes due as on a device.
     */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("waited 15 s in vain");
    }

    /** Lets the main looper's clock run on, so that postDelayed work comes due. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Registers a user on the server with a wallet balance and signs the app in as that user. */
    protected String signIn(String mobile, String pin, long balance) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("mobile", mobile);
        fields.put("pin", pin);
        fields.put("name", "Test User");
        fields.put("email", "user@test.example");
        String id = (String) server.db.addUser(fields).get("id");
        if (balance > 0) server.db.credit(id, balance, "Add money", "opening balance");
        context().getSharedPreferences("Reg", Context.MODE_PRIVATE).edit()
                .putBoolean("IsUserLoggedIn", true).putString("user_id", id)
                .putString("mobile", mobile).putString("name", "Test User").putString("mail", "user@test.example")
                .putString("atoken", "token-" + id).commit();
        return id;
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent.setClass(context(), activity)).setup().get();
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    /** Creates the activity that the given one started last (Robolectric only records it), as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(from).getNextStartedActivity(); // a permission request
        if (next == null) fail(from.getClass().getSimpleName() + " started no activity");
        try {
            Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** Every text shown in the view tree, joined by newlines. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || d.getWindow() == null ? "" : texts(d.getWindow().getDecorView());
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
