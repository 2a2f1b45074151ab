/*
 * Callbacks for showing a team member's info or an empty state, with separate error messages for
 * adding and for removing members.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamMemberInfoEntity;

import app.ui.base.BaseView;

public interface TeamMemberInfoView extends BaseView {
    void showAddMemberError(String errorMessage);

    void showRemoveMemberError(String errorMessage);

    void showEmpty();

    void showMemberInfo(TeamMemberInfoEntity info);
}
