/*
 * Wires the mine tab's views from a root view: each required view is looked up by id and stored in
 * the fragment's fields, and click and long-click listeners are attached that call back into the
 * same fragment. The constructor must run before the fragment touches any bound field. unbind is
 * its mirror: it nulls those fields and takes every listener off again. The binding holds the
 * fragment and the clickable views between the two calls, and a null target marks that the
 * bindings have already been cleared.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the mine tab's views and routes its clicks to their listeners; the account text copies on
 * a long press. unbind reverses it.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; unbind treats a null here as "already
     * cleared".
     */
    private MineFragment target;

    /**
     * These views are kept here only so that unbind can take their listeners off; the fragment
     * itself holds no reference to the ones found solely for clicks.
     */
    private View viewProfile;
    private View viewLogin;
    private View viewQrCode;
    private View viewAccount;
    private View viewSign;
    private View viewTimeRed;
    private View viewFavourable;
    private View viewInvite;
    private View viewSwitchAccount;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Utils.findRequiredView throws if the id is missing under source; the quoted text only
        // names the field in that error, and the AsType variant also fails when the view has
        // another class.
        target.layoutUser = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser'");
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.anchorView = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'anchorView'", TextView.class);
        target.tvRedStatus = Utils.findRequiredViewAsType(source, R.id.tv_red_status, "field 'tvRedStatus'", TextView.class);
        target.tvRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvRedTip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The profile, login and account listeners go on views just bound to fragment fields, so
        // they share one lookup; the other click targets are looked up here only to get a
        // listener.
        viewProfile = target.layoutUser;
        viewProfile.setOnClickListener(new MineProfileClickListener(target));
        viewLogin = target.tvLogin;
        viewLogin.setOnClickListener(new MineLoginClickListener(target));
        viewQrCode = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onClick'");
        viewQrCode.setOnClickListener(new MineQrCodeClickListener(target));
        viewAccount = target.anchorView;
        // Only the account text gets a long-click listener; it has no plain click handler.
        viewAccount.setOnLongClickListener(new MineLongClickListener(target));
        viewSign = Utils.findRequiredView(source, R.id.layout_sign, "method 'onClick'");
        viewSign.setOnClickListener(new MineRefreshClickListener(target));
        viewTimeRed = Utils.findRequiredView(source, R.id.layout_time_red, "method 'onClick'");
        viewTimeRed.setOnClickListener(new MineTimeRedClickListener(target));
        viewFavourable = Utils.findRequiredView(source, R.id.layout_favourable, "method 'onClick'");
        viewFavourable.setOnClickListener(new MineFavourableClickListener(target));
        viewInvite = Utils.findRequiredView(source, R.id.layout_invite, "method 'onClick'");
        viewInvite.setOnClickListener(new MineInviteClickListener(target));
        viewSwitchAccount = Utils.findRequiredView(source, R.id.tv_switch_account, "method 'onClick'");
        viewSwitchAccount.setOnClickListener(new ReloginClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind twice throws; target is cleared before any work, so the second call sees
        // null at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its layout is gone.
        target.layoutUser = null;
        target.tvLogin = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.anchorView = null;
        target.tvRedStatus = null;
        target.tvRedTip = null;
        target.recyclerView = null;
        // Each listener is removed before its view is dropped so the views no longer point back at
        // the fragment.
        viewProfile.setOnClickListener(null);
        viewProfile = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewQrCode.setOnClickListener(null);
        viewQrCode = null;
        viewAccount.setOnLongClickListener(null);
        viewAccount = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewTimeRed.setOnClickListener(null);
        viewTimeRed = null;
        viewFavourable.setOnClickListener(null);
        viewFavourable = null;
        viewInvite.setOnClickListener(null);
        viewInvite = null;
        viewSwitchAccount.setOnClickListener(null);
        viewSwitchAccount = null;
    }
}
