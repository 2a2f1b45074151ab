/*
 * Member load callback for the team chat title. For an owner or manager with a non-empty member
 * list, it counts online members on an IO thread through TeamOnlineCountSubscriber, then sets the
 * title on the main thread through TeamChatTitleConsumer. In every other case the title stays as
 * it is.
 */
package com.pelrevel.nim.module.chat.ui;

import android.annotation.SuppressLint;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class TeamMemberLoadCallback2 implements SimpleCallback<List<TeamMember>> {
    final TeamChatFragment fragment;

    TeamMemberLoadCallback2(TeamChatFragment teamChatFragment) {
        this.fragment = teamChatFragment;
    }

    /**
     * The Disposable returned by subscribe is not kept, which the CheckResult lint would otherwise
     * flag.
     */
    @SuppressLint({"CheckResult"})
    public void onResult(boolean success, List<TeamMember> list, int i) {
        // only the owner and managers see the online member count in the title
        if (success && list != null && !list.isEmpty() && this.fragment.selfMember != null && (this.fragment.selfMember.getType() == TeamMemberType.Owner || this.fragment.selfMember.getType() == TeamMemberType.Manager)) {
            // The count walks every member's online state on Schedulers.io(), and observeOn moves
            // the title update back to the main thread, where views may be changed.
            Observable.create(new TeamOnlineCountSubscriber(this, list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TeamChatTitleConsumer(this));
        }
    }
}
