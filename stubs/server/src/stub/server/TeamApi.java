// Stands in for the app's API server team part: permissions, team functions (links, customers, tabs, whiteboard),
// announcements, notices, member state and mute records.
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.im.ImService;

final class TeamApi {

    private final State st;

    TeamApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        s.route("frontEnd/queryJoinTeamForcePer", r -> permission(r, "joinTeamStar"));
        s.route("frontEnd/queryAddTeamForcePer", r -> permission(r, "addTeamStar"));
        s.route("frontEnd/queryJoinTeamPer", r -> permission(r, "joinTeamStar"));
        s.route("frontEnd/queryTeamPer", r -> permission(r, "teamStar"));
        s.route("frontEnd/checkPerAddFriend", r -> permission(r, "addFriendStar"));
        s.route("frontEnd/checkPerAddFriendForce", r -> permission(r, "addFriendStar"));
        s.route("frontEnd/joinTeamForce", this::joinForce);
        s.route("frontEnd/queryTeamFunctionByTeamId", this::functionState);
        s.route("frontEnd/queryTeamPowerByTeamId", this::power);
        s.route("frontEnd/TeamLink_getFunctionByTeamID", r -> enable(r, "isOpenTeamLink"));
        s.route("frontEnd/getTeamCustomerFunctionByTeamID", r -> enable(r, "isOpenTeamCustomer"));
        s.route("frontEnd/TeamLink_setFunctionByTeamID", r -> setEnable(r, "isOpenTeamLink"));
        s.route("frontEnd/setTeamCustomerFunctionByTeamID", r -> setEnable(r, "isOpenTeamCustomer"));
        s.route("frontEnd/setTeamTabStateByTeamId", this::setTabState);
        s.route("frontEnd/setWhileBoardStateByTeamId", this::setBoardState);
        s.route("frontEnd/TeamLink_getListByTeamID", r -> chosen(r, "teamLinks", "teamLinkChoices", true));
        s.route("frontEnd/AvailableTeamLink_getListByTeamID", r -> chosen(r, "teamLinks", "teamLinkChoices", false));
        s.route("frontEnd/TeamLink_addListByTeamID", r -> addChoices(r, "teamLinks", "teamLinkChoices", "teamLinkIdList"));
        s.route("frontEnd/TeamLink_setByTeamID", r -> setChoice(r, "teamLinkChoices", "teamLinkId"));
        s.route("frontEnd/getTeamCustomerListByTeamID", r -> customers(r, true));
        s.route("frontEnd/getAvailableTeamCustomerListByTeamID", r -> customers(r, false));
        s.route("frontEnd/addTeamCustomerListByTeamID", r -> addChoices(r, null, "teamCustomerChoices", "teamCustomerIdList"));
        s.route("frontEnd/delTeamCustomerByTeamID", r -> delChoice(r, "teamCustomerChoices", "teamCustomerId"));
        s.route("frontEnd/setTeamCustomerByTeamID", r -> setChoice(r, "teamCustomerChoices", "teamCustomerId"));
        s.route("frontEnd/queryTeamTabByTeamIdV2", r -> tabs(r, true));
        s.route("frontEnd/queryNoTeamTabByTeamId", r -> tabs(r, false));
        s.route("frontEnd/setTeamTabByTeamIdV2", this::setTabs);
        s.route("frontEnd/deleteTabByTeamIdAndTabIdV2", this::deleteTab);
        s.route("frontEnd/queryTeamWhiteBoardUserByTeamId", r -> boardUsers(r, false));
        s.route("frontEnd/queryTeamWhiteBoardPowerUserByTeamId", r -> boardUsers(r, true));
        s.route("frontEnd/addTeamWhiteBoardPowerUser", this::addBoardUsers);
        s.route("frontEnd/delTeamWhiteBoardPowerUser", this::deleteBoardUser);
        s.route("frontEnd/sendWhiteBoardRecord", this::sendBoard);
        s.route("frontEnd/queryLatelyWhileBoardRecordByTeamId", this::latestBoard);
        s.route("frontEnd/queryYxTeamAnnouncementsByTid", this::announcements);
        s.route("frontEnd/queryYxTeamAnnouncementById", this::announcement);
        s.route("frontEnd/addTeamAnnoucement", this::addAnnouncement);
        s.route("frontEnd/updateTeamAnnoucement", this::updateAnnouncement);
        s.route("frontEnd/deleteYxTeamAnnouncementById", this::deleteAnnouncement);
        s.route("frontEnd/queryTeamNotice", this::teamNotice);
        s.route("frontEnd/selectGroupUser", this::memberState);
        s.route("frontEnd/updateGroupUser", this::updateMember);
        s.route("frontEnd/queryGroupDropout", this::dropout);
        s.route("frontEnd/muteMember", this::mute);
        s.route("frontEnd/updateTeamInfo", this::updateInfo);
    }

    /** Allowed when the caller's star level reaches the operator's setting (default 1). */
    private Object permission(Req r, String key) {
        State.User u = Api.user(st, r);
        int need = Integer.parseInt(st.settings.getOrDefault(key, "1"));
        if (u.star < need) {
            throw new Fail(Api.ERROR, "等级不足，暂无此权限");
        }
        return Api.ok(null);
    }

    private Object joinForce(Req r) {
        State.User u = Api.user(st, r);
        String tid = Api.need(r, "tid", "缺少群");
        String ids = Api.need(r, "accIds", "请选择成员");
        if (!ImService.joinTeam(tid, java.util.Arrays.asList(ids.split(",")))) {
            throw new Fail(Api.ERROR, "群不存在");
        }
        st.add("teamJoins", "tid", tid, "accIds", ids, "operId", u.userId, "time", State.now());
        return Api.ok(null, "已邀请入群");
    }

    /** A team's function switches, made on first use. */
    private Map<String, Object> functions(String tid) {
        synchronized (st) {
            List<Map<String, Object>> rows = st.where("teamFunctions", "tid", tid);
            return rows.isEmpty() ? st.add("teamFunctions", "tid", tid, "isOpenTeamLink", 0, "isOpenTeamCustomer", 0,
                    "isOpenTab", 0, "isOpenWhiteBoard", 0, "updateTime", State.now(), "updateUserId", "") : rows.get(0);
        }
    }

    private static String tid(Req r) {
        String t = r.get("tid");
        if (t == null || t.isEmpty()) {
            t = r.get("teamId");
        }
        if (t == null || t.isEmpty()) {
            t = r.get("groupId");
        }
        if (t == null || t.isEmpty()) {
            throw new Fail(Api.ERROR, "缺少群");
        }
        return t;
    }

    private Object functionState(Req r) {
        String tid = tid(r);
        Map<String, Object> f = functions(tid);
        return Api.ok(Api.map("isOpenTeamLink", f.get("isOpenTeamLink"), "isOpenTeamCustomer", f.get("isOpenTeamCustomer"),
                "isOpenTab", f.get("isOpenTab"), "isOpenWhiteBoard", f.get("isOpenWhiteBoard"),
                "teamLinkCount", choices("teamLinkChoices", tid).size(),
                "teamCustomerCount", choices("teamCustomerChoices", tid).size(),
                "isBoardCount", st.where("boardPowers", "tid", tid).size()));
    }

    private Object power(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        boolean board = false;
        for (Map<String, Object> p : st.where("boardPowers", "tid", tid)) {
            board |= u.userId.equals(p.get("userId"));
        }
        List<Map<String, Object>> games = st.where("groupGames", "groupId", tid);
        return Api.ok(Api.map("isHasWhiteBoard", board ? 1 : 0,
                "isOpenGame", !games.isEmpty() && (Integer) games.get(0).get("state") == 1 ? 1 : 0));
    }

    private Object enable(Req r, String key) {
        String tid = tid(r);
        Map<String, Object> f = functions(tid);
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(Api.map("teamId", tid, "enable", f.get(key), "updateTime", f.get("updateTime"),
                "updateUserId", f.get("updateUserId")));
        return Api.list(one);
    }

    private Object setEnable(Req r, String key) {
        State.User u = Api.user(st, r);
        Map<String, Object> f = functions(tid(r));
        f.put(key, r.getInt("enable", 0) == 1 ? 1 : 0);
        f.put("updateTime", State.now());
        f.put("updateUserId", u.userId);
        return Api.ok(null, "设置成功");
    }

    private Object setTabState(Req r) {
        Api.user(st, r);
        functions(tid(r)).put("isOpenTab", r.getInt("state", 0) == 1 ? 1 : 0);
        return Api.ok(null, "设置成功");
    }

    private Object setBoardState(Req r) {
        Api.user(st, r);
        functions(tid(r)).put("isOpenWhiteBoard", r.getInt("state", 0) == 1 ? 1 : 0);
        return Api.ok(null, "设置成功");
    }

    private List<Map<String, Object>> choices(String table, String tid) {
        return st.where(table, "tid", tid);
    }

    private Map<String, Object> choice(String table, String tid, Object id) {
        for (Map<String, Object> c : choices(table, tid)) {
            if (String.valueOf(id).equals(String.valueOf(c.get("itemId")))) {
                return c;
            }
        }
        return null;
    }

    /** The team's chosen links (chosen) or the operator's links not yet chosen. */
    private Object chosen(Req r, String source, String table, boolean chosen) {
        String tid = tid(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : st.table(source)) {
            Map<String, Object> c = choice(table, tid, l.get("id"));
            if ((c != null) == chosen) {
                out.add(Api.map("id", String.valueOf(l.get("id")), "name", l.get("linkName"), "url", l.get("linkUrl"),
                        "picUrl", l.get("linkPic"), "info", l.get("linkName"), "enable", c == null ? 0 : c.get("enable"),
                        "updateUserId", c == null ? "" : c.get("operId"), "select", false));
            }
        }
        return Api.list(out);
    }

    private Object addChoices(Req r, String source, String table, String listKey) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        String list = Api.need(r, listKey, "请选择");
        synchronized (st) {
            for (String id : list.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                id = id.trim();
                if (id.isEmpty()) {
                    continue;
                }
                boolean exists = source == null ? st.users.containsKey(id) : st.find(source, id) != null;
                if (!exists) {
                    throw new Fail(Api.ERROR, "选择的项目不存在");
                }
                if (choice(table, tid, id) == null) {
                    st.add(table, "tid", tid, "itemId", id, "enable", 1, "operId", u.userId, "time", State.now());
                }
            }
        }
        return Api.ok(null, "添加成功");
    }

    private Object delChoice(Req r, String table, String idKey) {
        Api.user(st, r);
        Map<String, Object> c = choice(table, tid(r), r.get(idKey));
        if (c == null) {
            throw new Fail(Api.ERROR, "项目不存在");
        }
        synchronized (st) {
            st.table(table).remove(c);
        }
        return Api.ok(null, "删除成功");
    }

    private Object setChoice(Req r, String table, String idKey) {
        Api.user(st, r);
        Map<String, Object> c = choice(table, tid(r), r.get(idKey));
        if (c == null) {
            throw new Fail(Api.ERROR, "项目不存在");
        }
        c.put("enable", r.getInt("enable", 0) == 1 ? 1 : 0);
        return Api.ok(null, "设置成功");
    }

    /** The team's customer-service members (chosen) or the customer-service accounts not yet chosen. */
    private Object customers(Req r, boolean chosen) {
        String tid = tid(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User u : st.users.values()) {
            Map<String, Object> c = choice("teamCustomerChoices", tid, u.userId);
            if ((c != null) == chosen && (chosen || u.star >= 9)) {
                out.add(Api.map("id", u.userId, "userId", u.userId, "userName", u.userName, "userPic", u.userPic,
                        "enable", c == null ? 0 : c.get("enable"), "select", false));
            }
        }
        return Api.list(out);
    }

    private Object tabs(Req r, boolean chosen) {
        String tid = tid(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.table("teamTabs")) {
            boolean has = choice("teamTabChoices", tid, t.get("id")) != null;
            if (has == chosen) {
                Map<String, Object> m = Api.map();
                m.putAll(t);
                m.put("isSelect", false);
                m.put("teamCount", st.where("teamTabChoices", "itemId", t.get("id")).size());
                out.add(m);
            }
        }
        return Api.list(out);
    }

    private Object setTabs(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        String ids = Api.need(r, "teamTabId", "请选择标签");
        synchronized (st) {
            for (String id : ids.split(",")) {
                id = id.trim();
                if (id.isEmpty()) {
                    continue;
                }
                if (st.find("teamTabs", id) == null) {
                    throw new Fail(Api.ERROR, "标签不存在");
                }
                if (choice("teamTabChoices", tid, id) == null) {
                    st.add("teamTabChoices", "tid", tid, "itemId", id, "enable", 1, "operId", u.userId, "time", State.now());
                }
            }
        }
        return Api.ok(null, "设置成功");
    }

    private Object deleteTab(Req r) {
        Api.user(st, r);
        Map<String, Object> c = choice("teamTabChoices", tid(r), r.get("tabId"));
        if (c == null) {
            throw new Fail(Api.ERROR, "标签不存在");
        }
        synchronized (st) {
            st.table("teamTabChoices").remove(c);
        }
        return Api.ok(null, "删除成功");
    }

    private Object boardUsers(Req r, boolean withPower) {
        String tid = tid(r);
        List<Map<String, Object>> out = new ArrayList<>();
        if (withPower) {
            for (Map<String, Object> p : st.where("boardPowers", "tid", tid)) {
                State.User u = st.users.get(String.valueOf(p.get("userId")));
                out.add(Api.map("id", String.valueOf(p.get("id")), "userId", p.get("userId"),
                        "userName", u == null ? "" : u.userName, "userPic", u == null ? "" : u.userPic, "select", false));
            }
        } else {
            for (State.User u : st.users.values()) {
                boolean has = false;
                for (Map<String, Object> p : st.where("boardPowers", "tid", tid)) {
                    has |= u.userId.equals(p.get("userId"));
                }
                if (!has) {
                    out.add(Api.map("id", u.userId, "userId", u.userId, "userName", u.userName, "userPic", u.userPic,
                            "select", false));
                }
            }
        }
        return Api.list(out);
    }

    private Object addBoardUsers(Req r) {
        Api.user(st, r);
        String tid = tid(r);
        String list = Api.need(r, "addUserList", "请选择成员");
        synchronized (st) {
            for (String id : list.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                id = id.trim();
                if (id.isEmpty()) {
                    continue;
                }
                if (!st.users.containsKey(id)) {
                    throw new Fail(Api.ERROR, "用户不存在");
                }
                boolean has = false;
                for (Map<String, Object> p : st.where("boardPowers", "tid", tid)) {
                    has |= id.equals(p.get("userId"));
                }
                if (!has) {
                    st.add("boardPowers", "tid", tid, "userId", id, "time", State.now());
                }
            }
        }
        return Api.ok(null, "添加成功");
    }

    private Object deleteBoardUser(Req r) {
        Api.user(st, r);
        Map<String, Object> p = st.find("boardPowers", r.get("id"));
        if (p == null) {
            throw new Fail(Api.ERROR, "记录不存在");
        }
        synchronized (st) {
            st.table("boardPowers").remove(p);
        }
        return Api.ok(null, "删除成功");
    }

    private Object sendBoard(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        boolean allowed = false;
        for (Map<String, Object> p : st.where("boardPowers", "tid", tid)) {
            allowed |= u.userId.equals(p.get("userId"));
        }
        if (!allowed || (Integer) functions(tid).get("isOpenWhiteBoard") != 1) {
            throw new Fail(Api.ERROR, "没有群白板权限");
        }
        st.add("boards", "tid", tid, "sendUrl", r.get("sendUrl", ""), "sendRecord", r.get("sendRecord", ""),
                "sendUserId", u.userId, "sendUserName", u.userName, "sendTime", State.now());
        return Api.ok(null, "发送成功");
    }

    private Object latestBoard(Req r) {
        List<Map<String, Object>> rows = st.where("boards", "tid", tid(r));
        if (rows.isEmpty()) {
            throw new Fail(Api.ERROR, "暂无群白板");
        }
        Map<String, Object> m = Api.map();
        m.putAll(rows.get(rows.size() - 1));
        m.remove("id");
        return Api.ok(m);
    }

    private Map<String, Object> announcementRow(Map<String, Object> a) {
        Map<String, Object> m = Api.map();
        m.putAll(a);
        m.put("id", String.valueOf(a.get("id")));
        return m;
    }

    private Object announcements(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Api.reversed(st.where("announcements", "tid", tid(r)))) {
            out.add(announcementRow(a));
        }
        return Api.list(out);
    }

    private Object announcement(Req r) {
        Map<String, Object> a = st.find("announcements", r.get("id"));
        if (a == null) {
            throw new Fail(Api.ERROR, "公告不存在");
        }
        return Api.ok(announcementRow(a));
    }

    private Object addAnnouncement(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        String title = Api.need(r, "title", "请输入标题");
        String text = Api.need(r, "announcement", "请输入公告内容");
        st.add("announcements", "tid", tid, "title", title, "announcement", text, "imgs", r.get("imgs", ""),
                "creatorId", u.userId, "creatorName", u.userName, "createTime", State.now(), "updateTime", State.now());
        return Api.ok(null, "发布成功");
    }

    private Object updateAnnouncement(Req r) {
        Api.user(st, r);
        Map<String, Object> a = st.find("announcements", r.get("id"));
        if (a == null || !tid(r).equals(a.get("tid"))) {
            throw new Fail(Api.ERROR, "公告不存在");
        }
        a.put("title", Api.need(r, "title", "请输入标题"));
        a.put("announcement", Api.need(r, "announcement", "请输入公告内容"));
        a.put("imgs", r.get("imgs", ""));
        a.put("updateTime", State.now());
        return Api.ok(null, "修改成功");
    }

    private Object deleteAnnouncement(Req r) {
        Api.user(st, r);
        Map<String, Object> a = st.find("announcements", r.get("id"));
        if (a == null) {
            throw new Fail(Api.ERROR, "公告不存在");
        }
        synchronized (st) {
            st.table("announcements").remove(a);
        }
        return Api.ok(null, "删除成功");
    }

    /** The newest announcement of the team as its notice (status 1 when there is one). */
    private Object teamNotice(Req r) {
        List<Map<String, Object>> rows = st.where("announcements", "tid", tid(r));
        if (rows.isEmpty()) {
            return Api.ok(Api.map("content", "", "status", 0));
        }
        Map<String, Object> a = rows.get(rows.size() - 1);
        return Api.ok(Api.map("content", a.get("announcement"), "title", a.get("title"), "status", 1,
                "updateTime", a.get("updateTime")));
    }

    private Map<String, Object> member(String tid, String userId) {
        synchronized (st) {
            for (Map<String, Object> m : st.where("groupMembers", "tid", tid)) {
                if (userId.equals(m.get("userId"))) {
                    return m;
                }
            }
            return st.add("groupMembers", "tid", tid, "userId", userId, "groupUserState", 0, "muteUntil", 0L);
        }
    }

    private Object memberState(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> m = member(tid(r), r.get("queryUserId", u.userId));
        return Api.ok(Api.map("groupUserState", m.get("groupUserState")));
    }

    /** Marks a member as updated (state 1), e.g. after the manager changed the member. */
    private Object updateMember(Req r) {
        Api.user(st, r);
        member(tid(r), Api.need(r, "updateUserId", "缺少成员")).put("groupUserState", 1);
        return Api.ok(null, "设置成功");
    }

    /** Whether the caller may leave the team: not while one of their game packets there is still open. */
    private Object dropout(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        for (Map<String, Object> p : st.where("gamePackets", "where", tid)) {
            if ("group".equals(p.get("scope")) && u.userId.equals(p.get("sendId")) && (Integer) p.get("state") == 0) {
                throw new Fail(Api.ERROR, "你有未领完的游戏红包，暂不能退群");
            }
        }
        return Api.ok(null);
    }

    private Object mute(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        String acc = Api.need(r, "accid", "缺少成员");
        int minutes = r.getInt("minute", 0);
        if (minutes < 0) {
            throw new Fail(Api.ERROR, "禁言时间不正确");
        }
        member(tid, acc).put("muteUntil", System.currentTimeMillis() + minutes * 60000L);
        st.add("mutes", "tid", tid, "accid", acc, "minute", minutes, "operId", u.userId, "time", State.now());
        return Api.ok(null, minutes == 0 ? "已解除禁言" : "已禁言" + minutes + "分钟");
    }

    /** Keeps the team's edited field (type names it: name, intro, announcement ...) with who changed it. */
    private Object updateInfo(Req r) {
        State.User u = Api.user(st, r);
        String tid = tid(r);
        String type = Api.need(r, "type", "缺少修改项");
        String value = r.get("value", "");
        if (value.length() > 500) {
            throw new Fail(Api.ERROR, "内容过长");
        }
        st.add("teamInfo", "tid", tid, "type", type, "value", value, "operId", u.userId, "time", State.now());
        return Api.ok(null, "修改成功");
    }
}
