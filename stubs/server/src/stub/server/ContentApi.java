// Stands in for the app's API server content part: notices, news, help, feedback, complaints, favorites, sign-in,
// unread counts, invitations, device status, message limits, word filter, subscriptions and search.
package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ContentApi {

    private final State st;

    ContentApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        s.route("frontEnd/queryUserNoticeList", r -> notices(r, "notices"));
        s.route("frontEnd/queryUserNewsList", r -> notices(r, "news"));
        s.route("frontEnd/queryUserNoticeById", r -> notice(r, "notices"));
        s.route("frontEnd/queryUserNewsById", r -> notice(r, "news"));
        s.route("frontEnd/deleteUserNoticeById", this::deleteNotice);
        s.route("frontEnd/queryUserNoticeNew", this::newestNotice);
        s.route("frontEnd/queryUserNotViewCount", this::unread);
        s.route("frontEnd/getHelpDocument", r -> Api.list(st.table("help")));
        s.route("frontEnd/getHelpDocumentDetail", this::helpDetail);
        s.route("frontEnd/queryFeedBackType", r -> Api.list(st.table("feedbackTypes")));
        s.route("frontEnd/insertFeedBack", this::feedback);
        s.route("frontEnd/insertFeedBackLogin", this::feedbackLogin);
        s.route("frontEnd/insertComplaint", this::complaint);
        s.route("frontEnd/queryFavoriteList", this::favorites);
        s.route("frontEnd/addFavorite", this::addFavorite);
        s.route("frontEnd/delFavorite", this::deleteFavorite);
        s.route("frontEnd/queryUserSignIn", this::signInfo);
        s.route("frontEnd/setUserSignIn", this::signIn);
        s.route("frontEnd/queryUserInviteIn", this::inviteInfo);
        s.route("frontEnd/getPosterInfo", this::poster);
        s.route("frontEnd/userDeviceid", this::setDevice);
        s.route("frontEnd/queryuserDeviceid", r -> Api.ok(Api.map("userStatus", Api.user(st, r).deviceLock)));
        s.route("frontEnd/queryUserMessageLimit", r -> Api.ok(Api.map(
                "frequency", Integer.parseInt(st.settings.getOrDefault("msgFrequency", "1")),
                "messageCount", Integer.parseInt(st.settings.getOrDefault("msgCount", "10")))));
        s.route("frontEnd/getWordFilterList", this::wordFilter);
        s.route("frontEnd/sendWhileOrBlack", this::whiteOrBlack);
        s.route("frontEnd/queryUserSubNumList", this::subNums);
        s.route("frontEnd/querySubNum", this::subNum);
        s.route("frontEnd/addSubNumForce", this::follow);
        s.route("frontEnd/querySubArticleList", this::subArticles);
        s.route("frontEnd/queryAllArticleType", this::articleTypes);
        s.route("frontEnd/queryCustomerList", this::customers);
        s.route("frontEnd/search", this::search);
        s.route("frontEnd/userExtendFindItems", this::findItems);
        s.route("frontEnd/recallMessage", this::recall);
        s.route("frontEnd/recallMessageV2", this::recall);
    }

    private boolean deleted(State.User u, Object noticeId) {
        return !st.where("noticeDeletes", "key", u.userId + "@" + noticeId).isEmpty();
    }

    private boolean viewed(State.User u, String table, Object id) {
        return !st.where("views", "key", u.userId + "@" + table + "@" + id).isEmpty();
    }

    private Map<String, Object> noticeRow(State.User u, String table, Map<String, Object> n) {
        Map<String, Object> m = Api.map();
        m.putAll(n);
        m.put("id", String.valueOf(n.get("id")));
        m.put("isView", u != null && viewed(u, table, n.get("id")) ? 1 : 0);
        return m;
    }

    private Object notices(Req r, String table) {
        State.User u = Api.optUser(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : Api.reversed(st.table(table))) {
            if (u == null || !deleted(u, n.get("id"))) {
                out.add(noticeRow(u, table, n));
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object notice(Req r, String table) {
        State.User u = Api.optUser(st, r);
        Map<String, Object> n = st.find(table, r.get("id"));
        if (n == null || (u != null && deleted(u, n.get("id")))) {
            throw new Fail(Api.ERROR, "公告不存在");
        }
        if (u != null && !viewed(u, table, n.get("id"))) {
            st.add("views", "key", u.userId + "@" + table + "@" + n.get("id"));
        }
        return Api.ok(noticeRow(u, table, n));
    }

    private Object deleteNotice(Req r) {
        State.User u = Api.user(st, r);
        String id = Api.need(r, "noticeId", "缺少公告");
        if (st.find("notices", id) == null && st.find("news", id) == null) {
            throw new Fail(Api.ERROR, "公告不存在");
        }
        st.add("noticeDeletes", "key", u.userId + "@" + id);
        return Api.ok(null, "删除成功");
    }

    private Object newestNotice(Req r) {
        List<Map<String, Object>> all = st.table("notices");
        if (all.isEmpty()) {
            return Api.ok(Api.map("id", "", "title", "", "content", ""));
        }
        Map<String, Object> n = all.get(all.size() - 1);
        return Api.ok(Api.map("id", String.valueOf(n.get("id")), "title", n.get("title"), "content", n.get("content"),
                "createTime", n.get("createTime")));
    }

    private int unseen(State.User u, String table) {
        int n = 0;
        for (Map<String, Object> row : st.table(table)) {
            if (!viewed(u, table, row.get("id")) && !deleted(u, row.get("id"))) {
                n++;
            }
        }
        return n;
    }

    private Object unread(Req r) {
        State.User u = Api.user(st, r);
        int notices = unseen(u, "notices");
        int news = unseen(u, "news");
        return Api.ok(Api.map("noticeCount", notices, "newsCount", news, "count", notices + news,
                "notViewCount", notices + news));
    }

    private Object helpDetail(Req r) {
        Map<String, Object> h = st.find("help", r.get("id"));
        if (h == null) {
            throw new Fail(Api.ERROR, "文档不存在");
        }
        return Api.ok(h);
    }

    private Object feedback(Req r) {
        State.User u = Api.user(st, r);
        String content = Api.need(r, "content", "请填写反馈内容");
        st.add("feedback", "userId", u.userId, "userPhone", u.phone, "type", r.get("type", ""), "content", content,
                "contact", r.get("contact", ""), "picList", r.get("picList", ""), "deviceInfo", r.get("deviceInfo", ""),
                "createTime", State.now(), "reply", "");
        return Api.ok(null, "提交成功");
    }

    private Object feedbackLogin(Req r) {
        String content = Api.need(r, "content", "请填写反馈内容");
        st.add("feedback", "userId", r.get("queryUserId", ""), "userPhone", r.get("userPhone", ""), "type", "login",
                "content", content, "contact", r.get("userPhone", ""), "picList", r.get("picList", ""),
                "deviceInfo", r.get("deviceInfo", ""), "createTime", State.now(), "reply", "");
        return Api.ok(null, "提交成功");
    }

    private Object complaint(Req r) {
        State.User u = Api.user(st, r);
        String content = Api.need(r, "content", "请填写投诉内容");
        st.add("complaints", "userId", u.userId, "complaintObject", r.get("complaintObject", ""), "contact",
                r.get("contact", ""), "content", content, "picList", r.get("picList", ""), "type", r.get("type", ""),
                "problemUrl", r.get("problemUrl", ""), "deviceInfo", r.get("deviceInfo", ""), "createTime", State.now());
        return Api.ok(null, "投诉已提交");
    }

    private Object favorites(Req r) {
        State.User u = Api.user(st, r);
        int type = r.getInt("state", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : Api.reversed(st.where("favorites", "userId", u.userId))) {
            if (type == 0 || type == (Integer) f.get("type")) {
                out.add(f);
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object addFavorite(Req r) {
        State.User u = Api.user(st, r);
        String content = Api.need(r, "content", "收藏内容为空");
        String msgId = r.get("msgId", "");
        if (!msgId.isEmpty()) {
            for (Map<String, Object> f : st.where("favorites", "userId", u.userId)) {
                if (msgId.equals(f.get("msgId"))) {
                    throw new Fail(Api.ERROR, "已收藏");
                }
            }
        }
        st.add("favorites", "userId", u.userId, "msgId", msgId, "source", r.get("source", ""),
                "type", r.getInt("type", 1), "content", content, "createTime", State.now());
        return Api.ok(null, "收藏成功");
    }

    private Object deleteFavorite(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> f = st.find("favorites", r.get("id"));
        if (f == null || !u.userId.equals(f.get("userId"))) {
            throw new Fail(Api.ERROR, "收藏不存在");
        }
        synchronized (st) {
            st.table("favorites").remove(f);
        }
        return Api.ok(null, "删除成功");
    }

    private int streak(State.User u) {
        java.time.LocalDate day = java.time.LocalDate.now();
        if (st.where("signIns", "key", u.userId + "@" + day).isEmpty()) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (!st.where("signIns", "key", u.userId + "@" + day).isEmpty()) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private Object signInfo(Req r) {
        State.User u = Api.user(st, r);
        boolean today = !st.where("signIns", "key", u.userId + "@" + java.time.LocalDate.now()).isEmpty();
        int days = streak(u);
        // activeToday: the days signed in the current run of seven; sevenDaySignIn: the seventh day's reward.
        return Api.ok(Api.map("userId", u.userId, "is_today", today ? "1" : "0", "state", today ? "1" : "0",
                "activeToday", String.valueOf(today && days % 7 == 0 ? 7 : days % 7),
                "oneDaySignIn", st.settings.getOrDefault("signReward", "0.10"),
                "sevenDaySignIn", st.settings.getOrDefault("signReward7", "1.00")));
    }

    private Object signIn(Req r) {
        State.User u = Api.user(st, r);
        String key = u.userId + "@" + java.time.LocalDate.now();
        synchronized (st) {
            if (!st.where("signIns", "key", key).isEmpty()) {
                throw new Fail(Api.ERROR, "今天已签到");
            }
            st.add("signIns", "key", key, "userId", u.userId, "time", State.now());
            BigDecimal reward = new BigDecimal(streak(u) % 7 == 0 ? st.settings.getOrDefault("signReward7", "1.00")
                    : st.settings.getOrDefault("signReward", "0.10"));
            if (reward.signum() > 0) {
                st.move(u, reward, "6", "奖励", "签到奖励");
            }
        }
        return Api.ok(null, "签到成功");
    }

    private Object inviteInfo(Req r) {
        State.User u = Api.user(st, r);
        List<Map<String, Object>> invited = st.where("invites", "inviterId", u.userId);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> w : st.where("wallet", "userId", u.userId)) {
            if ("6".equals(w.get("accType")) && String.valueOf(w.get("memo")).startsWith("邀请")) {
                sum = sum.add(BigDecimal.valueOf((Double) w.get("amountIn")));
            }
        }
        return Api.ok(Api.map("code", u.inviteCode, "count", String.valueOf(invited.size()),
                "sumMoney", sum.setScale(2).toPlainString(), "desc", "好友注册时填写你的邀请码即可",
                "url", "web/invite.html?code=" + u.inviteCode));
    }

    private Object poster(Req r) {
        State.User u = Api.user(st, r);
        return Api.ok(Api.map("posterUrl", "web/invite.html?code=" + u.inviteCode, "QQ", 1, "WEIXIN", 1, "XINLANGWEIBO", 0));
    }

    private Object setDevice(Req r) {
        State.User u = Api.user(st, r);
        u.deviceLock = r.getInt("status", 0);
        if (u.deviceLock == 1) {
            u.deviceId = r.get("deviceId", u.deviceId);
            u.deviceName = r.get("deviceName", u.deviceName);
        }
        return Api.ok(null, "设置成功");
    }

    private Object wordFilter(Req r) {
        Map<String, Object> m = Api.list(st.table("wordFilter"));
        m.put("returnMap", Api.map());
        return m;
    }

    /** The broadcast addresses (white and black lists) as a bare ConnectInfo. */
    private Object whiteOrBlack(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : st.table("connect")) {
            rows.add(Api.map("state", c.get("state"), "tip", c.get("tip"), "url", c.get("url")));
        }
        return Api.map("returnCode", Api.OK, "returnList", rows, "returnMap", Api.map());
    }

    private boolean follows(State.User u, Object subId) {
        return u != null && !st.where("follows", "key", u.userId + "@" + subId).isEmpty();
    }

    private Map<String, Object> subRow(State.User u, Map<String, Object> s) {
        Map<String, Object> m = Api.map();
        m.putAll(s);
        m.put("id", String.valueOf(s.get("id")));
        m.put("articleNum", String.valueOf(st.where("articles", "subId", s.get("id")).size()));
        m.put("isForce", follows(u, s.get("id")) ? 1 : 0);
        return m;
    }

    private Object subNums(Req r) {
        State.User u = Api.optUser(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : st.table("subNums")) {
            out.add(subRow(u, s));
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object subNum(Req r) {
        Map<String, Object> s = st.find("subNums", r.get("id"));
        if (s == null) {
            throw new Fail(Api.ERROR, "订阅号不存在");
        }
        return Api.ok(subRow(Api.optUser(st, r), s));
    }

    private Object follow(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> s = st.find("subNums", r.get("id"));
        if (s == null) {
            throw new Fail(Api.ERROR, "订阅号不存在");
        }
        String key = u.userId + "@" + s.get("id");
        synchronized (st) {
            st.table("follows").removeAll(st.where("follows", "key", key));
            if (r.getInt("isForce", 1) == 1) {
                st.add("follows", "key", key);
            }
        }
        return Api.ok(null, r.getInt("isForce", 1) == 1 ? "关注成功" : "已取消关注");
    }

    private Object subArticles(Req r) {
        String sub = r.get("subId", "");
        String type = r.get("typeId", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Api.reversed(st.table("articles"))) {
            if ((sub.isEmpty() || sub.equals(String.valueOf(a.get("subId"))))
                    && (type.isEmpty() || type.equals(String.valueOf(a.get("typeId"))))) {
                out.add(a);
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object articleTypes(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.table("articleTypes")) {
            Map<String, Object> m = Api.map();
            m.putAll(t);
            m.put("id", String.valueOf(t.get("id")));
            m.put("articleNum", st.where("articles", "typeId", t.get("id")).size());
            m.put("articleNotViewCount", 0);
            out.add(m);
        }
        return Api.list(out);
    }

    private Object customers(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User u : st.users.values()) {
            if (u.star >= 9) {
                out.add(AccountApi.userInfo(st, u));
            }
        }
        return Api.list(out);
    }

    private Object search(Req r) {
        String name = Api.need(r, "userName", "请输入关键字");
        List<Map<String, Object>> customers = new ArrayList<>();
        for (State.User u : st.users.values()) {
            if (u.star >= 9 && (u.userName.contains(name) || u.phone.equals(name))) {
                customers.add(Api.map("userId", u.userId, "userName", u.userName, "userPic", u.userPic, "accid", u.userId));
            }
        }
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Map<String, Object> s : st.table("subNums")) {
            if (String.valueOf(s.get("name")).contains(name)) {
                subs.add(subRow(Api.optUser(st, r), s));
            }
        }
        return Api.ok(Api.map("customerList", customers, "subNums", subs));
    }

    private Object findItems(Req r) {
        String place = r.get("placeType", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : st.table("findItems")) {
            if (place.isEmpty() || place.equals(String.valueOf(f.get("placeType")))) {
                out.add(f);
            }
        }
        return Api.list(out);
    }

    private Object recall(Req r) {
        State.User u = Api.user(st, r);
        st.add("recalls", "userId", u.userId, "msgId", r.get("msgIdClient", r.get("msgId", "")),
                "toUser", r.get("toUser", ""), "time", State.now());
        return Api.ok(null, "已撤回");
    }
}
