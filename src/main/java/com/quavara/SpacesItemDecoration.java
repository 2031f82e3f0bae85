/*
 * Adds spacing between RecyclerView items: every item gets a bottom gap of space, and its side
 * gaps follow the layout position modulo 3.
 */
package com.quavara;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    public SpacesItemDecoration(int space) {
        this.space = space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Remainder 0 keeps only the right gap, 1 only the left, and 2 neither, so the left and
        // right values set above never survive. Example: position 4 gives 4 % 3 = 1, so left =
        // space and right = 0.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
        if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.left = space;
        } else {
            outRect.left = 0;
        }
    }
}
