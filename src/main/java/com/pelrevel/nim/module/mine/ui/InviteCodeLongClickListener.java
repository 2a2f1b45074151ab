/*
 * On a long press, copies the invite code text shown in InviteFragment to the system clipboard and
 * shows a toast.
 */
package com.pelrevel.nim.module.mine.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class InviteCodeLongClickListener implements View.OnLongClickListener {
    final InviteFragment inviteFragment;

    InviteCodeLongClickListener(InviteFragment inviteFragment) {
        this.inviteFragment = inviteFragment;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager cmb = (ClipboardManager) inviteFragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(inviteFragment.mTvInviteCode.getText().toString());
        inviteFragment.showToast("复制成功");
        // Returning false leaves the long press unconsumed, so the view may also deliver a normal
        // click.
        return false;
    }
}
