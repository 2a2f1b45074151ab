/*
 * Wires the bullfight room's views: the constructor looks each required view up by id in the
 * inflated root, assigns it to the fragment's package-private field and hangs a listener on each
 * of the six clickable views; every listener is built from this binding and the fragment. unbind
 * reverses all of this. A missing view or wrong type makes the lookup throw, with the quoted
 * description naming the field or method in the error.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the bullfight room; back, send, room switch (open and close), rain start and rain taps end in
 * onViewClicked.
 */
public class BullfightRedPackFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null to detect a second call.
     */
    private BullfightRedPackFragment target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View backView;
    private View messageLayoutView;
    private View openVipRoomView;
    private View listLlView;
    private View startRedRainIconView;
    private View containerView;

    @UiThread
    public BullfightRedPackFragment_ViewBinding(BullfightRedPackFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_chat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rv_chat'", RecyclerView.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.tv_room_info = Utils.findRequiredViewAsType(source, R.id.tv_room_info, "field 'tv_room_info'", TextView.class);
        target.iv_list_rl = Utils.findRequiredView(source, R.id.iv_list_rl, "field 'iv_list_rl'");
        // The layout id vip_room_list feeds the field vip_room_recyclerView.
        target.vip_room_recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_room_list, "field 'vip_room_recyclerView'", RecyclerView.class);
        // The rain time text sits under redpacket_rain_time and is bound to mTvTime.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.redpacket_rain_time, "field 'mTvTime'", TextView.class);
        target.mStartView = Utils.findRequiredView(source, R.id.start_red_rain_ll, "field 'mStartView'");
        // Back is a click source only; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BullfightRedPackClickA(this, target));
        view = Utils.findRequiredView(source, R.id.messageLayout, "field 'messageLayout' and method 'onViewClicked'");
        // Looked up once as a plain View for the listener, then cast with a type check for the
        // field.
        target.messageLayout = Utils.castView(view, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
        messageLayoutView = view;
        view.setOnClickListener(new BullfightRedPackClickB(this, target));
        view = Utils.findRequiredView(source, R.id.iv_open_vip_room, "field 'iv_open_vip_room' and method 'onViewClicked'");
        target.iv_open_vip_room = view;
        openVipRoomView = view;
        view.setOnClickListener(new BullfightRedPackClickC(this, target));
        // iv_list_ll is the view whose tap closes the switch list; iv_list_rl above gets no
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_list_ll, "field 'iv_list_ll' and method 'onViewClicked'");
        target.iv_list_ll = view;
        listLlView = view;
        view.setOnClickListener(new BullfightRedPackClickD(this, target));
        view = Utils.findRequiredView(source, R.id.start_red_rain_icon, "field 'mStartIcon' and method 'onViewClicked'");
        target.mStartIcon = Utils.castView(view, R.id.start_red_rain_icon, "field 'mStartIcon'", ImageView.class);
        startRedRainIconView = view;
        view.setOnClickListener(new BullfightRedPackClickE(this, target));
        // The rain overlay; taps on it reach catchRedRain through onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_container, "field 'mFrameLayout' and method 'onViewClicked'");
        target.mFrameLayout = Utils.castView(view, R.id.rl_container, "field 'mFrameLayout'", FrameLayout.class);
        containerView = view;
        view.setOnClickListener(new BullfightRedPackClickF(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BullfightRedPackFragment target = this.target;
        // Calling unbind twice fails loudly rather than silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a failure partway still marks the binding as
        // used.
        this.target = null;

        // All thirteen view fields are nulled so the fragment holds no views after unbinding.
        target.tv_title = null;
        target.rv_chat = null;
        target.ll_action = null;
        target.tv_room_info = null;
        target.iv_list_rl = null;
        target.vip_room_recyclerView = null;
        target.mTvTime = null;
        target.mStartView = null;
        target.messageLayout = null;
        target.iv_open_vip_room = null;
        target.iv_list_ll = null;
        target.mStartIcon = null;
        target.mFrameLayout = null;

        // Each of the six listeners is detached and its view reference dropped.
        backView.setOnClickListener(null);
        backView = null;
        messageLayoutView.setOnClickListener(null);
        messageLayoutView = null;
        openVipRoomView.setOnClickListener(null);
        openVipRoomView = null;
        listLlView.setOnClickListener(null);
        listLlView = null;
        startRedRainIconView.setOnClickListener(null);
        startRedRainIconView = null;
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
