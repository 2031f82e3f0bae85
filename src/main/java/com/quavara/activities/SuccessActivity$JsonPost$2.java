/*
 * Click listener that dismisses its dialog, then finishes the SuccessActivity reached through
 * jsonPost's activity field. Both fields must be set before any click.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.view.View;

// 匿名函数处理
class SuccessActivity$JsonPost$2 implements View.OnClickListener {
    Dialog dialog;
    SuccessActivity.JsonPost jsonPost;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        jsonPost.activity.finish();
    }
}
