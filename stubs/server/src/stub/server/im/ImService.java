// Stands in for the IM cloud that the app's NIM SDK talks to: accounts and tokens, friends and blacklist, teams
// and members (roles, mute, settings, applications, quit, dismiss), messages per session with unread counts and
// revoke, uploaded files served back, user info, and a per-account event queue the SDK stand-in polls.
// Everything lives under "im/" of the stub server; JSON in and out.
package stub.server.im;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import stub.server.Json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every account, team, message and uploaded file in this process's memory or a temporary
 * directory, so nothing survives a restart, unlike the hosted IM cloud it stands for, and each
 * register call starts over with empty state; queued events reach a client only through the sync
 * long poll, which waits at most five seconds per call.
 */
public final class ImService implements HttpHandler {

    // Result codes, as the SDK reports them.
    static final int OK = 200;
    static final int BAD_TOKEN = 302;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;
    static final int BAD_PARAM = 414;
    static final int REVOKE_EXPIRED = 508;
    static final int APPLY_GONE = 509;
    static final int NO_PERMISSION = 802;
    static final int TEAM_NOT_FOUND = 803;
    static final int NOT_IN_TEAM = 804;
    static final int WAIT_VERIFY = 808;
    static final int ALREADY_IN_TEAM = 809;
    static final int IN_BLACKLIST = 7101;

    static final long REVOKE_WINDOW_MS = 2 * 60 * 1000L;

    private static ImService current;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final Map<String, Path> files = new HashMap<>();
    private final Path fileDir;
    private long nextServerId = 1;
    private long nextTeamId = 10001;
    private long nextSysId = 1;

