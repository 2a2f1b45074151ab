/*
 * Binds ImagePreviewFragment's views after the layout is inflated. The constructor looks up the
 * three required views by id and stores them in the fragment's fields. It also attaches an
 * ImagePreviewClickAction to the more button. unbind clears those fields and the click listener. A
 * second unbind throws, because the target has already been cleared.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class ImagePreviewFragment_ViewBinding implements Unbinder {
    private ImagePreviewFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View viewIvMore;

    @UiThread
    public ImagePreviewFragment_ViewBinding(ImagePreviewFragment target, View source) {
        this.target = target;

        View view;
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        // Looked up once as a plain View, used both for the cast field and for the listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new ImagePreviewClickAction(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePreviewFragment target = this.target;
        // The target being null marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvIndex = null;
        target.mIvMore = null;
        // Removing the listener drops its references to the fragment and to this binding.
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
