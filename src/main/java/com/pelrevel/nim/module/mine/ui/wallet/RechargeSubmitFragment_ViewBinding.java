/*
 * Connects the recharge report fragment to its layout. The constructor looks up every bound view
 * by id, stores it on the fragment and attaches a click listener to each clickable one; unbind
 * undoes both. A lookup fails with the given description when an id is missing from the layout, so
 * the layout and these ids must change together. The clickable views are also kept here because
 * unbind needs them to remove the listeners after the fragment's own fields are cleared.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the recharge report screen; its seven clickable views all end in onViewClicked.
 */
public class RechargeSubmitFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private RechargeSubmitFragment target;

    private View viewCopyName;
    private View viewCopyAccount;
    private View viewCopyBank;
    private View viewQrCode;
    private View viewPic;
    private View viewDelPic;
    private View viewSubmit;

    @UiThread
    public RechargeSubmitFragment_ViewBinding(RechargeSubmitFragment target, View source) {
        this.target = target;

        View view;
        // Plain fields are found and cast in one step; a view of another type makes the lookup
        // fail.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvPassName = Utils.findRequiredViewAsType(source, R.id.tv_pass_name, "field 'mTvPassName'", TextView.class);
        target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTvAccountName'", TextView.class);
        target.mTvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'mTvAccountId'", TextView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
        target.mTvWarmTip = Utils.findRequiredViewAsType(source, R.id.tv_warm_tip, "field 'mTvWarmTip'", TextView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
        // Click-only views are not stored on the fragment; each one gets its own listener object
        // holding this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.tv_copy_name, "method 'onViewClicked'");
        viewCopyName = view;
        view.setOnClickListener(new RechargeSubmitFirstClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_copy_account, "method 'onViewClicked'");
        viewCopyAccount = view;
        view.setOnClickListener(new RechargeSubmitSecondClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_copy_bank, "method 'onViewClicked'");
        viewCopyBank = view;
        view.setOnClickListener(new RechargeSubmitThirdClick(this, target));
        // Views that are both a field and a click target are found once, cast into the field, then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onViewClicked'");
        target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        viewQrCode = view;
        view.setOnClickListener(new RechargeSubmitFourthClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
        target.mIvPic = Utils.castView(view, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
        viewPic = view;
        view.setOnClickListener(new RechargeSubmitFifthClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_del_pic, "field 'mIvDelPic' and method 'onViewClicked'");
        target.mIvDelPic = Utils.castView(view, R.id.iv_del_pic, "field 'mIvDelPic'", ImageView.class);
        viewDelPic = view;
        view.setOnClickListener(new RechargeSubmitSixthClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new RechargeSubmitSeventhClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the field be cleared before the work below, so a
        // repeated call throws at once.
        RechargeSubmitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no reference to any view of the layout.
        target.mTopBar = null;
        target.mTvAmount = null;
        target.mTvPassName = null;
        target.mTvAccountName = null;
        target.mTvAccountId = null;
        target.mTvBankName = null;
        target.mTvWarmTip = null;
        target.mEtAccount = null;
        target.et_memo = null;
        target.mIvQrCode = null;
        target.mIvPic = null;
        target.mIvDelPic = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the fragment.
        viewCopyName.setOnClickListener(null);
        viewCopyName = null;
        viewCopyAccount.setOnClickListener(null);
        viewCopyAccount = null;
        viewCopyBank.setOnClickListener(null);
        viewCopyBank = null;
        viewQrCode.setOnClickListener(null);
        viewQrCode = null;
        viewPic.setOnClickListener(null);
        viewPic = null;
        viewDelPic.setOnClickListener(null);
        viewDelPic = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
