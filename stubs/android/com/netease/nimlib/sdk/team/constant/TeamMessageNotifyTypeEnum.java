// Stands in for the NIM SDK's TeamMessageNotifyTypeEnum: which team messages notify this member.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
