/*
 * Stand-in for me.everything:overscroll-decor-android (OverScrollDecoratorHelper), which no
 * registry serves: the scroll view gets the platform's own over-scroll effect instead of the
 * library's bounce.
 */
package me.everything.android.ui.overscroll;

import android.view.View;
import android.widget.ScrollView;

public class OverScrollDecoratorHelper {

    public static void setUpOverScroll(ScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
