/*
 * Binds PlayVideoFragment's player view after the layout is inflated. The constructor looks up the
 * required player view by id and stores it in the fragment, and unbind clears it. A second unbind
 * throws, because the target has already been cleared.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.wxplayer.WxPlayer;
import com.pelrevel.nim.kqlt1.R;

public class PlayVideoFragment_ViewBinding implements Unbinder {
    private PlayVideoFragment target;

    @UiThread
    public PlayVideoFragment_ViewBinding(PlayVideoFragment target, View source) {
        this.target = target;

        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", WxPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoFragment target = this.target;
        // The target being null marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's null checks on mPlayer rely on this being cleared.
        target.mPlayer = null;
    }
}
