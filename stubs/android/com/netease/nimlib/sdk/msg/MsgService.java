// Stands in for the NIM SDK's MsgService: sends messages through the IM service, queries their history, and
// keeps the recent contacts and unread counts of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class MsgService {

    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    public InvocationFuture<Void> sendMessage(final IMMessage msg, boolean resend) {
        msg.setStatus(MsgStatusEnum.sending);
        NimCore.messages.put(msg.getUuid(), msg);
        NimCore.emit(NimCore.ON_RECENT_CONTACT, Collections.singletonList(NimCore.onMessage(msg, false)));
        return NimCore.inOrder(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    if (msg.getAttachment() instanceof FileAttachment) {
                        FileAttachment file = (FileAttachment) msg.getAttachment();
                        if (file.getUrl() == null && file.getPath() != null) {
                            msg.setAttachStatus(AttachStatusEnum.transferring);
                            file.setUrl(NimCore.upload(new java.io.File(file.getPath()), null));
                        }
                        msg.setAttachStatus(AttachStatusEnum.transferred);
                    }
                    msg.sent((JSONObject) NimCore.call("send", msg.toJson()));
                    msg.setStatus(MsgStatusEnum.success);
                    return null;
                } catch (Exception e) {
                    msg.setStatus(MsgStatusEnum.fail);
                    if (msg.getAttachStatus() == AttachStatusEnum.transferring) {
                        msg.setAttachStatus(AttachStatusEnum.fail);
                    }
                    throw e;
                } finally {
                    RecentContact rc = NimCore.recents.get(NimCore.key(msg.getSessionId(), msg.getSessionType()));
                    if (rc != null && msg.getUuid().equals(rc.getRecentMessageId())) {
                        rc.setMsgStatus(msg.getStatus());
                        NimCore.emit(NimCore.ON_RECENT_CONTACT, Collections.singletonList(rc));
                    }
                    NimCore.emit(NimCore.ON_MSG_STATUS, msg);
                }
            }
        });
    }

    /** Keeps a message on this device only (a tip, say), as if it had been received. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        NimCore.messages.put(msg.getUuid(), msg);
        RecentContact rc = NimCore.onMessage(msg, false);
        if (notify) {
            NimCore.emit(NimCore.ON_RECEIVE_MESSAGE, Collections.singletonList(msg));
            NimCore.emit(NimCore.ON_RECENT_CONTACT, Collections.singletonList(rc));
        }
        return NimFuture.done(null);
    }

    /**
     * The postscript and payload are ignored here; the SDK sends them along with the revoke.
     */
    public InvocationFuture<Void> revokeMessageEx(final IMMessage msg, String postscript, Map<String, Object> payload) {
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                NimCore.call("revoke", NimCore.obj("uuid", msg.getUuid()));
                NimCore.messages.remove(msg.getUuid());
                return null;
            }
        });
    }

    public void updateIMMessage(IMMessage msg) {
        NimCore.messages.put(msg.getUuid(), msg);
    }

    public void deleteChattingHistory(IMMessage msg) {
        NimCore.messages.remove(msg.getUuid());
        NimCore.clearedBefore.put("uuid/" + msg.getUuid(), 1L);
    }

    /** Clears the session's history on this device; the service's copy stays. */
    public void clearChattingHistory(String account, SessionTypeEnum type) {
        NimCore.clearedBefore.put(NimCore.key(account, type), System.currentTimeMillis());
        synchronized (NimCore.messages) {
            for (java.util.Iterator<IMMessage> it = NimCore.messages.values().iterator(); it.hasNext(); ) {
                IMMessage m = it.next();
                if (m.getSessionId().equals(account) && m.getSessionType() == type) {
                    it.remove();
                }
            }
        }
    }

    public void clearMsgDatabase(boolean clearRecent) {
        long now = System.currentTimeMillis();
        synchronized (NimCore.messages) {
            for (IMMessage m : NimCore.messages.values()) {
                NimCore.clearedBefore.put(NimCore.key(m.getSessionId(), m.getSessionType()), now);
            }
            NimCore.messages.clear();
        }
        for (RecentContact rc : NimCore.recents.values()) {
            NimCore.clearedBefore.put(NimCore.key(rc.getContactId(), rc.getSessionType()), now);
        }
        if (clearRecent) {
            NimCore.recents.clear();
        }
    }

    /** Messages of the anchor's session older (or newer) than the anchor, from the service. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                               int limit, boolean asc) {
        // Unlike the SDK, which answers this query from the device's own message database, this
        // stub asks the service and then drops anything cleared on this device. So a cleared
        // session returns nothing from before its clear time.
        return history(anchor, null, 0, direction, limit, asc, true);
    }

    /**
     * The persist flag is ignored. history stores every pulled message it does not already hold in
     * NimCore.messages, whereas the SDK keeps pulled messages locally only when persist is true.
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return history(anchor, null, 0, QueryDirectionEnum.QUERY_OLD, limit, false, false);
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor,
                                                                    long toTime, QueryDirectionEnum direction,
                                                                    int limit, boolean asc) {
        // As with queryMessageListEx, the stub reads from the service rather than from the
        // device's message database as the SDK does.
        return history(anchor, types, toTime, direction, limit, asc, true);
    }

    private InvocationFuture<List<IMMessage>> history(final IMMessage anchor, final List<MsgTypeEnum> types,
                                                      final long toTime, final QueryDirectionEnum direction,
                                                      final int limit, final boolean asc, final boolean local) {
        return NimCore.async(new Callable<List<IMMessage>>() {
            @Override
            public List<IMMessage> call() throws Exception {
                JSONObject q = NimCore.obj("sessionId", anchor.getSessionId(), "sessionType", anchor.getSessionType(),
                        "time", anchor.getTime() == 0 ? (direction == QueryDirectionEnum.QUERY_OLD ? Long.MAX_VALUE : 0)
                                : anchor.getTime(),
                        "old", direction == QueryDirectionEnum.QUERY_OLD, "limit", limit, "toTime", toTime);
                if (types != null) {
                    JSONArray a = new JSONArray();
                    for (MsgTypeEnum t : types) {
                        a.put(t.name());
                    }
                    q.put("types", a);
                }
                JSONArray a = (JSONArray) NimCore.call("history", q);
                // A cleared history hides only this device's copy, not the cloud's (pullMessageHistory).
                Long cleared = local ? NimCore.clearedBefore.get(NimCore.key(anchor.getSessionId(), anchor.getSessionType())) : null;
                List<IMMessage> out = new ArrayList<>();
                for (int i = 0; a != null && i < a.length(); i++) {
                    IMMessage m = IMMessage.fromJson(a.getJSONObject(i), NimCore.account, NimCore.attachmentParser);
                    if (m.getUuid().equals(anchor.getUuid()) || NimCore.clearedBefore.containsKey("uuid/" + m.getUuid())
                            || (cleared != null && m.getTime() <= cleared)) {
                        continue;
                    }
                    IMMessage kept = NimCore.messages.get(m.getUuid());
                    if (kept != null) {
                        m = kept;
                    } else {
                        NimCore.messages.put(m.getUuid(), m);
                    }
                    out.add(m);
                }
                sortByTime(out, asc);
                return out;
            }
        });
    }

    private static void sortByTime(List<IMMessage> list, final boolean asc) {
        Collections.sort(list, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage a, IMMessage b) {
                int c = Long.compare(a.getTime(), b.getTime());
                return asc ? c : -c;
            }
        });
    }

    /** Messages kept on this device, by id, in the order asked. */
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (String id : uuids) {
            IMMessage m = NimCore.messages.get(id);
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(NimCore.recents.values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return NimFuture.done(list);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
        return NimCore.recents.get(NimCore.key(contactId, type));
    }

    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum type, long tag, long time,
                                                  boolean saveToDB) {
        RecentContact rc = new RecentContact(contactId, type);
        rc.setTag(tag);
        rc.setTime(time);
        if (saveToDB) {
            NimCore.recents.put(NimCore.key(contactId, type), rc);
        }
        return rc;
    }

    public void deleteRecentContact(final RecentContact recent) {
        NimCore.recents.remove(NimCore.key(recent.getContactId(), recent.getSessionType()));
        NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                NimCore.call("deleteRecent", NimCore.obj("sessionId", recent.getContactId(),
                        "sessionType", recent.getSessionType()));
                return null;
            }
        });
        NimCore.emit(NimCore.ON_RECENT_DELETED, recent);
    }

    public void updateRecent(RecentContact recent) {
        NimCore.recents.put(NimCore.key(recent.getContactId(), recent.getSessionType()), recent);
    }

    public void updateRecentAndNotify(RecentContact recent) {
        updateRecent(recent);
        NimCore.emit(NimCore.ON_RECENT_CONTACT, Collections.singletonList(recent));
    }

    public int getTotalUnreadCount() {
        return NimCore.totalUnread();
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        RecentContact rc = NimCore.recents.get(NimCore.key(account, type));
        NimCore.markRead(account, type);
        if (rc != null && rc.getUnreadCount() > 0) {
            rc.setUnreadCount(0);
            NimCore.emit(NimCore.ON_RECENT_CONTACT, Collections.singletonList(rc));
        }
    }

    /** The session now open on screen: its incoming messages count as read. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        NimCore.chattingId = account;
        NimCore.chattingType = type;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, type);
        }
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimCore.attachmentParser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        NimCore.messageFilter = filter;
    }
}
