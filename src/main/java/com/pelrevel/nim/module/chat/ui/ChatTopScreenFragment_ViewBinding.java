/*
 * Looks up the top-screen form's top bar, text box and send button in the inflated view and
 * assigns them to the fragment; unbind nulls them again. The send click is wired by the fragment
 * in initView, not here.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ChatTopScreenFragment_ViewBinding implements Unbinder {
    private ChatTopScreenFragment target;

    @UiThread
    public ChatTopScreenFragment_ViewBinding(ChatTopScreenFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatTopScreenFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtContent = null;
        target.mBtnSend = null;
    }
}
