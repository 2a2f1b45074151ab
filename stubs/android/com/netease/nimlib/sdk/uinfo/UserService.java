// Stands in for the NIM SDK's UserService: users' profiles, kept on this device and fetched from the IM service.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The NIM SDK declares UserService as an interface; here it is a plain class whose calls run
 * through NimCore.
 */
public class UserService {

    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : NimCore.users.get(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(final List<String> accounts) {
        return NimCore.async(new Callable<List<NimUserInfo>>() {
            @Override
            public List<NimUserInfo> call() throws Exception {
                JSONArray a = (JSONArray) NimCore.call("users", NimCore.obj("accids", accounts));
                List<NimUserInfo> out = new ArrayList<>();
                for (int i = 0; a != null && i < a.length(); i++) {
                    NimUserInfo u = NimUserInfo.fromJson(a.getJSONObject(i));
                    NimCore.users.put(u.getAccount(), u);
                    out.add(u);
                }
                return out;
            }
        });
    }

    /** Changes the logged-in account's profile; the service tells everyone who sees it. */
    public InvocationFuture<Void> updateUserInfo(final Map<UserInfoFieldEnum, Object> fields) {
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                JSONObject f = new JSONObject();
                for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                    Object v = e.getValue();
                    f.put(e.getKey().name(), v instanceof Enum ? ((Enum<?>) v).ordinal() : v);
                }
                NimUserInfo u = NimUserInfo.fromJson((JSONObject) NimCore.call("updateUser", NimCore.obj("fields", f)));
                NimCore.users.put(u.getAccount(), u);
                return null;
            }
        });
    }
}
