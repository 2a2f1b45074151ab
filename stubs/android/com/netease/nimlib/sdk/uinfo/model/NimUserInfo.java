// Stands in for the NIM SDK's NimUserInfo: a user's profile as the IM service keeps it.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import com.netease.nimlib.sdk.NimCore;

import org.json.JSONObject;

public class NimUserInfo implements UserInfo {

    private String account;
    private String name;
    private String avatar;
    private String signature;
    private GenderEnum gender = GenderEnum.UNKNOWN;
    private String email;
    private String birthday;
    private String mobile;
    private String extension;

    /** Reads a user as the IM service sends it. */
    public static NimUserInfo fromJson(JSONObject o) {
        NimUserInfo u = new NimUserInfo();
        u.account = o.optString("accid");
        u.name = NimCore.str(o, "name") != null ? o.optString("name") : u.account;
        u.avatar = NimCore.str(o, "avatar");
        u.signature = NimCore.str(o, "sign");
        int g = o.optInt("gender", 0);
        u.gender = g >= 0 && g < GenderEnum.values().length ? GenderEnum.values()[g] : GenderEnum.UNKNOWN;
        u.email = NimCore.str(o, "email");
        u.birthday = NimCore.str(o, "birth");
        u.mobile = NimCore.str(o, "mobile");
        u.extension = NimCore.str(o, "ex");
        return u;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public GenderEnum getGenderEnum() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getExtension() {
        return extension;
    }

    /** The extension as a map, when it is a JSON object. */
    public java.util.Map<String, Object> getExtensionMap() {
        try {
            return extension == null ? null : NimCore.map(new JSONObject(extension));
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
