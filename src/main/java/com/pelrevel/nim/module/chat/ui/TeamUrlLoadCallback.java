/*
 * Fills TeamChatFragment's team link list from a loaded page: enabled entries are copied into the
 * shared urlList, the fragment's hasTeamUrl flag and customer-button visibility are set, and a
 * TeamUrlAdapter with a TeamUrlItemClickListener is attached to rv_url_team when any link remains.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.module.chat.adapter.TeamUrlAdapter;

import java.util.List;

class TeamUrlLoadCallback extends BaseListSubscriber<TeamUrlListEntity> {
    final TeamChatFragment fragment;
    final List urlList;

    TeamUrlLoadCallback(TeamChatFragment teamChatFragment, List list) {
        this.fragment = teamChatFragment;
        this.urlList = list;
    }

    @Override
    public void onSuccessList(List<TeamUrlListEntity> list, int i) {
        // A null or empty response changes nothing, not even visibility.
        if (list != null && list.size() > 0) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                TeamUrlListEntity teamUrlListEntity = new TeamUrlListEntity();
                // Only entries with enable 1 are kept, copied field by field into new entities;
                // for example enable values 1, 0, 1 append two entries and make hasTeamUrl true.
                if (list.get(i2).getEnable() == 1) {
                    teamUrlListEntity.setName(list.get(i2).getName());
                    teamUrlListEntity.setPicUrl(list.get(i2).getPicUrl());
                    teamUrlListEntity.setId(list.get(i2).getId());
                    teamUrlListEntity.setUrl(list.get(i2).getUrl());
                    teamUrlListEntity.setUpdateUserId(list.get(i2).getUpdateUserId());
                    // Entries are appended to what urlList already holds, so a repeated successful
                    // load adds to the earlier ones.
                    this.urlList.add(teamUrlListEntity);
                }
            }
            this.fragment.hasTeamUrl = this.urlList.size() > 0;
            // Owners, managers and customer service see the customer button; everyone else has
            // both the button and the customer panel set to GONE.
            if (this.fragment.isTeamOwner || this.fragment.isTeamManager || this.fragment.isCustomerService) {
                this.fragment.iv_open_team_customer.setVisibility(0);
            } else {
                this.fragment.iv_open_team_customer.setVisibility(8);
                this.fragment.rl_team_customer.setVisibility(8);
            }
            if (this.urlList != null && this.urlList.size() > 0) {
                this.fragment.urlAdapter = new TeamUrlAdapter(this.urlList);
                this.fragment.urlAdapter.setOnItemClickListener(new TeamUrlItemClickListener(this));
                this.fragment.rv_url_team.setAdapter(this.fragment.urlAdapter);
                this.fragment.urlAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onErrorMessage(String str) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFailure(String str, String str2) {
    }
}
