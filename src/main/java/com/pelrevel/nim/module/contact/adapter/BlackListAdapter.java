/*
 * Shows UserInfo rows through the TAdapter base and its delegate, and passes row taps and remove
 * actions on to the ItemListener given at construction.
 */
package com.pelrevel.nim.module.contact.adapter;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/**
 * Blacklisted users; each row can be opened or removed from the blacklist.
 */
public class BlackListAdapter extends TAdapter<UserInfo> {

    /**
     * Fixed at construction and public, so row code can call it.
     */
    public final ItemListener listener;

    public BlackListAdapter(Context context, List<UserInfo> items, TAdapterDelegate delegate, ItemListener listener) {
        super(context, items, delegate);
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemClick(UserInfo user);

        void onRemoveClick(UserInfo user);
    }
}
