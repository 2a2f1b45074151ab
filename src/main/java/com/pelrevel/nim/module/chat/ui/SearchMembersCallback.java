/*
 * Holds a search fragment reference as a SimpleCallback over a list of team members, delivered
 * together with a success flag and a code.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class SearchMembersCallback implements SimpleCallback<List<TeamMember>> {
  final SearchFragment fragment;

  SearchMembersCallback(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(boolean success, List<TeamMember> result, int code) {

  }
}
