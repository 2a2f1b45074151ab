/*
 * Maps each MsgStatusEnum constant to a small case number: fail is 1, sending is 2 and success is
 * 3. Ordinals that are not listed keep 0. The array is sized from values(), so any ordinal is a
 * valid index.
 */
package com.pelrevel.nim.module.chat.adapter;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

class MsgStatusSwitchMap {

    static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgStatusEnum = new int[MsgStatusEnum.values().length];

    static {
        // Each catch keeps the class loadable if that enum constant is missing at runtime. The
        // slot then stays 0.
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgStatusEnum[MsgStatusEnum.fail.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgStatusEnum[MsgStatusEnum.sending.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgStatusEnum[MsgStatusEnum.success.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
