/*
 * Binds SolitaireRedPackGameFragment's views. The constructor finds each required view in source
 * and stores it in the fragment. Seven views (messageLayout, tv_start, iv_open_vip_room,
 * iv_list_ll, rl_container, start_red_rain_icon, iv_back) get a debounced listener that calls
 * onViewClicked with the clicked view, so the fragment tells them apart by id. unbind nulls the
 * fourteen fragment fields and removes those seven listeners. It works once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class SolitaireRedPackGameFragment_ViewBinding implements Unbinder {
  /**
   * target becomes null after unbind, and that null marks the binding as already cleared.
   */
  private SolitaireRedPackGameFragment target;

  /**
   * Each of these View fields holds a clickable view, so unbind can remove its listener after the
   * fragment fields are nulled.
   */
  private View messageLayoutView;

  private View startView;

  private View openVipRoomView;

  private View listLlView;

  private View containerView;

  private View startRedRainIconView;

  private View backView;

  @UiThread
  public SolitaireRedPackGameFragment_ViewBinding(final SolitaireRedPackGameFragment target,
      View source) {
    this.target = target;

    // view is reused: for each clickable id it holds the found View, which is then cast, stored
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.messageLayout, "field 'messageLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and names the field in the error if it
    // is not.
    target.messageLayout = Utils.castView(view, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_actions = Utils.findRequiredViewAsType(source, R.id.rv_actions, "field 'rv_actions'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.rv_solitaire_msg = Utils.findRequiredViewAsType(source, R.id.rv_solitaire_msg, "field 'rv_solitaire_msg'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onViewClicked'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_vip_room, "field 'iv_open_vip_room' and method 'onViewClicked'");
    // iv_open_vip_room and iv_list_ll are stored as plain Views, so no cast is needed.
    target.iv_open_vip_room = view;
    openVipRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list_ll, "field 'iv_list_ll' and method 'onViewClicked'");
    target.iv_list_ll = view;
    listLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_list_rl = Utils.findRequiredView(source, R.id.iv_list_rl, "field 'iv_list_rl'");
    target.vip_room_recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_room_list, "field 'vip_room_recyclerView'", RecyclerView.class);
    // The rl_container id is bound to mFrameLayout, and taps on the container itself also go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'mFrameLayout' and method 'onViewClicked'");
    target.mFrameLayout = Utils.castView(view, R.id.rl_container, "field 'mFrameLayout'", FrameLayout.class);
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.redpacket_rain_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_red_rain_icon, "field 'mStartIcon' and method 'onViewClicked'");
    target.mStartIcon = Utils.castView(view, R.id.start_red_rain_icon, "field 'mStartIcon'", ImageView.class);
    startRedRainIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mStartView and iv_list_rl are looked up with no listener attached.
    target.mStartView = Utils.findRequiredView(source, R.id.start_red_rain_ll, "field 'mStartView'");
    // iv_back has no fragment field. Only its listener is bound, and backView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SolitaireRedPackGameFragment target = this.target;
    // A second unbind throws IllegalStateException instead of running into the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLayout = null;
    target.rv_actions = null;
    target.ll_action = null;
    target.rv_solitaire_msg = null;
    target.tv_title = null;
    target.tv_start = null;
    target.iv_open_vip_room = null;
    target.iv_list_ll = null;
    target.iv_list_rl = null;
    target.vip_room_recyclerView = null;
    target.mFrameLayout = null;
    target.mTvTime = null;
    target.mStartIcon = null;
    target.mStartView = null;

    // Listeners are removed through the saved views, because the fragment fields above are already
    // null.
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    startView.setOnClickListener(null);
    startView = null;
    openVipRoomView.setOnClickListener(null);
    openVipRoomView = null;
    listLlView.setOnClickListener(null);
    listLlView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    startRedRainIconView.setOnClickListener(null);
    startRedRainIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