    private ImService() {
        try {
            fileDir = Files.createTempDirectory("im-files");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Mounts the IM service under /im/ of the server, with fresh state. */
    public static synchronized ImService register(HttpServer server) {
        current = new ImService();
        server.createContext("/im/", current);
        return current;
    }

    static synchronized ImService get() {
        if (current == null) {
            current = new ImService();
        }
        return current;
    }

    /** Creates the IM account (or gives it a new token and name); called when the app's API server registers a user. */
    public static void createAccount(String accid, String token, String name) {
        ImService s = get();
        synchronized (s) {
            Account a = s.accounts.get(accid);
            if (a == null) {
                a = new Account(accid);
                s.accounts.put(accid, a);
            }
            a.token = token;
            if (name != null) {
                a.name = name;
            }
        }
    }

    /** Puts the accounts in the team, as the app's API server does when it adds members by force; false when there is no such team. */
    public static boolean joinTeam(String tid, List<String> accids) {
        ImService s = get();
        synchronized (s) {
            Team t = s.teams.get(tid);
            if (t == null) {
                return false;
            }
            TeamActions.addMembers(s, t, accids);
            return true;
        }
    }

    /** Whether the other account is a friend of the account; the API server's friend circle shows friends' posts. */
    public static boolean areFriends(String accid, String other) {
        ImService s = get();
        synchronized (s) {
            Account a = s.accounts.get(accid);
            return a != null && a.friends.containsKey(other);
        }
    }

    // ---- model ----

    static final class Account {
        final String accid;
        String token;
        String name;
        final Map<String, Object> info = new LinkedHashMap<>();
        final Map<String, String> friends = new LinkedHashMap<>();
        final Map<String, Object> friendEx = new HashMap<>();
        final Set<String> black = new LinkedHashSet<>();
        final Set<String> noNotify = new LinkedHashSet<>();
        final Set<String> friendRequests = new LinkedHashSet<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Map<String, Long> hidden = new HashMap<>();
        final Map<String, String> teamNotify = new HashMap<>();
        final List<Map<String, Object>> sys = new ArrayList<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        Map<String, Object> noDisturb;
        long seq;

        Account(String accid) {
            this.accid = accid;
            this.name = accid;
        }
    }

    static final class Member {
        final String accid;
        String role = "Normal";
        String nick;
        boolean mute;
        final long joinTime = System.currentTimeMillis();

        Member(String accid) {
            this.accid = accid;
        }
    }

    static final class Team {
        final String tid;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();
        String owner;
        String type = "Advanced";
        final long createTime = System.currentTimeMillis();

        Team(String tid) {
            this.tid = tid;
        }

        String get(String field, String fallback) {
            Object v = fields.get(field);
            return v == null ? fallback : v.toString();
        }

        boolean isAdmin(String accid) {
            Member m = members.get(accid);
            return m != null && !"Normal".equals(m.role);
        }
    }

    /** A failed action, answered with its code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    static void check(boolean ok, int code, String desc) {
        if (!ok) {
            throw new Fail(code, desc);
        }
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/im/".length());
            if (path.startsWith("file/")) {
                serveFile(ex, path.substring(5));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Object data;
            int code = OK;
            String desc = null;
            try {
                if (path.equals("upload")) {
                    data = upload(ex, body);
                } else {
                    Map<String, Object> in = body.length == 0 ? new HashMap<String, Object>()
                            : asMap(Json.parse(new String(body, StandardCharsets.UTF_8)));
                    data = dispatch(ex, path, in);
                }
            } catch (Fail f) {
                data = null;
                code = f.code;
                desc = f.getMessage();
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", code);
            if (desc != null) {
                out.put("desc", desc);
            }
            if (data != null) {
                out.put("data", data);
            }
            send(ex, 200, "application/json;charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The caller went away (e.g. a poll cut short by logout).
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String action, Map<String, Object> in) throws InterruptedException {
        String accid = ex.getRequestHeaders().getFirst("X-Im-Accid");
        String token = ex.getRequestHeaders().getFirst("X-Im-Token");
        if (action.equals("sync")) {
            return sync(accid, token, num(in, "since"), Math.min(num(in, "wait"), 5000));
        }
        synchronized (this) {
            Account me = accounts.get(accid);
            check(me != null && me.token != null && me.token.equals(token),
                    action.equals("login") ? BAD_TOKEN : FORBIDDEN, "bad account or token");
            switch (action) {
                case "login":
                    return map("seq", me.seq);
                case "logout":
                    return null;
                case "state":
                    return state(me);
                case "users":
                    return users(strings(in.get("accids")));
                case "updateUser":
                    return updateUser(me, asMap(in.get("fields")));
                case "send":
                    return sendMessage(me, in);
                case "history":
                    return history(me, in);
                case "revoke":
                    revoke(me, str(in, "uuid"));
                    return null;
                case "read":
                    read(me, str(in, "sessionId"), str(in, "sessionType"));
                    return null;
                case "deleteRecent":
                    me.hidden.put(str(in, "sessionType") + "/" + str(in, "sessionId"), System.currentTimeMillis());
                    return null;
                case "notify":
                    customNotification(me, in);
                    return null;
                case "addFriend":
                    addFriend(me, str(in, "accid"), str(in, "verify"), str(in, "msg"));
                    return null;
                case "ackFriend":
                    ackFriend(me, str(in, "accid"), bool(in, "agree"));
                    return null;
                case "deleteFriend":
                    deleteFriend(me, str(in, "accid"));
                    return null;
                case "updateFriend":
                    check(me.friends.containsKey(str(in, "accid")), NOT_FOUND, "not a friend");
                    if (in.containsKey("ex")) {
                        me.friendEx.put(str(in, "accid"), in.get("ex"));
                    } else {
                        me.friends.put(str(in, "accid"), str(in, "alias"));
                    }
                    return null;
                case "black":
                    black(me, str(in, "accid"), bool(in, "add"));
                    return null;
                case "messageNotify":
                    if (bool(in, "notify")) {
                        me.noNotify.remove(str(in, "accid"));
                    } else {
                        me.noNotify.add(str(in, "accid"));
                    }
                    return null;
                case "noDisturb":
                    me.noDisturb = in;
                    return null;
                case "sysRead":
                    for (Map<String, Object> s : me.sys) {
                        s.put("unread", false);
                    }
                    return null;
                case "sysStatus":
                    for (Map<String, Object> s : me.sys) {
                        if (num(s, "id") == num(in, "id")) {
                            s.put("status", str(in, "status"));
                        }
                    }
                    return null;
                case "sysDelete":
                    long id = num(in, "id");
                    me.sys.removeIf(s -> id < 0 || num(s, "id") == id);
                    return null;
                default:
                    return TeamActions.run(this, me, action, in);
            }
        }
    }

    long nextTeamId() {
        return nextTeamId++;
    }

    // ---- events ----

    /** Queues an event for the account; a waiting sync returns it. */
    synchronized void push(String accid, String kind, Object data) {
        Account a = accounts.get(accid);
        if (a == null) {
            return;
        }
        a.seq++;
        Map<String, Object> e = map("seq", a.seq, "kind", kind, "data", data);
        a.events.add(e);
        notifyAll();
    }

    private synchronized Object sync(String accid, String token, long since, long waitMs) throws InterruptedException {
        Account me = accounts.get(accid);
        check(me != null && me.token != null && me.token.equals(token), FORBIDDEN, "bad account or token");
        me.events.removeIf(e -> num(e, "seq") <= since);
        long end = System.currentTimeMillis() + Math.max(waitMs, 0);
        while (me.events.isEmpty() && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> e : me.events) {
            data.add(map("kind", e.get("kind"), "data", e.get("data")));
        }
        return map("seq", me.seq, "events", data);
    }

    // ---- users ----

    Map<String, Object> userJson(Account a) {
        Map<String, Object> u = map("accid", a.accid, "name", a.name);
        u.putAll(a.info);
        return u;
    }

    private Object users(List<String> accids) {
        List<Object> out = new ArrayList<>();
        for (String id : accids) {
            Account a = accounts.get(id);
            if (a != null) {
                out.add(userJson(a));
            }
        }
        return out;
    }

    private Object updateUser(Account me, Map<String, Object> fields) {
        String[][] names = {{"Name", "name"}, {"AVATAR", "avatar"}, {"SIGNATURE", "sign"}, {"GENDER", "gender"},
                {"EMAIL", "email"}, {"BIRTHDAY", "birth"}, {"MOBILE", "mobile"}, {"EXTEND", "ex"}};
        for (String[] n : names) {
            if (fields.containsKey(n[0])) {
                if (n[0].equals("Name")) {
                    me.name = String.valueOf(fields.get(n[0]));
                } else if (fields.get(n[0]) == null) {
                    me.info.remove(n[1]);
                } else {
                    me.info.put(n[1], fields.get(n[0]));
                }
            }
        }
        Map<String, Object> u = userJson(me);
        for (String a : related(me)) {
            push(a, "user", u);
        }
        return u;
    }

    /** The account itself, its friends and everyone in its teams. */
    private Set<String> related(Account me) {
        Set<String> out = new LinkedHashSet<>();
        out.add(me.accid);
        out.addAll(me.friends.keySet());
        for (Team t : teams.values()) {
            if (t.members.containsKey(me.accid)) {
                out.addAll(t.members.keySet());
            }
        }
        return out;
    }

    private Object state(Account me) {
        Set<String> seen = related(me);
        seen.addAll(me.black);
        seen.addAll(me.friendRequests);
        List<Object> friends = new ArrayList<>();
        for (Map.Entry<String, String> f : me.friends.entrySet()) {
            friends.add(map("accid", f.getKey(), "alias", f.getValue(), "ex", me.friendEx.get(f.getKey())));
        }
        List<Object> myTeams = new ArrayList<>();
        for (Team t : teams.values()) {
            if (t.members.containsKey(me.accid)) {
                myTeams.add(map("team", TeamActions.teamJson(this, t, me), "members", TeamActions.membersJson(t, t.members.keySet())));
            }
        }
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        for (Map<String, Object> m : messages) {
            String key = sessionKeyFor(me, m);
            if (key != null) {
                last.put(key, m);
                seen.add(str(m, "from"));
            }
        }
        List<Object> recent = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
            Long hidden = me.hidden.get(e.getKey());
            if (hidden == null || num(e.getValue(), "time") > hidden) {
                recent.add(map("msg", e.getValue(), "unread", me.unread.getOrDefault(e.getKey(), 0)));
            }
        }
        return map("users", users(new ArrayList<>(seen)), "friends", friends, "black", new ArrayList<>(me.black),
                "mute", new ArrayList<>(me.noNotify), "teams", myTeams, "recent", recent, "sys", me.sys);
    }

    // ---- messages ----

    /** The message's session as the account sees it ("P2P/other", "Team/tid"), or null if it isn't the account's. */
    String sessionKeyFor(Account me, Map<String, Object> m) {
        String from = str(m, "from");
        String to = str(m, "to");
        if ("Team".equals(str(m, "sessionType"))) {
            Team t = teams.get(to);
            return t != null && t.members.containsKey(me.accid) ? "Team/" + to : null;
        }
        if (me.accid.equals(from)) {
            return "P2P/" + to;
        }
        return me.accid.equals(to) ? "P2P/" + from : null;
    }

    private Object sendMessage(Account me, Map<String, Object> in) {
        String type = str(in, "sessionType");
        String to = str(in, "to");
        check(str(in, "uuid") != null && to != null && str(in, "type") != null, BAD_PARAM, "uuid, to and type needed");
        List<String> recipients = new ArrayList<>();
        if ("Team".equals(type)) {
            Team t = teams.get(to);
            check(t != null, TEAM_NOT_FOUND, "no such team");
            Member m = t.members.get(me.accid);
            check(m != null, NOT_IN_TEAM, "not in team");
            check(!m.mute, NO_PERMISSION, "muted in team");
            check(!"MuteNormal".equals(t.get("AllMute", "Cancel")) || !"Normal".equals(m.role), NO_PERMISSION,
                    "team is muted");
            recipients.addAll(t.members.keySet());
            recipients.remove(me.accid);
        } else {
            Account other = accounts.get(to);
            check(other != null, NOT_FOUND, "no such account");
            check(!other.black.contains(me.accid), IN_BLACKLIST, "in the receiver's blacklist");
            recipients.add(to);
        }
        Map<String, Object> m = new LinkedHashMap<>(in);
        m.put("from", me.accid);
        if (m.get("fromNick") == null) {
            m.put("fromNick", me.name);
        }
        m.put("sessionType", "Team".equals(type) ? "Team" : "P2P");
        m.put("serverId", nextServerId++);
        m.put("time", Math.max(System.currentTimeMillis(), lastTime() + 1));
        store(me.accid, m, recipients);
        return map("serverId", m.get("serverId"), "time", m.get("time"));
    }

    private long lastTime() {
        return messages.isEmpty() ? 0 : num(messages.get(messages.size() - 1), "time");
    }

    /** Keeps the message and delivers it to the recipients, counting it unread for them. */
    void store(String from, Map<String, Object> m, List<String> recipients) {
        messages.add(m);
        Map<String, Object> config = asMap(m.get("config"));
        boolean countUnread = !"notification".equals(str(m, "type"))
                && (config == null || !Boolean.FALSE.equals(config.get("unread")));
        for (String r : recipients) {
            Account a = accounts.get(r);
            if (a == null) {
                continue;
            }
            String key = sessionKeyFor(a, m);
            if (countUnread && key != null) {
                a.unread.merge(key, 1, Integer::sum);
            }
            push(r, "msg", m);
        }
    }

    /** A team notification message (e.g. fields updated), seen by every member including the operator. */
    void teamNotification(Account by, Team t, Map<String, Object> attach) {
        Map<String, Object> m = map("uuid", "n" + nextServerId, "serverId", nextServerId++, "sessionType", "Team",
                "from", by.accid, "fromNick", by.name, "to", t.tid, "type", "notification",
                "attach", Json.write(attach), "time", Math.max(System.currentTimeMillis(), lastTime() + 1));
        store(by.accid, m, new ArrayList<>(t.members.keySet()));
    }

    private Object history(Account me, Map<String, Object> in) {
        String sessionKey = str(in, "sessionType") + "/" + str(in, "sessionId");
        long time = num(in, "time");
        long toTime = num(in, "toTime");
        boolean old = bool(in, "old");
        int limit = (int) Math.max(1, Math.min(num(in, "limit"), 1000));
        List<String> types = in.get("types") == null ? null : strings(in.get("types"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            long t = num(m, "time");
            if (!sessionKey.equals(sessionKeyFor(me, m)) || (types != null && !types.contains(str(m, "type")))) {
                continue;
            }
            if (old ? t < time && (toTime <= 0 || t >= toTime) : t > time && (toTime <= 0 || t <= toTime)) {
                found.add(m);
            }
        }
        if (found.size() > limit) {
            found = old ? found.subList(found.size() - limit, found.size()) : found.subList(0, limit);
        }
        return new ArrayList<>(found);
    }

    private void revoke(Account me, String uuid) {
        Map<String, Object> m = null;
        for (Map<String, Object> x : messages) {
            if (x.get("uuid").equals(uuid)) {
                m = x;
            }
        }
        check(m != null && sessionKeyFor(me, m) != null, NOT_FOUND, "no such message");
        List<String> others = new ArrayList<>();
        boolean team = "Team".equals(str(m, "sessionType"));
        boolean admin = team && teams.get(str(m, "to")).isAdmin(me.accid);
        if (!admin) {
            check(me.accid.equals(str(m, "from")), FORBIDDEN, "not the sender");
            check(System.currentTimeMillis() - num(m, "time") <= REVOKE_WINDOW_MS, REVOKE_EXPIRED, "too late");
        }
        if (team) {
            others.addAll(teams.get(str(m, "to")).members.keySet());
        } else {
            others.add(str(m, "from"));
            others.add(str(m, "to"));
        }
        messages.remove(m);
        others.remove(me.accid);
        for (String a : others) {
            Account acc = accounts.get(a);
            String key = acc == null ? null : sessionKeyFor(acc, m);
            if (key != null && !a.equals(str(m, "from")) && acc.unread.getOrDefault(key, 0) > 0) {
                acc.unread.merge(key, -1, Integer::sum);
            }
            push(a, "revoke", map("uuid", uuid, "revoker", me.accid, "msg", m));
        }
    }

    private void read(Account me, String sessionId, String sessionType) {
        me.unread.remove(sessionType + "/" + sessionId);
        if ("P2P".equals(sessionType)) {
            push(sessionId, "receipt", map("sessionId", me.accid, "time", System.currentTimeMillis()));
        }
    }

    private void customNotification(Account me, Map<String, Object> in) {
        Map<String, Object> n = map("from", me.accid, "to", str(in, "to"), "sessionType", str(in, "sessionType"),
                "content", str(in, "content"), "time", System.currentTimeMillis());
        if ("Team".equals(str(in, "sessionType"))) {
            Team t = teams.get(str(in, "to"));
            check(t != null && t.members.containsKey(me.accid), NOT_IN_TEAM, "not in team");
            for (String a : t.members.keySet()) {
                if (!a.equals(me.accid)) {
                    push(a, "notify", n);
                }
            }
        } else {
            check(accounts.containsKey(str(in, "to")), NOT_FOUND, "no such account");
            push(str(in, "to"), "notify", n);
        }
    }

    // ---- friends ----

    void systemMessage(String to, String type, String from, String target, String content, Map<String, Object> attach) {
        Account a = accounts.get(to);
        if (a == null) {
            return;
        }
        Map<String, Object> s = map("id", nextSysId++, "type", type, "from", from, "target", target,
                "content", content, "attach", attach == null ? null : Json.write(attach),
                "time", System.currentTimeMillis(), "status", "init", "unread", true);
        a.sys.add(s);
        push(to, "sys", s);
    }

    private void addFriend(Account me, String accid, String verify, String msg) {
        Account other = accounts.get(accid);
        check(other != null && !accid.equals(me.accid), NOT_FOUND, "no such account");
        if (me.friends.containsKey(accid)) {
            return;
        }
        if ("DIRECT_ADD".equals(verify)) {
            makeFriends(me, other);
        } else {
            other.friendRequests.add(me.accid);
            systemMessage(accid, "AddFriend", me.accid, accid, msg, map("vt", 2));
        }
    }

    private void ackFriend(Account me, String accid, boolean agree) {
        check(me.friendRequests.remove(accid), APPLY_GONE, "no such request");
        Account other = accounts.get(accid);
        if (agree) {
            makeFriends(me, other);
        }
        systemMessage(accid, "AddFriend", me.accid, accid, null, map("vt", agree ? 3 : 4));
    }

    private void makeFriends(Account a, Account b) {
        a.friends.putIfAbsent(b.accid, null);
        b.friends.putIfAbsent(a.accid, null);
        push(a.accid, "user", userJson(b));
        push(b.accid, "user", userJson(a));
        push(a.accid, "friend", map("added", Collections.singletonList(b.accid)));
        push(b.accid, "friend", map("added", Collections.singletonList(a.accid)));
    }

    private void deleteFriend(Account me, String accid) {
        check(me.friends.containsKey(accid), NOT_FOUND, "not a friend");
        me.friends.remove(accid);
        push(me.accid, "friend", map("deleted", Collections.singletonList(accid)));
        Account other = accounts.get(accid);
        if (other != null) {
            other.friends.remove(me.accid);
            push(accid, "friend", map("deleted", Collections.singletonList(me.accid)));
        }
    }

    private void black(Account me, String accid, boolean add) {
        check(accounts.containsKey(accid), NOT_FOUND, "no such account");
        if (add) {
            me.black.add(accid);
            push(me.accid, "black", map("added", Collections.singletonList(accid)));
        } else {
            me.black.remove(accid);
            push(me.accid, "black", map("removed", Collections.singletonList(accid)));
        }
    }

    // ---- files ----

    private Object upload(HttpExchange ex, byte[] body) throws IOException {
        synchronized (this) {
            Account me = accounts.get(ex.getRequestHeaders().getFirst("X-Im-Accid"));
            check(me != null && me.token != null && me.token.equals(ex.getRequestHeaders().getFirst("X-Im-Token")),
                    FORBIDDEN, "bad account or token");
        }
        String query = ex.getRequestURI().getRawQuery();
        String name = "file";
        for (String kv : query == null ? new String[0] : query.split("&")) {
            if (kv.startsWith("name=")) {
                name = URLDecoder.decode(kv.substring(5), "UTF-8").replaceAll("[^A-Za-z0-9._-]", "_");
            }
        }
        String id;
        synchronized (this) {
            id = Long.toString(files.size() + 1) + "-" + Long.toHexString(System.nanoTime());
            Path p = fileDir.resolve(id + "-" + name);
            Files.write(p, body);
            files.put(id, p);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        return map("url", "http://" + host + "/im/file/" + id + "/" + name, "size", body.length);
    }

    private void serveFile(HttpExchange ex, String rest) throws IOException {
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        Path p;
        synchronized (this) {
            p = files.get(id);
        }
        if (p == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(p);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }

    // ---- helpers ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? null : v.toString();
    }

    static long num(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : Long.parseLong(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return Boolean.TRUE.equals(v) || "true".equals(v);
    }

    static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object x : (List<?>) o) {
                if (x != null) {
                    out.add(x.toString());
                }
            }
        }
        return out;
    }
}
