// Stands in for the NIM SDK's FriendService: friends, friend requests, aliases and extensions, the blacklist and
// per-friend message notices, kept by the IM service.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Friends, aliases, the blacklist and muted accounts live in NimCore's shared collections, which
 * the query methods read directly. Change methods run their service call on a worker thread
 * through NimCore.async, and some then update those collections once the call returns.
 */
public class FriendService {

    public InvocationFuture<Void> addFriend(AddFriendData data) {
        return run("addFriend", NimCore.obj("accid", data.getAccount(), "verify", data.getVerifyType(),
                "msg", data.getMsg()));
    }

    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        return run("ackFriend", NimCore.obj("accid", account, "agree", agree));
    }

    public InvocationFuture<Void> deleteFriend(String account) {
        return run("deleteFriend", NimCore.obj("accid", account), account, NimCore.friends, false);
    }

    public List<String> getFriendAccounts() {
        return new ArrayList<>(NimCore.friends);
    }

    public boolean isMyFriend(String account) {
        return NimCore.friends.contains(account);
    }

    public String getAlias(String account) {
        return NimCore.aliases.get(account);
    }

    public InvocationFuture<Void> updateFriendFields(final String account, Map<FriendFieldEnum, Object> fields) {
        final Object alias = fields.get(FriendFieldEnum.ALIAS);
        final boolean hasAlias = fields.containsKey(FriendFieldEnum.ALIAS);
        final Object extension = fields.get(FriendFieldEnum.EXTENSION);
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // In this stub, a map with no alias sends only the extension, and a map with an
                // alias sends only the alias, so an extension given with it is dropped. The NIM
                // SDK instead updates every field the map holds.
                if (!hasAlias) {
                    NimCore.call("updateFriend", NimCore.obj("accid", account, "ex", extension));
                    return null;
                }
                NimCore.call("updateFriend", NimCore.obj("accid", account, "alias", alias));
                if (alias == null || "".equals(alias)) {
                    NimCore.aliases.remove(account);
                } else {
                    NimCore.aliases.put(account, alias.toString());
                }
                return null;
            }
        });
    }

    public List<String> getBlackList() {
        return new ArrayList<>(NimCore.blacklist);
    }

    public boolean isInBlackList(String account) {
        return NimCore.blacklist.contains(account);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        return run("black", NimCore.obj("accid", account, "add", true), account, NimCore.blacklist, true);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return run("black", NimCore.obj("accid", account, "add", false), account, NimCore.blacklist, false);
    }

    public boolean isNeedMessageNotify(String account) {
        return !NimCore.noNotify.contains(account);
    }

    public InvocationFuture<Void> setMessageNotify(final String account, final boolean notify) {
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                NimCore.call("messageNotify", NimCore.obj("accid", account, "notify", notify));
                if (notify) {
                    NimCore.noNotify.remove(account);
                } else {
                    NimCore.noNotify.add(account);
                }
                NimCore.emit(NimCore.ON_MUTE_CHANGED, new MuteListChangedNotify(account, !notify));
                return null;
            }
        });
    }

    private static InvocationFuture<Void> run(String action, JSONObject body) {
        return run(action, body, null, null, false);
    }

    /** Calls the service, then adds the account to (or drops it from) the kept set. */
    private static InvocationFuture<Void> run(final String action, final JSONObject body, final String account,
                                              final java.util.Set<String> set, final boolean add) {
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                NimCore.call(action, body);
                if (set != null && add) {
                    set.add(account);
                } else if (set != null) {
                    set.remove(account);
                }
                return null;
            }
        });
    }
}
