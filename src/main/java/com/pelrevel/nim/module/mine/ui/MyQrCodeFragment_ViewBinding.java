/*
 * Looks up the QR page's seven views by id and stores them in the fragment's fields, and unbind
 * nulls them all. The constructor has to run before initView, which uses every one of these fields
 * at once. No listeners are set here; the fragment attaches its own in initView. The target field
 * doubles as the marker that the bindings are still live.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class MyQrCodeFragment_ViewBinding implements Unbinder {
    private MyQrCodeFragment target;

    @UiThread
    public MyQrCodeFragment_ViewBinding(MyQrCodeFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the field in its
        // message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws because the first already nulled target.
        MyQrCodeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the fragment from holding on to its views after unbind.
        target.mTopBar = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mIvQrCode = null;
        target.mTvRefresh = null;
        target.mBtnSave = null;
    }
}
