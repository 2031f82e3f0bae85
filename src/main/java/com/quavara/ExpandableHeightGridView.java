/*
 * A GridView that, while its expanded flag is set, measures itself tall enough for all rows
 * instead of using the height its parent offers. setExpanded only records the flag, and onMeasure
 * reads it. Nothing here requests a new layout, so a change applies from the next measure pass.
 */
package com.quavara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {
    boolean expanded = false;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // when expanded, measure with the largest height so every row is laid out
        if (isExpanded()) {
            // MEASURED_SIZE_MASK is the largest size a measure spec can hold, and AT_MOST lets the
            // grid stop at its content height.
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));

            ViewGroup.LayoutParams params = this.getLayoutParams();
            // Copying the measured height into the layout params makes later layout passes keep
            // the full height.
            params.height = this.getMeasuredHeight();

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
