/*
 * Stand-in for lucifer.org.snackbartest (MySnack), which no registry serves: build() shows the
 * message at once as a material Snackbar over the activity, in the colours, size, icon and
 * duration given to the builder.
 */
package lucifer.org.snackbartest;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a material Snackbar over the activity's content view at once; colour strings go through
 * Color.parseColor, which throws on bad input, and unset fields keep Snackbar defaults.
 */
public class MySnack {

    public static class SnackBuilder {
        private final Activity activity;
        private String text = "";
        private String textColor;
        private int textSize;
        private String bgColor;
        private int durationInSeconds = 2;
        private String actionBtnColor;
        private int icon;

        public SnackBuilder(Activity activity) {
            this.activity = activity;
        }

        public SnackBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public SnackBuilder setTextColor(String color) {
            this.textColor = color;
            return this;
        }

        public SnackBuilder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public SnackBuilder setBgColor(String color) {
            this.bgColor = color;
            return this;
        }

        public SnackBuilder setDurationInSeconds(int seconds) {
            this.durationInSeconds = seconds;
            return this;
        }

        public SnackBuilder setActionBtnColor(String color) {
            this.actionBtnColor = color;
            return this;
        }

        public SnackBuilder setIcon(int drawableRes) {
            this.icon = drawableRes;
            return this;
        }

        public void build() {
            // Seconds become a millisecond duration: 3 gives 3000, while 0 gives Snackbar's
            // LENGTH_LONG value.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, durationInSeconds * 1000);
            View view = snackbar.getView();
            TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
            if (bgColor != null) {
                view.setBackgroundColor(Color.parseColor(bgColor));
            }
            if (textColor != null) {
                textView.setTextColor(Color.parseColor(textColor));
            }
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            if (actionBtnColor != null) {
                snackbar.setActionTextColor(Color.parseColor(actionBtnColor));
            }
            if (icon != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                textView.setCompoundDrawablePadding(16);
            }
            snackbar.show();
        }
    }
}
