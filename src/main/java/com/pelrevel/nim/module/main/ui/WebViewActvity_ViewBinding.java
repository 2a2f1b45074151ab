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

public class WebViewActvity_ViewBinding implements Unbinder {
    private WebViewActvity target;

    private View viewBack;
    private View viewRefresh;
    private View viewClose;
    private View viewFcInfo;

    @UiThread
    public WebViewActvity_ViewBinding(WebViewActvity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActvity_ViewBinding(WebViewActvity target, View source) {
        this.target = target;

        target.mLayoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mLayoutWeb'", LinearLayout.class);
        target.mLayoutFc = Utils.findRequiredViewAsType(source, R.id.layout_fc, "field 'mLayoutFc'", RelativeLayout.class);
        target.mIvFc = Utils.findRequiredViewAsType(source, R.id.iv_fc, "field 'mIvFc'", ImageView.class);
        target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'mBackLayout'", SwipeBackLayout.class);
        target.mIvFcInfo = Utils.findRequiredViewAsType(source, R.id.iv_fc_info, "field 'mIvFcInfo'", ImageView.class);
        target.mTvFcInfo = Utils.findRequiredViewAsType(source, R.id.tv_fc_info, "field 'mTvFcInfo'", TextView.class);
        viewBack = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new WebViewBindingClickA(this, target));
        viewRefresh = Utils.findRequiredView(source, R.id.layout_refresh, "method 'onViewClicked'");
        viewRefresh.setOnClickListener(new WebViewBindingClickB(this, target));
        viewClose = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
        viewClose.setOnClickListener(new WebViewBindingClickC(this, target));
        viewFcInfo = Utils.findRequiredView(source, R.id.layout_fc_info, "method 'onViewClicked'");
        viewFcInfo.setOnClickListener(new WebViewBindingClickD(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActvity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
