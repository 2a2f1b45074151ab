// Stands in for the NIM SDK's VerifyType: how a friend is added: directly or by a request the other side accepts.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD, VERIFY_REQUEST
}
