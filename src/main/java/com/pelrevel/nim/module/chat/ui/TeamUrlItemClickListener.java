/*
 * Reacts to taps in the team link list by looking up the tapped entry in TeamUrlLoadCallback's
 * urlList, the list the adapter was built from.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.module.chat.adapter.TeamUrlAdapter;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;

/**
 * Opens the tapped team link in NewWebViewActvity, titled with the entry's name.
 */
class TeamUrlItemClickListener implements TeamUrlAdapter.OnItemClickListener {
    final TeamUrlLoadCallback callback;

    TeamUrlItemClickListener(TeamUrlLoadCallback teamUrlLoadCallback) {
        this.callback = teamUrlLoadCallback;
    }

    @Override
    public void onItemClick(int position) {
        // An empty list or a null entry at the position opens nothing; the fragment's activity is
        // the launch context.
        if (this.callback.urlList.size() != 0 && this.callback.urlList.get(position) != null) {
            NewWebViewActvity.startWebView(this.callback.fragment.activity, ((TeamUrlListEntity) this.callback.urlList.get(position)).getName(), ((TeamUrlListEntity) this.callback.urlList.get(position)).getUrl());
        }
    }
}
