/*
 * Connects ConversationFragment's fields to the inflated layout and owns the click listeners set
 * on five views. Each field and click target is looked up by id and fails at bind time if missing.
 * unbind releases everything it set, fields first and then the click targets.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the conversation list's views and routes its clicks: the search bar and the wallet entry
 * to their listeners, the announcement close to onViewClicked. unbind reverses it.
 */
public class ConversationFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ConversationFragment target;

    /**
     * The click targets are kept so that unbind can later remove their listeners.
     */
    private View viewSearch;
    private View viewWallet;
    private View viewTipClose;
    private View viewAnnouncementClose;
    private View viewAnnouncement;

    @UiThread
    public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
        this.target = target;

        target.tv_msg_status = Utils.findRequiredViewAsType(source, R.id.tv_msg_status, "field 'tv_msg_status'", TextView.class);
        target.tipView = Utils.findRequiredView(source, R.id.layout_tip, "field 'tipView'");
        target.announcementView = Utils.findRequiredView(source, R.id.layout_announcement, "field 'announcementView'");
        target.announcementText = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'announcementText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewSearch = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
        // The search, wallet and tip-close listeners get only the fragment; the two announcement
        // listeners also get this binding.
        viewSearch.setOnClickListener(new SearchClickListener(target));
        viewWallet = Utils.findRequiredView(source, R.id.iv_wallet, "method 'onClick'");
        viewWallet.setOnClickListener(new ConversationWalletClickListener(target));
        viewTipClose = Utils.findRequiredView(source, R.id.iv_tip_close, "method 'onClick'");
        // The tip close has its own listener. The fragment's onViewClicked checks only the two
        // announcement ids.
        viewTipClose.setOnClickListener(new ConversationHideListener(target));
        viewAnnouncementClose = Utils.findRequiredView(source, R.id.iv_announcement_close, "method 'onViewClicked'");
        viewAnnouncementClose.setOnClickListener(new ConversationClickAction(this, target));
        // The announcement text serves both as the field announcementText and as a click target,
        // found twice by the same id.
        viewAnnouncement = Utils.findRequiredView(source, R.id.tv_announcement, "method 'onViewClicked'");
        viewAnnouncement.setOnClickListener(new ConversationViewClickAction(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_msg_status = null;
        target.tipView = null;
        target.announcementView = null;
        target.announcementText = null;
        target.recyclerView = null;
        // Removing the listeners means the views no longer point back to this binding or the
        // fragment.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewWallet.setOnClickListener(null);
        viewWallet = null;
        viewTipClose.setOnClickListener(null);
        viewTipClose = null;
        viewAnnouncementClose.setOnClickListener(null);
        viewAnnouncementClose = null;
        viewAnnouncement.setOnClickListener(null);
        viewAnnouncement = null;
    }
}
