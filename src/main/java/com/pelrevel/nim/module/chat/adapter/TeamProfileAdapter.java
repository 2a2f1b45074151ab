/*
 * Extends the uikit member grid adapter only to hand a caller-given event listener to each cell's
 * holder after the base class has produced the cell.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.pelrevel.nim.contact.viewholder.ProfileMemberHolder;

import java.util.List;

/**
 * The team profile's member grid; each cell's holder reports to the given event listener.
 */
public class TeamProfileAdapter extends TeamMemberAdapter {
    private final TeamMemberHolder.TeamMemberHolderEventListener eventListener;

    public TeamProfileAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate,
                              TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        super(context, items, delegate);
        this.eventListener = eventListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call creates or recycles the cell; the listener is set on every call, so
        // recycled cells get it too, and a tag of any other type is left without one.
        View view = super.getView(position, convertView, parent);
        if (view.getTag() instanceof ProfileMemberHolder) {
            ((ProfileMemberHolder) view.getTag()).setEventListener(eventListener);
        }
        return view;
    }
}
