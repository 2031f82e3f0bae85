/*
 * Adds spacing between RecyclerView items: every item gets a bottom gap of space, and its side
 * gaps follow the layout position modulo 4.
 */
package com.quavara;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecorationforSeater extends RecyclerView.ItemDecoration {
    private int space;
    public SpacesItemDecorationforSeater(int space) {
        this.space = space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Remainder 0 keeps only the right gap, 2 only the left, and 1 and 3 neither. Example:
        // position 6 gives 6 % 4 = 2, so left = space and right = 0.
        if (parent.getChildLayoutPosition(view) % 4 == 0) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
        if (parent.getChildLayoutPosition(view) % 4 == 2) {
            outRect.left = space;
        } else {
            outRect.left = 0;
        }
    }
}
