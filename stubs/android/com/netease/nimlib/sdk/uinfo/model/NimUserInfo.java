// Stands in for the NIM SDK's NimUserInfo: a user's profile as the IM service keeps it.
package com.netease.nimlib.sdk.uinfo.model;


import com.netease.nimlib.sdk.NimCore;

import org.json.JSONObject;

public class NimUserInfo implements UserInfo {

    private String account;
    private String name;
    private String avatar;
    private String extension;

    /** Reads a user as the IM service sends it. */
    public static NimUserInfo fromJson(JSONObject o) {
        NimUserInfo u = new NimUserInfo();
        u.account = o.optString("accid");
        u.name = NimCore.str(o, "name") != null ? o.optString("name") : u.account;
        u.avatar = NimCore.str(o, "avatar");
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
