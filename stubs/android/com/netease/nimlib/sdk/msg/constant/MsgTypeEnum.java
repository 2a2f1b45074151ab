// Stands in for the NIM SDK's MsgTypeEnum: the kinds of messages.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, notification, tip, custom
}
