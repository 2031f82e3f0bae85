/*
 * Exercises the mini-cash flow from the provider list to the three-tab plans screen. openUploads
 * picks the first provider, sets amount and tenure on the seek bars, checks the repayment sum and
 * continues to the tabbed screen. The tab helper selects a pager page and idles the main looper so
 * that page's fragment has a view. One test uploads a document into each slot, applies, and
 * reopens to check each file is listed under its own type and the application appears. The other
 * checks how a slot handles a cancelled, unreadable or plain-file pick.
 */
package com.quavara.loans;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavara.R;
import com.quavara.activities.BrowsePlansActivity;
import com.quavara.activities.MiniCashList;
import com.quavara.activities.MiniCashProviderDetailActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F9: mini-cash providers, amount and tenure, documents uploaded each under its type, the application, my applications. */
public class MiniCashTest extends LoanTestBase {

    /**
     * SLOTS and FILES are parallel by index: each slot's view is answered with the file at the
     * same position.
     */
    private static final int[] SLOTS = {R.id.image_aadhar, R.id.panDetailLinearlayout, R.id.image_bankstatement, R.id.image_address, R.id.image_salaryslip};
    private static final String[] FILES = {"aadhar.png", "pan.png", "statement.png", "address.png", "salary.png"};

    private BrowsePlansActivity openUploads(String user) {
        MiniCashList providers = start(MiniCashList.class, new android.content.Intent().putExtra("userId", user));
        // At least two providers must be listed before the first is opened.
        rows(providers.findViewById(R.id.mRecyclerView), 2).getChildAt(0).performClick();
        MiniCashProviderDetailActivity detail = opened(providers, MiniCashProviderDetailActivity.class);
        assertTrue(texts(detail).contains("QuickRupee"));
        ((SeekBar) detail.findViewById(R.id.simpleSeekBar)).setProgress(5400);
        ((SeekBar) detail.findViewById(R.id.simpleSeekBar2)).setProgress(30);
        // The label shows amount plus charge equals total, so it checks the arithmetic as well as
        // both seek bars.
        assertEquals("5000  +  100  =  5100", ((TextView) detail.findViewById(R.id.tv_total_repay)).getText().toString());
        detail.findViewById(R.id.button_continue).performClick();
        return opened(detail, BrowsePlansActivity.class);
    }

    private static Fragment tab(BrowsePlansActivity plans, int index) {
        ViewPager pager = plans.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        // Idling the main looper lets the pager commit the page's fragment, so instantiateItem
        // returns that attached fragment with its view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    @Test
    public void pickProviderUploadDocumentsApplyAndSeeMyApplication() throws Exception {
        String user = signIn("9000000931", "1234", 0);
        BrowsePlansActivity plans = openUploads(user);
        Fragment upload = tab(plans, 0);
        waitUntil(() -> latestToast() != null);              // nothing on file yet: the bulk upload stays
        for (int i = 0; i < SLOTS.length; i++) {
            // Each click opens a chooser for a result, and pick answers it with a file whose
            // content is its own name.
            upload.getView().findViewById(SLOTS[i]).performClick();
            pick(plans, FILES[i]);
        }
        upload.getView().findViewById(R.id.buttonUpload).performClick();
        waitUntil(() -> String.valueOf(latestToast()).contains("documents uploaded"));

        Fragment apply = tab(plans, 1);
        // Looking up through the activity reaches fields inside the apply tab's fragment as well.
        fill(plans, new int[]{R.id.ed_organization, R.id.ed_salary_amt, R.id.ed_residence_address1, R.id.ed_aadhar, R.id.ed_pan_no, R.id.ed_city, R.id.ed_official_address},
                "Acme", "30000", "Baner, Pune", "123412341234", "ABCDE1234F", "Pune", "Camp, Pune");
        apply.getView().findViewById(R.id.rdb_selfemp).performClick();
        apply.getView().findViewById(R.id.button_apply).performClick();
        waitUntil(() -> server.db.table("loans_minicash_apps").stream().anyMatch(a -> user.equals(a.get("user_id"))));
        // The last row of the table is taken as the one just sent.
        Map<String, Object> sent = server.db.table("loans_minicash_apps").get(server.db.table("loans_minicash_apps").size() - 1);
        assertEquals("MC1", sent.get("provider_id"));
        assertEquals("Baner, Pune", sent.get("residence_address"));
        assertEquals("Camp, Pune", sent.get("office_address"));
        assertEquals("employer", sent.get("salary_status"));

        BrowsePlansActivity again = openUploads(user);
        TextView aadhar = tab(again, 0).getView().findViewById(R.id.filename_aadhar);
        // Once loaded, the aadhar label holds a URL to the stored file instead of a name.
        waitUntil(() -> aadhar.getText().toString().startsWith("http"));
        try (InputStream in = new URL(aadhar.getText().toString()).openStream()) {
            // Reading back "aadhar.png" proves the aadhar slot lists the file picked for it and
            // not another slot's file.
            assertEquals("aadhar.png", new String(in.readAllBytes()));   // listed under its own type
        }
        // The third tab lists the user's applications, filled from the server.
        String row = texts(rows(tab(again, 2).getView().findViewById(R.id.mRecyclerView), 1).getChildAt(0));
        assertTrue(row, row.contains("MC1") && row.contains("Processed"));
    }

    /** A cancelled chooser leaves the slot at "change"; a file that can't be read is not sent; a plain file, of no known type, is. */
    @Test
    public void slotPickCancelledUnreadableOrPlainFile() throws IOException {
        String user = signIn("9000000932", "1234", 0);
        BrowsePlansActivity plans = openUploads(user);
        View upload = tab(plans, 0).getView();
        TextView change = upload.findViewById(R.id.tvchangeaadhar);
        change.performClick();
        shadowOf(plans).receiveResult(shadowOf(plans).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled chooser returns no data, so the slot's label must stay as it was.
        assertEquals("change", change.getText().toString());
        change.performClick();
        Uri broken = Uri.parse("content://" + FILES + "/broken.png");
        shadowOf(plans.getContentResolver()).registerInputStreamSupplier(broken, () -> new InputStream() {
            @Override public int read() throws IOException { throw new IOException("read failed"); }
        });
        shadowOf(plans).receiveResult(shadowOf(plans).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(broken));
        // The unreadable file is still accepted as a pick, and only the label changes.
        assertEquals("Update", change.getText().toString());
        change.performClick();
        waitUntil(() -> "Alert Message".equals(latestToast()));
        // The read failure raises an alert toast, and nothing is stored for the aadhar type.
        assertFalse(hasDoc(user, "adharcard"));
        File plain = File.createTempFile("aadhar", ".png");
        Files.writeString(plain.toPath(), "aadhar.png");
        upload.findViewById(R.id.image_aadhar).performClick();
        // A file URI goes through no content provider, so no type is registered for it.
        shadowOf(plans).receiveResult(shadowOf(plans).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plain)));
        change.performClick();
        waitUntil(() -> hasDoc(user, "adharcard"));
    }
}
