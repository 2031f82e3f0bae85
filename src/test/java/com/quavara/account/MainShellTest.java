/*
 * Tests the signed-in main screen and the screens reached from it, checking state both in
 * server.db and in the "Reg" preferences that signIn writes and the app updates. Each test signs
 * in under its own mobile number, so users added to the shared server by other tests do not clash.
 * The photo test registers a content provider and an input stream for a picked URI. This lets the
 * app read a generated PNG as if it came from the system picker. Screens are crossed either by
 * calling activity handlers directly or with next and follow.
 */
package com.quavara.account;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;
import com.quavara.LoginActivity;
import com.quavara.MainActivity;
import com.quavara.R;
import com.quavara.RewardActivity;
import com.quavara.activities.AboutUs;
import com.quavara.activities.EditProfileActivity;
import com.quavara.activities.Page;
import com.quavara.ShowMyOrders;
import com.quavara.activities.rating;
import com.quavara.Signup1;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A7-A12: main shell, dashboard, profile, rating, rewards, pages. */
public class MainShellTest extends AccountTestBase {

    /**
     * A missing key reads as "", so the equals checks below never meet null.
     */
    private String pref(String key) {
        return context().getSharedPreferences("Reg", Context.MODE_PRIVATE).getString(key, "");
    }

    @Test
    public void dashboardShowsBannersCachesProfileAndOpensTiles() {
        String id = signIn("9100000001", "1234", 0);
        // The city is set only on the server; the wait passes once the dashboard's profile fetch
        // copies it into the preferences.
        server.db.user(id).put("city", "Pune");
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> "Pune".equals(pref("city")));
        assertTrue(texts(main).contains("Recharges"));
        // The grid's "My Orders" tile opens the orders list.
        GridView grid = main.findViewById(R.id.gridView2);
        // getView with a null convert view inflates a fresh tile at position 2, outside the
        // laid-out grid, and its click handler still runs.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.cardview).performClick();
        // getNextStartedActivity consumes this intent, so the next one read is the drawer's.
        assertEquals(ShowMyOrders.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Drawer: rate us.
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The handler is called directly instead of opening the drawer.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_rating));
        Intent rate = shadowOf(main).getNextStartedActivity();
        // The rating screen gets the signed-in id in "userId", the same extra
        // rateTheAppAndSeeTheRating supplies.
        assertEquals(id, rate.getStringExtra("userId"));
    }

    @Test
    public void profileChangesPinThenSignInWithNewPin() {
        String id = signIn("9100000002", "1234", 0);
        MainActivity main = start(MainActivity.class);
        main.ProfileFragment();
        // Both texts are needed: the number comes from the profile load, and the button label from
        // the fragment's layout.
        waitUntil(() -> texts(main).contains("9100000002") && texts(main).contains("Change PIN"));
        main.findViewById(R.id.change_password).performClick();
        // The last dialog is the one the change-PIN click just opened; its fields are found
        // through the decor view.
        View dialog = latestDialog().getWindow().getDecorView();
        type(dialog.findViewById(R.id.edt_comment), "5678");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        // The server's stored pin is polled, so the test waits for the request itself and not for
        // any message.
        waitUntil(() -> "5678".equals(server.db.user(id).get("pin")));

        // A new LoginActivity, so the new PIN can only succeed if the server accepted it.
        LoginActivity login = start(LoginActivity.class);
        type(login.findViewById(R.id.ed_user_name), "9100000002");
        type(login.findViewById(R.id.ed_password), "5678");
        click(login, R.id.button_signin);
        assertEquals(MainActivity.class.getName(), nextName(login));
    }

    @Test
    public void profilePhotoUploadShowsThenLogout() throws Exception {
        String id = signIn("9100000006", "1234", 0);
        MainActivity main = start(MainActivity.class);
        main.ProfileFragment();
        waitUntil(() -> texts(main).contains("Change PIN"));
        View profile = main.getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
        // The tap starts a picker for a result, which is answered below.
        profile.findViewById(R.id.profile_image).performClick();
        File photo = File.createTempFile("photo", ".png");
        // The image is 30 pixels wide so the check further down can tell it apart from any
        // placeholder.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", photo);
        Uri picked = Uri.parse("content://picker/me.png");
        // Registers Picker under authority "picker", so the resolver reports image/png for the
        // picked URI.
        Robolectric.setupContentProvider(Picker.class, "picker");
        // Each time the URI is opened, the supplier returns a new stream over the temp file.
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try { return new FileInputStream(photo); } catch (IOException e) { throw new AssertionError(e); }
        });
        // Answers the pending picker request with RESULT_OK and the picked URI, as the system
        // would.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picked));
        // Passes once the preference "image" equals the "photo" the server stored for the user.
        waitUntil(() -> pref("image").equals(server.db.user(id).get("photo")));
        // The photo shows from the server's URL (Picasso batches its deliveries on the clock: run it on).
        ImageView shown = profile.findViewById(R.id.profile_image);
        // Each poll idles the looper 250 ms so Picasso's batched delivery comes due. The drawable
        // is matched by simple name, and its width of 30 proves the uploaded image came back.
        waitUntil(() -> { idleFor(250); return shown.getDrawable().getClass().getSimpleName().equals("PicassoDrawable")
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 30; });

        profile.findViewById(R.id.tv_logout).performClick();
        // The confirm button of the SweetAlert dialog that the logout tap opened.
        latestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(Signup1.class.getName(), nextName(main));
        // Logout must both finish the main screen and clear the saved mobile, which then reads as
        // "".
        assertTrue(main.isFinishing() && pref("mobile").isEmpty());
    }

    /** What the system picker's provider answers: the picked file's type. */
    public static class Picker extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * getType is what the resolver asks for the picked URI; the other methods answer with null
         * or 0.
         */
        @Override public String getType(Uri u) { return "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void editProfile() {
        String id = signIn("9100000003", "1234", 0);
        // The "user_id" extra names the user whose record is updated.
        EditProfileActivity edit = start(EditProfileActivity.class, new Intent().putExtra("user_id", id));
        type(edit.findViewById(R.id.ed_your_name), "Kiran Das");
        type(edit.findViewById(R.id.ed_city_name), "Goa");
        click(edit, R.id.button_update);
        // Only this exact toast text ends the wait; any other toast keeps it polling.
        waitUntil(() -> "Profile Updated successfully".equals(latestToast()));
        assertEquals("Kiran Das", server.db.user(id).get("name"));
        // The name is checked on the server and the city in the preferences, so both the request
        // and the local copy are covered.
        assertEquals("Goa", pref("city"));
    }

    @Test
    public void rateTheAppAndSeeTheRating() {
        String id = signIn("9100000004", "1234", 0);
        rating screen = start(rating.class, new Intent().putExtra("userId", id));
        click(screen, R.id.btnSubmit);
        // An empty description must be refused with this prompt on screen.
        waitUntil(() -> texts(screen).contains("Please enter your description"));
        type(screen.findViewById(R.id.edt_description), "Quick recharges");
        ((android.widget.RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        click(screen, R.id.btnSubmit);
        // The rating of 4 shows as "4.0", next to the description, once the screen reloads its
        // ratings.
        waitUntil(() -> texts(screen).contains("Quick recharges") && texts(screen).contains("4.0"));
    }

    @Test
    public void rewardsAndPages() {
        String id = signIn("9100000005", "1234", 0);
        // The premium flag and a 25 credit under "cashback500" are what the rewards screen reads;
        // both amounts must appear.
        server.db.user(id).put("premium500", "1");
        server.db.credit(id, 25, "cashback500", "Cash-back");
        RewardActivity reward = start(RewardActivity.class);
        waitUntil(() -> texts(reward).contains("₹25") && texts(reward).contains("₹0"));
        click(reward, R.id.tv_tandc);
        AboutUs about = follow(reward);
        ListView list = about.findViewById(R.id.list_About);
        // Item 0 is clicked with a view built by the adapter; its intent is peeked, so follow can
        // still take it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent page = shadowOf(about).peekNextStartedActivity();
        assertEquals("Terms and Conditions", page.getStringExtra("PAGENAME"));
        // The page address must lie on the server, so the page loads from it.
        assertTrue(page.getStringExtra("PAGEURL").startsWith(server.url()));
        Page shown = follow(about);
        assertTrue(texts(shown).contains("Terms and Conditions"));
    }
}
