/*
 * Wires NewWebViewActvity's views and click handlers in the ButterKnife style. The constructor
 * looks up each required view in the given root, stores it into the activity's package-private
 * fields, and sends clicks on the four buttons to onViewClicked. unbind reverses all of this and
 * may be called only once.
 */
package com.pelrevel.nim.module.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.SwipeBackLayout;
import com.pelrevel.nim.kqlt1.R;

public class NewWebViewActvity_ViewBinding implements Unbinder {
    private NewWebViewActvity target;

    private View viewRefresh;
    private View viewClose;
    private View viewFcInfo;
    private View viewBack;

    @UiThread
    public NewWebViewActvity_ViewBinding(NewWebViewActvity target) {
        // The single-argument form binds against the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewWebViewActvity_ViewBinding(final NewWebViewActvity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.mLayoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mLayoutWeb'", LinearLayout.class);
        target.mLayoutFc = Utils.findRequiredViewAsType(source, R.id.layout_fc, "field 'mLayoutFc'", RelativeLayout.class);
        target.mIvFc = Utils.findRequiredViewAsType(source, R.id.iv_fc, "field 'mIvFc'", ImageView.class);
        target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'mBackLayout'", SwipeBackLayout.class);
        target.mIvFcInfo = Utils.findRequiredViewAsType(source, R.id.iv_fc_info, "field 'mIvFcInfo'", ImageView.class);
        target.mTvFcInfo = Utils.findRequiredViewAsType(source, R.id.tv_fc_info, "field 'mTvFcInfo'", TextView.class);
        // The four clickable views are kept in fields only so that unbind can detach their
        // listeners.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        viewBack = view;
        // Every button delegates to the same onViewClicked, which dispatches on the view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_refresh, "method 'onViewClicked'");
        viewRefresh = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_fc_info, "method 'onViewClicked'");
        viewFcInfo = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewWebViewActvity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields and listeners releases the views, so the activity does not keep
        // holding a destroyed layout.
        target.mLayoutWeb = null;
        target.mLayoutFc = null;
        target.mIvFc = null;
        target.mBackLayout = null;
        target.mIvFcInfo = null;
        target.mTvFcInfo = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewFcInfo.setOnClickListener(null);
        viewFcInfo = null;
    }
}
