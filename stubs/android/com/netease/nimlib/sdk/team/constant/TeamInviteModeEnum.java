// Stands in for the NIM SDK's TeamInviteModeEnum: who may invite into a team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager, All
}
