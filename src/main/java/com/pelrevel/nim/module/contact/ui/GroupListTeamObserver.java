/*
 * Calls load(true) on GroupListFragment's contact adapter whenever a team is removed or any teams
 * are updated. The whole list is rebuilt rather than only the changed teams.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

class GroupListTeamObserver implements TeamDataChangedObserver {
   final GroupListFragment fragment;

   GroupListTeamObserver(GroupListFragment groupListFragment) {
      this.fragment = groupListFragment;
   }

   @Override
   public void onRemoveTeam(Team team) {
      this.fragment.contactAdapter.load(true);
   }

   @Override
   public void onUpdateTeams(List<Team> teams) {
      this.fragment.contactAdapter.load(true);
   }
}
