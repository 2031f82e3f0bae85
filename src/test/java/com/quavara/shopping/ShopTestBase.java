package com.quavara.shopping;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the shopping tests share: lists laid out to be tapped, and buttons found by their text. */
abstract class ShopTestBase extends AppTest {

    /** The list's rows once the server's answer has filled it. */
    protected RecyclerView rows(RecyclerView list, int atLeast) {
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getAdapter() != null && list.getChildCount() >= atLeast;
        });
        return list;
    }

    /** Clicks the visible view showing exactly this text, in the tree or in the newest dialog holding it. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && v == null; i--) {
                if (dialogs.get(i).isShowing()) v = find(dialogs.get(i).getWindow().getDecorView(), text);
            }
        }
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\"");
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static String dialogsText() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) sb.append(texts(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }
}
