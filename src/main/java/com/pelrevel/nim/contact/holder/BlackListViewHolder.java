/*
 * Binds a blacklisted UserInfo into a row through the TViewHolder lifecycle. inflate looks up the
 * views once and attaches the two click listeners. refresh then stores the user and fills in the
 * name and round avatar. The stored user is what those listeners pass on, so a reused holder
 * reports the item it shows now.
 */
package com.pelrevel.nim.contact.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.BlackListAdapter;

/**
 * One blacklisted user: picture, name and a "移除" button.
 */
public class BlackListViewHolder extends TViewHolder {

    ImageView avatarView;
    TextView nameView;
    TextView removeView;
    /**
     * Set in refresh and read by BlackListRowClickListener; null until the first refresh.
     */
    UserInfo user;

    @Override
    protected int getResId() {
        return R.layout.item_black_list;
    }

    @Override
    protected void inflate() {
        avatarView = view.findViewById(R.id.iv_portrait);
        nameView = view.findViewById(R.id.tv_name);
        removeView = view.findViewById(R.id.tv_action);
        removeView.setText("移除");
        // The row and the button get separate listeners; the clickable button takes its own taps,
        // so they do not also reach the row's listener.
        view.setOnClickListener(new BlackListRowClickListener(this, false));
        removeView.setOnClickListener(new BlackListRowClickListener(this, true));
    }

    @Override
    protected void refresh(Object item) {
        user = (UserInfo) item;
        // Falls back to the account when the name is null; an empty name is shown as it is.
        nameView.setText(user.getName() != null ? user.getName() : user.getAccount());
        // The same default picture is used while loading and on failure; circleCrop makes the
        // avatar round.
        Glide.with(context).load(user.getAvatar())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(avatarView);
    }

    BlackListAdapter.ItemListener listener() {
        // Casts the adapter, so this holder works only inside a BlackListAdapter; the listener may
        // be null, which the click listener checks.
        return ((BlackListAdapter) getAdapter()).listener;
    }
}
