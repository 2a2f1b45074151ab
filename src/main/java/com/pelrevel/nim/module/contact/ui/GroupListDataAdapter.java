/*
 * Contact data adapter for GroupListFragment. After each load it updates the group-count label,
 * switches between the list and the empty-state view, and stops the pull-to-refresh spinner. It
 * supplies no extra non-data items, and its pre-ready hook does nothing.
 */
package com.pelrevel.nim.module.contact.ui;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.util.List;

class GroupListDataAdapter extends ContactDataAdapter {
   final GroupListFragment fragment;

   @Override
   protected void onPostLoad(boolean empty, String s, boolean all) {
      // A teamType of 131074 counts Advanced teams, and any other value counts Normal teams. The
      // count comes from a blocking query.
      int count = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(this.fragment.teamType == 131074 ? TeamTypeEnum.Advanced : TeamTypeEnum.Normal);
      // The label runs the same query a second time and appends a suffix; for example, a count of
      // 5 shows as 5个群聊.
      this.fragment.totalCountView.setText(NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(this.fragment.teamType == 131074 ? TeamTypeEnum.Advanced:TeamTypeEnum.Normal)+ "个群聊");

      // Visibility depends on the queried team count, not on the empty flag passed in, so a count
      // of 0 shows the empty-state view.
      if (count == 0) {
         this.fragment.mList.setVisibility(View.GONE);
         this.fragment.mTvEmpty.setVisibility(View.VISIBLE);
      } else {
         this.fragment.mList.setVisibility(View.VISIBLE);
         this.fragment.mTvEmpty.setVisibility(View.GONE);
      }
      // This runs after every load, so the refresh spinner is cleared whatever started the load.
      fragment.swipe_team_layout.setRefreshing(false);
   }

   GroupListDataAdapter(GroupListFragment groupListFragment, Context context, ContactGroupStrategy strategy, IContactDataProvider provider) {
      super(context, strategy, provider);
      this.fragment = groupListFragment;
   }

   @Override
   protected List<AbsContactItem> onNonDataItems() {
      return null;
   }

   @Override
   protected void onPreReady() {
   }
}
