/*
 * Binds the detail fragment's four views from the inflated layout and clears them again on unbind.
 * Each lookup throws when the id is missing or the view has another type, naming the quoted field
 * in the message. unbind may run once; a second call throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class FavoriteDetailFragment_ViewBinding implements Unbinder {
    private FavoriteDetailFragment target;

    @UiThread
    public FavoriteDetailFragment_ViewBinding(FavoriteDetailFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FavoriteDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so a repeated unbind fails at the check above
        // instead of touching the fragment again.
        this.target = null;

        target.mTopBar = null;
        target.tvContent = null;
        target.ivPic = null;
        target.tvTime = null;
    }
}
