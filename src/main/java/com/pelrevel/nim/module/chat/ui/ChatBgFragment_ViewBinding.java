/*
 * Finds the background screen's top bar and its three choice rows in the inflated view and gives
 * each row its own click listener. unbind detaches those listeners and drops every reference.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ChatBgFragment_ViewBinding implements Unbinder {
    private ChatBgFragment target;

    private View viewAlbum;
    private View viewCamera;
    private View viewDefault;

    @UiThread
    public ChatBgFragment_ViewBinding(ChatBgFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the layout lacks the id, so a renamed view fails at bind
        // time rather than on a later click.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        viewAlbum = Utils.findRequiredView(source, R.id.layout_album, "method 'onViewClicked'");
        viewAlbum.setOnClickListener(new ChatBgClickListener2(this, target));
        viewCamera = Utils.findRequiredView(source, R.id.layout_camera, "method 'onViewClicked'");
        viewCamera.setOnClickListener(new ChatBgClickListener3(this, target));
        viewDefault = Utils.findRequiredView(source, R.id.layout_default, "method 'onViewClicked'");
        viewDefault.setOnClickListener(new ChatBgClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatBgFragment target = this.target;
        // A second unbind throws. Clearing target first marks the binding as used before the views
        // are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        viewAlbum.setOnClickListener(null);
        viewAlbum = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewDefault.setOnClickListener(null);
        viewDefault = null;
    }
}
