/*
 * Process-wide holder of the login token and user profile, backed by shared preferences under
 * TOKEN_KEY and USERINFO_KEY. When memory is empty, reads fall back to preferences: the token when
 * blank, and the profile when null, parsed from JSON with Gson. saveLogin, cacheUserInfo,
 * updateUserInfo and persistUserInfo write memory and preferences together. logout2 blanks both
 * before signing out of the IM SDK. Login state is judged only by a non-empty user id.
 */
package com.pelrevel.nim.module.main.ui;

import android.text.TextUtils;

import app.ui.base.FragmentHost;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.account.cache.LoginCache;
import com.pelrevel.nim.data.preference.PreferenceCleaner;
import com.pelrevel.nim.module.login.ui.LoginFragment;

import java.math.BigDecimal;

public class UserManager {

    /**
     * The JVM initializes the nested holder on the first getInstance call, giving one lazily
     * created instance without explicit locking.
     */
    private static class InstanceHolder {
        private static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private UserManager() {
    }

    private String token;
    /**
     * Static, so every caller shares it; the instance setter and the static getter both work on
     * this one field.
     */
    private static UserInfo userInfo;

    public void setToken(String token) {
        this.token = token;
    }


    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A blank token in memory is refilled from TOKEN_KEY on each call. After logout2, every call
     * re-reads preferences and returns the stored empty string.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            String token1 = (String) SpUtils.get(App.getInstance(), "TOKEN_KEY", "");
            token = token1;
        }
        return token;
    }

    /**
     * Never returns null: when parsing yields null, for example when USERINFO_KEY holds "", an
     * empty UserInfo is created. That placeholder is cached in the static field, so preferences
     * are not read again until setUserInfo(null).
     */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new Gson().fromJson((String) SpUtils.get(App.getInstance(), "USERINFO_KEY", ""), UserInfo.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * Copies display fields onto the cached profile, turning empty or null strings into "", then
     * saves the merged result. Fields not listed here, such as the user id and phone, keep their
     * cached values.
     */
    public void updateUserInfo(UserInfo userInfo1) {
        if (userInfo1 == null) {
            return;
        }
        getInstance().getUserInfo().setUserName(TextUtils.isEmpty(userInfo1.getUserName()) ? "" : userInfo1.getUserName());
        getInstance().getUserInfo().setRealName(TextUtils.isEmpty(userInfo1.getRealName()) ? "" : userInfo1.getRealName());
        getInstance().getUserInfo().setGender(TextUtils.isEmpty(userInfo1.getGender()) ? "" : userInfo1.getGender());
        getInstance().getUserInfo().setUserPic(TextUtils.isEmpty(userInfo1.getUserPic()) ? "" : userInfo1.getUserPic());
        // The incoming account value becomes the withdrawable amount that getAmountCanOut2
        // returns.
        getInstance().getUserInfo().setAmountCanOut(userInfo1.getAccount());
        getInstance().getUserInfo().setLevelImg(TextUtils.isEmpty(userInfo1.getLevelImg()) ? "" : userInfo1.getLevelImg());
        getInstance().getUserInfo().setLevelImgBig(TextUtils.isEmpty(userInfo1.getLevelImgBig()) ? "" : userInfo1.getLevelImgBig());
        getInstance().getUserInfo().setOnlineTime(userInfo1.getOnlineTime());
        getInstance().getUserInfo().setUserStar(userInfo1.getUserStar());
        SpUtils.put(App.getInstance(), "USERINFO_KEY", new Gson().toJson(getInstance().getUserInfo()));
    }

    public int getPayPwdStatus() {
        if (getUserInfo() == null) {
            return 0;
        }
        return getUserInfo().getIsSetPayPwd();
    }

    public String getUserId2() {
        if (getUserInfo() == null) {
            return "";
        }
        return getUserInfo().getUserId();
    }

    public String getPhone2() {
        if (getUserInfo() == null) {
            return "";
        }
        return getUserInfo().getPhone();
    }

    public String getThirdAccId2() {
        if (getUserInfo() == null) {
            return "";
        }
        return getUserInfo().getThirdAccId();
    }

    public String getThirdToken2() {
        if (getUserInfo() == null) {
            return "";
        }
        return getUserInfo().getThirdToken();
    }

    public String getUserName2() {
        if (getUserInfo() == null) {
            return "";
        }
        return getUserInfo().getUserName();
    }

    public String getUserPic2() {
        if (getUserInfo() == null) {
            return "";
        }
        return getUserInfo().getUserPic();
    }

    public BigDecimal getAmountCanOut2() {
        if (getUserInfo() == null) {
            return new BigDecimal(0);
        }
        return getUserInfo().getAmountCanOut();
    }

    /**
     * Memory is set to null and USERINFO_KEY to "" so that the next getUserInfo builds an empty
     * profile and isLoggedIn reports false.
     */
    public void logout2() {
        setToken("");
        setUserInfo(null);
        SpUtils.put(App.getInstance(), "USERINFO_KEY", "");
        SpUtils.put(App.getInstance(), "TOKEN_KEY", "");

        // log out of NetEase IM
        NIMClient.getService(AuthService.class).logout();
        // After the IM SDK logout, clears the login cache, the UIKit session, the global account
        // and other preferences through PreferenceCleaner.
        LoginCache.setAccount("");
        LoginCache.setToken("");
        NimUIKit.logout();
        GlobalState.clearAccount();
        PreferenceCleaner.clean();
    }

    /**
     * Persists the user info held in memory to SharedPreferences.
     */
    public void persistUserInfo() {
        SpUtils.put(App.getInstance(), "USERINFO_KEY", new Gson().toJson(getUserInfo()));
    }

    /**
     * Session gate: if the user has already logged in, continue executing the
     * current logic;
     * otherwise, navigate to the login page.
     *
     * @param fragmentHost host that opens the login page
     * @return whether the user is logged in
     */
    public boolean checkLogin(FragmentHost fragmentHost) {
        // Only the user id is checked, not the token; a profile saved without a userId starts the
        // login fragment and returns false.
        boolean login = getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getUserId());
        if (login) {
            return true;
        } else {
            fragmentHost.start(LoginFragment.newInstance());
            return false;
        }
    }

    public boolean isLoggedIn() {
        boolean b = getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getUserId());
        return b;
    }

    /**
     * Persists both token and userInfo after login.
     *
     * @param token    login token
     * @param userInfo logged-in user info
     */
    public void saveLogin(String token, UserInfo userInfo) {
        // Memory is updated before preferences, so getters see the new values at once, even before
        // getUserInfo would reload them.
        setToken(token);
        setUserInfo(userInfo);
        SpUtils.put(App.getInstance(), "TOKEN_KEY", token);
        SpUtils.put(App.getInstance(), "USERINFO_KEY", new Gson().toJson(userInfo));
    }

    /**
     * Caches the user info only, without touching the token.
     *
     * @param userInfo user info
     */
    public void cacheUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
        SpUtils.put(App.getInstance(), "USERINFO_KEY", new Gson().toJson(userInfo));
    }
}
