package com.quavara.loans;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** What the loan tests share: files to pick, screens opened for a result, lists laid out. */
abstract class LoanTestBase extends AppTest {

    static final String FILES = "com.quavara.test.files";

    /** Gives the type of a picked file (an image); its content, its own name, is registered when it is picked. */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void files() {
        Robolectric.setupContentProvider(PickedFiles.class, FILES);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Waits until the app has started that screen (earlier starts skipped), then creates it. */
    <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    static Uri file(String name) {
        Uri uri = Uri.parse("content://" + FILES + "/" + name);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(name.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    /** Answers the picker that the screen opened last with the named file. */
    static void pick(Activity screen, String name) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file(name)));
    }

    /** Clicks the view, runs the screen it opens for a result, waits for it to close, and hands that result back. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T forResult(Activity parent, int viewId, java.util.function.Consumer<T> use) {
        parent.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult r = shadowOf(parent).getNextStartedActivityForResult();
        try {
            T child = (T) Robolectric.buildActivity((Class<T>) Class.forName(r.intent.getComponent().getClassName()), r.intent).setup().get();
            use.accept(child);
            waitUntil(child::isFinishing);   // closes once the server has accepted what it sent
            shadowOf(parent).receiveResult(r.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            return child;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void fill(Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) type(a.findViewById(ids[i]), values[i]);
    }

    /** The list once the server's answer has filled it with at least that many rows. */
    RecyclerView rows(View view, int atLeast) {
        RecyclerView list = (RecyclerView) view;
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getAdapter() != null && list.getChildCount() >= atLeast;
        });
        return list;
    }

    /** True once the server holds that document type for the user. */
    static boolean hasDoc(String user, String type) {
        return server.db.table("loans_documents").stream().anyMatch(d -> user.equals(d.get("user_id")) && type.equals(d.get("doctype")));
    }
}
