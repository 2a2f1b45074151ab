/*
 * Binds the apply-record fragment's top bar and its two tab labels by id; the fragment sets the
 * tab clicks itself in initView. unbind nulls the three fields and may run only once; a second
 * call throws.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class FavourableActivityApplyRecordFragment_ViewBinding implements Unbinder {
    private FavourableActivityApplyRecordFragment target;

    @UiThread
    public FavourableActivityApplyRecordFragment_ViewBinding(FavourableActivityApplyRecordFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so all three views
        // are required by the layout.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
        target.tvRecorded = Utils.findRequiredViewAsType(source, R.id.tv_recorded, "field 'tvRecorded'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FavourableActivityApplyRecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields so a repeated call fails at the check instead of
        // running again.
        this.target = null;

        target.mTopBar = null;
        target.tvRecording = null;
        target.tvRecorded = null;
    }
}
