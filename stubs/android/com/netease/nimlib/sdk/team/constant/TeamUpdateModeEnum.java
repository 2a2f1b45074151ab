// Stands in for the NIM SDK's TeamUpdateModeEnum: who may change a team's data.
package com.netease.nimlib.sdk.team.constant;

public enum TeamUpdateModeEnum {
    Manager, All
}
