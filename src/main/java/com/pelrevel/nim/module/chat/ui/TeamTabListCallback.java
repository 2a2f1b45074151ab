/*
 * Builds the tab bar and tab pages of TeamChatFragment from the team tab list. A fixed chat tab
 * with id 0 is put first, the adapter is rebuilt over tabList with that tab selected, and the page
 * list is cleared or created before it is refilled. A null list instead points the existing web
 * fragment at a fixed route under BASE_URL and leaves the tabs cleared.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.module.chat.adapter.TeamTabRVAdapter;
import com.pelrevel.nim.net.ServerUrls;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.ArrayList;
import java.util.List;

class TeamTabListCallback extends BaseListSubscriber<TeamTabInfoEntity> {
    final TeamChatFragment fragment;

    TeamTabListCallback(TeamChatFragment onRefresh) {
        this.fragment = onRefresh;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccessList(List<TeamTabInfoEntity> teamTreeInfos, int total) {
        if (this.fragment.tabList != null) {
            this.fragment.tabList.clear();
        }
        TeamTabInfoEntity chatTab = new TeamTabInfoEntity();
        chatTab.setId(0);
        chatTab.setTabName("聊天");
        if (teamTreeInfos != null) {
            // The chat tab is inserted into the received list itself before its entries are copied
            // into tabList.
            teamTreeInfos.add(0, chatTab);
            if (this.fragment.tabList != null) {
                this.fragment.tabList.addAll(teamTreeInfos);
            }
            this.fragment.tabAdapter = new TeamTabRVAdapter(this.fragment.tabList);
            this.fragment.tabAdapter.setSelectPosition(0);
            this.fragment.tabAdapter.setOnTabClickListener(new TeamTabSelectListener(this));
            this.fragment.rv_tab.setAdapter(this.fragment.tabAdapter);
            this.fragment.tabAdapter.notifyDataSetChanged();
            if (this.fragment.tabFragments != null) {
                this.fragment.tabFragments.clear();
            } else {
                this.fragment.tabFragments = new ArrayList();
            }
            // one page per tab after the leading chat tab
            for (int i = 1; i <= this.fragment.tabList.size() - 1; i++) {
                // With n entries in tabList, n - 1 pages are made. For example, three server tabs
                // plus chat give three pages, so the page at index k belongs to tab k + 1.
                WebFragment page = this.fragment.createWebPageFragment();
                this.fragment.tabFragments.add(page);
            }
            return;
        }
        this.fragment.webFragment.setUrl(ServerUrls.BASE_URL + "#/502");
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void onFailure(String code, String message) {
    }
}
