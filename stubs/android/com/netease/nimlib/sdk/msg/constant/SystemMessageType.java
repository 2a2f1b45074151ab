// Stands in for the NIM SDK's SystemMessageType: the kinds of system messages (friend and team requests).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    undefined, ApplyJoinTeam, RejectTeamApply, TeamInvite, DeclineTeamInvite, AddFriend
}
