// Stands in for the NIM SDK's TeamBeInviteModeEnum: whether an invitee must agree before joining.
package com.netease.nimlib.sdk.team.constant;

public enum TeamBeInviteModeEnum {
    NeedAuth, NoAuth
}
