/*
 * Covers the launch and account flows: splash routing, the version gate, PIN sign-in, PIN reset
 * and two registration paths. Tests seed users, settings and OTP requests in server.db, type into
 * the screens' fields, and cross screens with next and follow. Where an OTP is needed, a wrong
 * code is tried first and refused, and then the real code is read back from server.db. The version
 * test clears its settings row in finally, so later tests on the same server see no gate.
 */
package com.quavara.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quavara.LoginActivity;
import com.quavara.MainActivity;
import com.quavara.R;
import com.quavara.Signup1;
import com.quavara.Signupdob;
import com.quavara.SplashScreen;
import com.quavara.VerifyOtpActivity;
import com.quavara.WelcomeActivity;
import com.quavara.activities.ForgotPasswordActivity;
import com.quavara.activities.PremiumActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1-A5: version gate, welcome, sign-in, forgot PIN, registration. */
public class SignInTest extends AccountTestBase {

    @Test
    public void freshInstallReachesWelcomeThenSignInAndSignUp() {
        // Nobody is signed in here, so the splash routes to the welcome slides.
        SplashScreen splash = start(SplashScreen.class);
        assertEquals(WelcomeActivity.class.getName(), nextName(splash));
        WelcomeActivity welcome = follow(splash);
        click(welcome, R.id.btn_register);
        // getNextStartedActivity consumes the register intent.
        assertEquals(Signup1.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The slides show once: the next launch goes straight to sign-in.
        WelcomeActivity again = start(WelcomeActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionBelowMinimumShowsUpdateDialogOnly() {
        // A settings row with min_version 2; the test expects the app's own version to be below
        // it.
        server.db.table("account_settings").add(Map.of("min_version", 2));
        try {
            SplashScreen splash = start(SplashScreen.class);
            waitUntil(() -> dialogTexts().contains("New Version"));
            // Three seconds of looper time would let any delayed splash navigation fire, and none
            // may have been recorded.
            idleFor(3000);
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.db.table("account_settings").clear();
        }
    }

    @Test
    public void signInWithPinAndWrongPinRefused() {
        server.db.addUser(Map.of("mobile", "9000000001", "pin", "1234", "name", "Asha"));
        LoginActivity login = start(LoginActivity.class);
        type(login.findViewById(R.id.ed_user_name), "9000000001");
        type(login.findViewById(R.id.ed_password), "9999");
        click(login, R.id.button_signin);
        // A wrong PIN shows "Invalid Credential" on the screen itself.
        waitUntil(() -> texts(login).contains("Invalid Credential"));
        type(login.findViewById(R.id.ed_password), "1234");
        click(login, R.id.button_signin);
        // next leaves the intent queued; its "atoken" extra must carry the server's token for this
        // user.
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(server.db.userByMobile("9000000001").get("token"), main.getStringExtra("atoken"));
        // The preference holds the server's user id after sign-in.
        assertEquals(server.db.userByMobile("9000000001").get("id"),
                context().getSharedPreferences("Reg", Context.MODE_PRIVATE).getString("user_id", ""));
    }

    @Test
    public void forgotPinSetsNewPin() {
        server.db.addUser(Map.of("mobile", "9000000002", "pin", "1111", "name", "Ravi"));
        // The "uname" extra names the account; opening the screen asks the server for an OTP
        // stored under "reset/" plus the mobile.
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, new Intent().putExtra("uname", "9000000002"));
        waitUntil(() -> server.db.otp("reset/9000000002") != null);
        // A wrong code first; the toast "Invalid OTP" must refuse it.
        type(forgot.findViewById(R.id.ed_otp), "0000");
        type(forgot.findViewById(R.id.ed_password), "2222");
        click(forgot, R.id.button_submit);
        waitUntil(() -> "Invalid OTP".equals(latestToast()));
        // The real code is read back from the server's table.
        type(forgot.findViewById(R.id.ed_otp), server.db.otp("reset/9000000002"));
        click(forgot, R.id.button_submit);
        // next waits until the screen starts login; follow then builds it.
        next(forgot);
        LoginActivity login = follow(forgot);
        type(login.findViewById(R.id.ed_user_name), "9000000002");
        type(login.findViewById(R.id.ed_password), "2222");
        click(login, R.id.button_signin);
        assertEquals(MainActivity.class.getName(), nextName(login));
    }

    @Test
    public void registerWithOtpAndTakenMobileRefused() {
        server.db.addUser(Map.of("mobile", "9000000003", "pin", "1111", "name", "Taken"));
        Signup1 signup = start(Signup1.class);
        type(signup.findViewById(R.id.ed_first_name), "Meena");
        type(signup.findViewById(R.id.ed_last_name), "Rao");
        type(signup.findViewById(R.id.ed_mobile_no), "9000000003");
        type(signup.findViewById(R.id.ed_mail_id), "meena@test.example");
        type(signup.findViewById(R.id.ed_password), "4321");
        click(signup, R.id.button_next_one);
        // The refusal shows in a dialog; the wait reads the latest dialog's texts.
        waitUntil(() -> dialogTexts().contains("Taken"));
        // While the mobile is taken, no screen is started.
        assertNull(shadowOf(signup).getNextStartedActivity());

        type(signup.findViewById(R.id.ed_mobile_no), "9000000004");
        click(signup, R.id.button_next_one);
        next(signup);
        VerifyOtpActivity otp = follow(signup);
        // The OTP for a new registration is stored under the bare mobile number.
        waitUntil(() -> server.db.otp("9000000004") != null);
        type(otp.findViewById(R.id.pin_hidden_edittext), "0000");
        click(otp, R.id.button_next_one);
        waitUntil(() -> "Invalid OTP".equals(latestToast()));
        type(otp.findViewById(R.id.pin_hidden_edittext), server.db.otp("9000000004"));
        click(otp, R.id.button_next_one);
        assertEquals(PremiumActivity.class.getName(), nextName(otp));
        Map<String, Object> user = server.db.userByMobile("9000000004");
        // The first and last names are joined with one space.
        assertEquals("Meena Rao", user.get("name"));
        assertEquals("4321", user.get("pin"));
        // A completed registration also leaves the app signed in.
        assertTrue(context().getSharedPreferences("Reg", Context.MODE_PRIVATE).getBoolean("IsUserLoggedIn", false));
    }

    @Test
    public void signUpWithDateOfBirth() {
        Signupdob dob = start(Signupdob.class, new Intent().putExtra("mobile", "9000000005")
                .putExtra("name", "Uma  Iyer").putExtra("mail", "uma@test.example").putExtra("password", "2468"));
        click(dob, R.id.ed_dob);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // Month 0 is January, so the field shows the date day first as 05/01/1990.
        picker.updateDate(1990, 0, 5);
        // Only the positive button writes the picked date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> texts(dob).contains("05/01/1990"));
        click(dob, R.id.button_next_one);
        VerifyOtpActivity otp = follow(dob);
        waitUntil(() -> server.db.otp("9000000005") != null);
        type(otp.findViewById(R.id.pin_hidden_edittext), server.db.otp("9000000005"));
        click(otp, R.id.button_next_one);
        assertEquals(PremiumActivity.class.getName(), nextName(otp));
        // The server stores the date of birth in the same text the field showed.
        assertEquals("05/01/1990", server.db.userByMobile("9000000005").get("dob"));
    }
}
