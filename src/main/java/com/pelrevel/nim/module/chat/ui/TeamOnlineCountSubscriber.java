/*
 * Counts online team members for the title on whatever thread it is subscribed on, then emits the
 * count once.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class TeamOnlineCountSubscriber implements ObservableOnSubscribe<Object> {
    final TeamMemberLoadCallback2 listener;
    final List members;

    TeamOnlineCountSubscriber(TeamMemberLoadCallback2 teamMemberLoadCallback2, List list) {
        this.listener = teamMemberLoadCallback2;
        this.members = list;
    }

    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        // counts the members whose online state is neither offline nor empty
        for (int i = 0; i < this.members.size(); i++) {
            String simpleDisplay = NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(((TeamMember) this.members.get(i)).getAccount());
            if (!(simpleDisplay.contains("离线") || simpleDisplay.equals(""))) {
                this.listener.fragment.memberCount++;
            }
        }
        e.onNext(this.listener.fragment.memberCount);
    }
}
