// Stands in for the NIM SDK's SystemMessageStatus: how a system message was handled.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init, passed, declined, ignored, expired
}
