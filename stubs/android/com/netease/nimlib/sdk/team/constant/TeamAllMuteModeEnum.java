// Stands in for the NIM SDK's TeamAllMuteModeEnum: the team-wide mute state.
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel, MuteNormal, MuteALL
}
