// Stands in for the app's API server friend circle and square: moments, replies, likes, unread counts.
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.im.ImService;

final class CircleApi {

    private final State st;

    CircleApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        s.route("frontEnd/Square/getRight", this::right);
        s.route("frontEnd/Square/getListByPage", r -> list(r, "pubToSquare"));
        s.route("frontEnd/Circle/getListByPage", r -> list(r, "pubToCircle"));
        s.route("frontEnd/Moment/add", this::add);
        s.route("frontEnd/Moment/delById", this::delete);
        s.route("frontEnd/Circle/addReplyInfo", this::reply);
        s.route("frontEnd/Circle/delReplyInfo", this::deleteReply);
        s.route("frontEnd/Circle/pointRatioSet", this::like);
        s.route("frontEnd/Circle/getListCountByPage", this::count);
    }

    /** Posting to the square needs the star level the operator sets (squareStar). */
    private Object right(Req r) {
        State.User u = Api.user(st, r);
        int need = Integer.parseInt(st.settings.getOrDefault("squareStar", "1"));
        return Api.ok(Api.map("send_friend_circle", u.star >= need));
    }

    private Map<String, Object> row(Map<String, Object> m, State.User viewer) {
        State.User author = st.users.get(String.valueOf(m.get("userId")));
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> rep : st.where("replies", "momentId", m.get("id"))) {
            State.User ru = st.users.get(String.valueOf(rep.get("userId")));
            replies.add(Api.map("id", String.valueOf(rep.get("id")), "momentId", String.valueOf(m.get("id")),
                    "userId", rep.get("userId"), "userName", ru == null ? "" : ru.userName, "reply", rep.get("reply"),
                    "createTime", rep.get("createTime")));
        }
        List<Map<String, Object>> likes = st.where("likes", "momentId", m.get("id"));
        boolean liked = false;
        List<String> likeNames = new ArrayList<>();
        for (Map<String, Object> l : likes) {
            State.User lu = st.users.get(String.valueOf(l.get("userId")));
            likeNames.add(lu == null ? "" : lu.userName);
            liked |= viewer != null && viewer.userId.equals(l.get("userId"));
        }
        List<String> imgs = new ArrayList<>();
        for (String i : String.valueOf(m.get("imgs")).split(",")) {
            if (!i.trim().isEmpty()) {
                imgs.add(i.trim());
            }
        }
        return Api.map("id", String.valueOf(m.get("id")), "userId", m.get("userId"), "account", m.get("userId"),
                "userName", author == null ? "" : author.userName, "userPic", author == null ? "" : author.userPic,
                "info", m.get("info"), "imgs", imgs, "createTime", m.get("createTime"),
                "pubToCircle", m.get("pubToCircle"), "pubToSquare", m.get("pubToSquare"),
                "pointRatioCount", likes.size(), "pointRatioState", liked ? 1 : 0, "pointRatioUsers", likeNames,
                "replyCount", replies.size(), "replyInfo", replies);
    }

    /** The square shows every post on it; the circle one's own posts and one's friends'. */
    private Object list(Req r, String where) {
        State.User u = Api.user(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Api.reversed(st.table("moments"))) {
            String author = String.valueOf(m.get("userId"));
            if ((Integer) m.get(where) == 1 && ("pubToSquare".equals(where) || u.userId.equals(author)
                    || ImService.areFriends(u.userId, author))) {
                out.add(row(m, u));
            }
        }
        st.add("circleViews", "userId", u.userId, "where", where, "time", State.now());
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object add(Req r) {
        State.User u = Api.user(st, r);
        String info = r.get("info", "").trim();
        String imgs = r.get("imgs", "").trim();
        if (info.isEmpty() && imgs.isEmpty()) {
            throw new Fail(Api.ERROR, "请输入内容或选择图片");
        }
        int circle = r.getInt("pubToCircle", 1);
        int square = r.getInt("pubToSquare", 0);
        if (square == 1 && u.star < Integer.parseInt(st.settings.getOrDefault("squareStar", "1"))) {
            throw new Fail(Api.ERROR, "等级不足，不能发布到广场");
        }
        if (circle != 1 && square != 1) {
            throw new Fail(Api.ERROR, "请选择发布位置");
        }
        st.add("moments", "userId", u.userId, "info", info, "imgs", imgs, "pubToCircle", circle,
                "pubToSquare", square, "createTime", State.now());
        return Api.ok(null, "发布成功");
    }

    private Map<String, Object> own(Req r, State.User u, String idField) {
        Map<String, Object> m = st.find("moments", r.get(idField));
        if (m == null) {
            throw new Fail(Api.ERROR, "动态不存在");
        }
        return m;
    }

    private Object delete(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> m = own(r, u, "id");
        if (!u.userId.equals(m.get("userId"))) {
            throw new Fail(Api.ERROR, "只能删除自己的动态");
        }
        synchronized (st) {
            st.table("moments").remove(m);
            st.table("replies").removeAll(st.where("replies", "momentId", m.get("id")));
            st.table("likes").removeAll(st.where("likes", "momentId", m.get("id")));
        }
        return Api.ok(null, "删除成功");
    }

    private Object reply(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> m = own(r, u, "MomentId");
        String text = Api.need(r, "reply", "请输入评论内容");
        st.add("replies", "momentId", m.get("id"), "userId", u.userId, "reply", text, "createTime", State.now());
        return Api.ok(row(m, u), "评论成功");
    }

    private Object deleteReply(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> m = own(r, u, "MomentId");
        Map<String, Object> rep = st.find("replies", r.get("replyId"));
        if (rep == null || !String.valueOf(m.get("id")).equals(String.valueOf(rep.get("momentId")))) {
            throw new Fail(Api.ERROR, "评论不存在");
        }
        if (!u.userId.equals(rep.get("userId")) && !u.userId.equals(m.get("userId"))) {
            throw new Fail(Api.ERROR, "不能删除别人的评论");
        }
        synchronized (st) {
            st.table("replies").remove(rep);
        }
        return Api.ok(row(m, u), "删除成功");
    }

    /** pointRatioState 1 likes, 0 takes the like back. */
    private Object like(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> m = own(r, u, "MomentId");
        synchronized (st) {
            for (Map<String, Object> l : st.where("likes", "momentId", m.get("id"))) {
                if (u.userId.equals(l.get("userId"))) {
                    st.table("likes").remove(l);
                }
            }
            if (r.getInt("pointRatioState", 1) == 1) {
                st.add("likes", "momentId", m.get("id"), "userId", u.userId, "createTime", State.now());
            }
        }
        return Api.ok(row(m, u));
    }

    /** New moments by others since the given times (friends' in the circle, and articles for the square). */
    private Object count(Req r) {
        State.User u = Api.user(st, r);
        String since = r.get("queryDateTime", "");
        String sinceArticle = r.get("queryDateTimeArticle", "");
        int circle = 0;
        int square = 0;
        for (Map<String, Object> m : st.table("moments")) {
            if (u.userId.equals(m.get("userId"))) {
                continue;
            }
            String t = String.valueOf(m.get("createTime"));
            if ((Integer) m.get("pubToCircle") == 1 && t.compareTo(since) > 0
                    && ImService.areFriends(u.userId, String.valueOf(m.get("userId")))) {
                circle++;
            }
            if ((Integer) m.get("pubToSquare") == 1 && t.compareTo(sinceArticle) > 0) {
                square++;
            }
        }
        return Api.ok(Api.map("noReadCount", circle, "articleNoReadCount", square));
    }
}
