/*
 * Lookup tables that turn NIM SDK enum constants into small case numbers, indexed by each
 * constant's ordinal, so code can switch on StatusCode and SessionTypeEnum values. Both arrays are
 * filled once, in the static initializer, when the class is first used. A lookup reads the array
 * at the value's ordinal and gets the case number, or 0 for a constant that has no entry.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

class NimEnumSwitchMaps {
    /**
     * Sized from StatusCode.values() so every ordinal has a slot; a slot not assigned below stays
     * 0.
     */
    static final int[] $SwitchMap$com$netease$nimlib$sdk$StatusCode = new int[StatusCode.values().length];
    static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum;

    static {
        // Each assignment has its own try, so if the SDK loaded at run time lacks a constant, the
        // NoSuchFieldError skips only that entry and the others still load. For example,
        // StatusCode.LOGINED maps to 7 wherever its ordinal falls.
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.FORBIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.UNLOGIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.KICK_BY_OTHER_CLIENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.KICKOUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.LOGINED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.LOGINING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.NET_BROKEN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.PWD_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.SYNCING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.VER_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // SessionTypeEnum table: P2P maps to 1 and Team to 2, and any other session type reads 0.
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum = new int[SessionTypeEnum.values().length];
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum[SessionTypeEnum.P2P.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum[SessionTypeEnum.Team.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
