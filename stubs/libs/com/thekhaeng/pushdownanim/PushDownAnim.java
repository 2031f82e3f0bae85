/*
 * Stand-in for com.github.thekhaeng:pushdown-anim-click (PushDownAnim), which no registry serves:
 * the views shrink a little while pressed, and setOnClickListener sets the listener on each view.
 */
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press scale and timing are fixed here at 0.95 and 100 ms, with none of the library's setters;
 * returning false keeps normal click handling.
 */
public class PushDownAnim {

    private static final float PUSHED_SCALE = 0.95f;

    private final View[] views;

    private PushDownAnim(View[] views) {
        this.views = views;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View... views) {
        for (View view : views) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getActionMasked();
                    float scale = action == MotionEvent.ACTION_DOWN ? PUSHED_SCALE
                            : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 1f : v.getScaleX();
                    v.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
                    return false;
                }
            });
        }
        return new PushDownAnim(views);
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
