// Stands in for the NIM SDK's TeamTypeEnum: the kinds of teams.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
