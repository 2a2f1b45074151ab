// Stands in for the NIM SDK's SessionTypeEnum: the kinds of sessions.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System
}
