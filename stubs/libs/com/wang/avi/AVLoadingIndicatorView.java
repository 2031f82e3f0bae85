/*
 * Stand-in for com.wang.avi:library (AVLoadingIndicatorView), which no registry serves: a plain
 * spinning ProgressBar usable from layouts. The code calls none of its methods.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
