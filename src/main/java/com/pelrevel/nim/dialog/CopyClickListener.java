/*
 * Handler for CopyPopup's copy entry. It takes the trimmed text of the popup's target TextView, or
 * an empty string when there is none, and puts it on the system clipboard as plain text. It then
 * shows a success toast and closes the popup. The toast cast requires the popup's context to be an
 * Activity.
 */
package com.pelrevel.nim.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.util.ToastUtils;

class CopyClickListener implements View.OnClickListener {
    final CopyPopup popup;

    CopyClickListener(CopyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View item) {
        String exp = "";
        if (popup.targetView != null) {
            exp = popup.targetView.getText().toString().trim();
        }
        ClipboardManager cmb = (ClipboardManager)popup.context.getSystemService("clipboard");
        cmb.setPrimaryClip(ClipData.newPlainText("text", exp));
        ToastUtils.showMessage((Activity)popup.context, "复制成功");
        popup.dismiss();
    }
}
