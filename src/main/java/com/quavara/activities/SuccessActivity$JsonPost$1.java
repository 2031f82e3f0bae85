/*
 * Click listener that only dismisses the dialog in its dialog field, which must be set before any
 * click.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.view.View;

// 匿名函数处理
class SuccessActivity$JsonPost$1 implements View.OnClickListener {
    Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
