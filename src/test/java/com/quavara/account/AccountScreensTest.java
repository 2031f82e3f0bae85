/*
 * Opens screens that the flow tests do not reach and checks that each one shows its content or
 * starts the expected activity. Replies from the server are waited for with waitUntil. Fragments
 * are hosted in a bare FragmentActivity so no app screen is involved. The last three starts only
 * check that those activities come up without throwing.
 */
package com.quavara.account;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavara.EmptyScreen;
import com.quavara.InAppBrowser;
import com.quavara.Lottttt;
import com.quavara.MainActivity;
import com.quavara.OfferMainActivity;
import com.quavara.QlllSpinner;
import com.quavara.R;
import com.quavara.activities.DemoActivity;
import com.quavara.activities.OfferListActivity;
import com.quavara.activities.WebViewActivity;
import com.quavara.fragment.ReferAndEarn;
import com.quavara.fragment.bottomSheetDialog;
import com.quavara.mvps.Constant;
import com.quavara.utility.Contact;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A7 toolbar menu, A13 offers, QR and the screens only the host opens. */
public class AccountScreensTest extends AccountTestBase {

    @Test
    public void toolbarHelpOffersQrAndServicesSheet() {
        signIn("9200000001", "1234", 0);
        MainActivity main = start(MainActivity.class);
        // Dispatches the help item to the activity as a tap would, without drawing the menu.
        shadowOf(main).clickMenuItem(R.id.action_help);
        // nextName only peeks, so the intent stays queued for follow on the next line.
        assertEquals(Contact.class.getName(), nextName(main));
        assertTrue(texts(follow(main)).contains("Help & Support"));

        OfferMainActivity offers = start(OfferMainActivity.class);
        // getAdapter is checked first because it is null until one is set; a positive count means
        // the offers arrived.
        waitUntil(() -> ((RecyclerView) offers.findViewById(R.id.mRecyclerView)).getAdapter() != null
                && ((RecyclerView) offers.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
        // No result is asserted: the share click only has to run without throwing.
        start(OfferListActivity.class).findViewById(R.id.share).performClick();

        DemoActivity qr = start(DemoActivity.class);
        assertTrue(texts(qr).contains("9200000001"));
        // The casts throw, failing the test, unless the image view holds a bitmap drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv)).getDrawable()).getBitmap());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        bottomSheetDialog sheet = new bottomSheetDialog();
        sheet.show(host.getSupportFragmentManager(), "sheet");
        // show commits the fragment asynchronously, so its view exists only after the looper has
        // run.
        waitUntil(() -> sheet.getView() != null);
        sheet.getView().findViewById(R.id.hotel).performClick();
        assertEquals(InAppBrowser.class.getName(), nextName(host));
        assertEquals("Hotel booking", follow(host).getTitle().toString());

        start(EmptyScreen.class);
        start(Lottttt.class);
        start(QlllSpinner.class);
    }

    @Test
    public void webViewShowsTheGivenDocument() {
        String url = Constant.url("http://wallet.example/terms.html");
        // The activity reads the address from the "pdfurl" extra.
        WebViewActivity web = start(WebViewActivity.class, new Intent().putExtra("pdfurl", url));
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The activity also toasts the address it loads.
        assertEquals(url, latestToast());
        // Called by hand because Robolectric's WebView loads nothing and never calls its client.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertEquals(View.GONE, web.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void referAndEarnShows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its texts can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ReferAndEarn()).commitNow();
        assertTrue(texts(host).contains("Refer your friends and earn rewards"));
    }
}
