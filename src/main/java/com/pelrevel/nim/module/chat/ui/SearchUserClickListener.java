/*
 * Opens a one-to-one chat with the user tapped in the search results, after calling the fragment's
 * onLazyInitView.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.base.FragmentHost;

class SearchUserClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchDetailFragment fragment;

    SearchUserClickListener(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onLazyInitView();
        // The parent manager delegate must be a FragmentHost; the user is taken from userList at
        // the tapped position.
        P2PChatFragment.start((FragmentHost) fragment.getParentFragmentManagerDelegate(), fragment.userList.get(position).getUserId(), null);
    }
}
