/*
 * Binds the team chat fragment's views and click handlers from an inflated layout, and undoes that
 * binding on request. The constructor runs the base binding first, looks up each required view in
 * source, casts it into the matching target field, and attaches listeners to the clickable views,
 * which it also keeps in its own fields. unbind reverses this: it drops the target, nulls every
 * bound field, detaches each stored listener and then calls the base unbind. The constructor must
 * run first, and unbind succeeds only once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrevel.library.widget.HorizontalMarqueeView;
import com.pelrevel.nim.kqlt1.R;

public class TeamChatFragment_ViewBinding extends BaseChatFragment_ViewBinding {
    /**
     * Fragment being bound; it becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private TeamChatFragment target;

    /**
     * Clickable views are kept here apart from the fragment's fields, so unbind can still detach
     * their listeners after nulling the target fields. The back and more views have no fragment
     * field at all.
     */
    private View openTeamCustomerView;
    private View teamCustomerOutView;
    private View closeTeamView;
    private View urlView;
    private View noticeCloseView;
    private View gameStartView;
    private View backView;
    private View moreView;

    @UiThread
    public TeamChatFragment_ViewBinding(TeamChatFragment target, View source) {
        // The base class binds its inherited views before this class binds its own, and Java
        // requires this call to come first.
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mInvalidTeamText = Utils.findRequiredViewAsType(source, R.id.invalid_team_text, "field 'mInvalidTeamText'", TextView.class);
        target.mInvalidTeamTip = Utils.findRequiredViewAsType(source, R.id.invalid_team_tip, "field 'mInvalidTeamTip'", RelativeLayout.class);
        // Clickable views are fetched once as a plain View and then cast, so one lookup serves
        // both the field and the listener. The description string names the field and the method
        // in the exception raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.iv_open_team_customer, "field 'iv_open_team_customer' and method 'onViewClicked'");
        target.iv_open_team_customer = Utils.castView(view, R.id.iv_open_team_customer, "field 'iv_open_team_customer'", ImageView.class);
        openTeamCustomerView = view;
        // Each click listener receives both this binding and the target fragment.
        view.setOnClickListener(new TeamChatBindClickListenerA(this, target));
        target.rl_team_customer = Utils.findRequiredViewAsType(source, R.id.rl_team_customer, "field 'rl_team_customer'", RelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.rl_team_customer_out, "field 'rl_team_customer_out' and method 'onViewClicked'");
        target.rl_team_customer_out = Utils.castView(view1, R.id.rl_team_customer_out, "field 'rl_team_customer_out'", RelativeLayout.class);
        teamCustomerOutView = view1;
        view1.setOnClickListener(new TeamChatBindClickListenerB(this, target));
        View view2 = Utils.findRequiredView(source, R.id.iv_close_team, "field 'iv_close_team' and method 'onViewClicked'");
        target.iv_close_team = Utils.castView(view2, R.id.iv_close_team, "field 'iv_close_team'", ImageView.class);
        closeTeamView = view2;
        view2.setOnClickListener(new TeamChatBindClickListenerC(this, target));
        target.rv_customer_team = Utils.findRequiredViewAsType(source, R.id.rv_customer_team, "field 'rv_customer_team'", RecyclerView.class);
        target.rv_url_team = Utils.findRequiredViewAsType(source, R.id.rv_url_team, "field 'rv_url_team'", RecyclerView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", HorizontalMarqueeView.class);
        target.rl_screen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'rl_screen'", RelativeLayout.class);
        target.tv_screen_content = Utils.findRequiredViewAsType(source, R.id.tv_screen_content, "field 'tv_screen_content'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_url, "field 'tv_url' and method 'onViewClicked'");
        target.tv_url = Utils.castView(view3, R.id.tv_url, "field 'tv_url'", TextView.class);
        urlView = view3;
        view3.setOnClickListener(new TeamChatBindClickListenerD(this, target));
        View view4 = Utils.findRequiredView(source, R.id.iv_notice_close, "field 'iv_notice_close' and method 'onViewClicked'");
        target.iv_notice_close = Utils.castView(view4, R.id.iv_notice_close, "field 'iv_notice_close'", ImageView.class);
        noticeCloseView = view4;
        view4.setOnClickListener(new TeamChatBindClickListenerE(this, target));
        target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
        target.rv_game_list = Utils.findRequiredViewAsType(source, R.id.rv_game_list, "field 'rv_game_list'", RecyclerView.class);
        target.tv_customer_content = Utils.findRequiredViewAsType(source, R.id.tv_customer_content, "field 'tv_customer_content'", TextView.class);
        target.tv_url_content = Utils.findRequiredViewAsType(source, R.id.tv_url_content, "field 'tv_url_content'", TextView.class);
        target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
        // tv_game has no field in this class, so unbind clears its listener through
        // target.tv_game. It uses the same listener class as tv_game_start_jl below.
        target.tv_game.setOnClickListener(new TeamChatBindingClickListener(this, target));
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_game_start_jl, "field 'tv_game_start_jl' and method 'onViewClicked'");
        target.tv_game_start_jl = Utils.castView(view5, R.id.tv_game_start_jl, "field 'tv_game_start_jl'", TextView.class);
        gameStartView = view5;
        view5.setOnClickListener(new TeamChatBindingClickListener(this, target));
        // The back and more views are bound only for clicks. The fragment gets no field for them,
        // and this class holds the only reference.
        View view6 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view6;
        view6.setOnClickListener(new TeamChatClickListener(this, target));
        View view7 = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView = view7;
        view7.setOnClickListener(new TeamChatClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields are nulled, so any later unbind throws at the
        // check above instead of touching the fragment again.
        TeamChatFragment target= this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mInvalidTeamText = null;
        target.mInvalidTeamTip = null;
        target.iv_open_team_customer = null;
        target.rl_team_customer = null;
        target.rl_team_customer_out = null;
        target.iv_close_team = null;
        target.rv_customer_team = null;
        target.rv_url_team = null;
        target.mTvNotice = null;
        target.rl_screen = null;
        target.tv_screen_content = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_url = null;
        target.iv_notice_close = null;
        target.ll_notice = null;
        target.rv_game_list = null;
        target.tv_customer_content = null;
        target.tv_url_content = null;
        // The listener must be detached before tv_game is nulled, because target.tv_game is the
        // only reference this binding has to that view.
        target.tv_game.setOnClickListener(null);
        target.tv_game = null;
        target.rv_tab = null;
        target.tv_game_start_jl = null;
        // These views can still be detached after the target fields were cleared, because this
        // class holds them itself rather than reading them from the fragment.
        openTeamCustomerView.setOnClickListener(null);
        openTeamCustomerView = null;
        teamCustomerOutView.setOnClickListener(null);
        teamCustomerOutView = null;
        closeTeamView.setOnClickListener(null);
        closeTeamView = null;
        urlView.setOnClickListener(null);
        urlView = null;
        noticeCloseView.setOnClickListener(null);
        noticeCloseView = null;
        gameStartView.setOnClickListener(null);
        gameStartView = null;
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;

        // The base binding is released last, reversing the order used in the constructor.
        super.unbind();
    }
}
