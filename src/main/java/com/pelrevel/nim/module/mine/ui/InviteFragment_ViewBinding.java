/*
 * Butter Knife binding for the invite fragment. The constructor finds nine required views by id
 * and assigns them to the fragment's fields. It also attaches an InviteClickAction to the save
 * button and keeps that button in viewBtnSave. unbind sets the fields to null, detaches the click
 * listener and drops the button reference; a second unbind throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  /**
   * Kept so unbind can still reach the button after the fragment's btnSave field has been cleared.
   */
  private View viewBtnSave;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLayout = Utils.findRequiredView(source, R.id.invite_layout, "field 'mLayout'");
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    // The save button is found first as a plain View and then cast to Button, so one lookup serves
    // both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Clicks are routed through InviteClickAction, which receives both this binding and the
    // fragment.
    view.setOnClickListener(new InviteClickAction(this,target));
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mScrollView = null;
    target.mLayout = null;
    target.mTvInviteCode = null;
    target.mTvContent = null;
    target.mTvDescribe = null;
    target.mIvQrCode = null;
    target.btnSave = null;
    target.mStatusBar = null;

    // Removing the listener means the button no longer references the InviteClickAction created in
    // the constructor.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
