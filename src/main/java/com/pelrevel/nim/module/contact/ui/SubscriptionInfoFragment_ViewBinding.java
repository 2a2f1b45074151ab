/*
 * Binds SubscriptionInfoFragment's header views and its two buttons from the inflated layout. The
 * operation and more buttons are each looked up once, cast into the fragment's field and given a
 * click listener holding this binding and the fragment. Those views are kept so unbind can remove
 * the listeners. unbind nulls every bound field, detaches both listeners and may run only once,
 * since target is cleared on the first call.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.aplhawidget.AlphaImageButton;
import com.pelrevel.nim.kqlt1.R;

public class SubscriptionInfoFragment_ViewBinding implements Unbinder {
    private SubscriptionInfoFragment target;

    private View operationView;
    private View moreView;

    @android.support.annotation.UiThread
    public SubscriptionInfoFragment_ViewBinding(final SubscriptionInfoFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mIvPortrait = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", RoundedImageView.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        // One lookup serves both the field and the click listener, so the same view object is
        // cast, stored for unbinding and given its listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
        target.mBtnOperation = butterknife.internal.Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
        operationView = view;
        view.setOnClickListener(new SubscriptionOperationClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = butterknife.internal.Utils.castView(view, R.id.iv_more, "field 'mIvMore'", AlphaImageButton.class);
        moreView = view;
        view.setOnClickListener(new SubscriptionMoreClickListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        SubscriptionInfoFragment target = this.target;
        // A null target means the bindings are already gone, so calling again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mBtnOperation = null;
        target.mIvMore = null;

        // Listeners are removed before the views are dropped, so the views stop holding this
        // binding and the fragment.
        operationView.setOnClickListener(null);
        operationView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
