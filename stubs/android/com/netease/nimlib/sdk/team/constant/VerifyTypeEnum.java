// Stands in for the NIM SDK's VerifyTypeEnum: how others may join a team.
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free, Apply, Private
}
