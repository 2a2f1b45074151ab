// Stands in for the app's API server exchange mall, task center and favourable activities.
package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallApi {

    private final State st;

    MallApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        s.route("frontEnd/Goods/getAllList", this::goods);
        s.route("frontEnd/Goods/getById", this::goodsById);
        s.route("frontEnd/Goods/buyByID", this::buy);
        s.route("frontEnd/ShopOrder/getAllList", this::orders);
        s.route("frontEnd/ShopOrder/getDetailByID", this::order);
        s.route("frontEnd/extendTaskItems", this::tasks);
        s.route("frontEnd/extendTaskItemDetails", this::taskDetail);
        s.route("frontEnd/extendTaskFinishedCommit", this::commitTask);
        s.route("frontEnd/extendTaskUserItems", this::myTasks);
        s.route("frontEnd/extendTaskUserStatistic", this::taskStatistic);
        s.route("frontEnd/extendUserFinishedTaskItems", this::finishedScroll);
        s.route("frontEnd/extendTaskConfig", r -> Api.ok(Api.map("id", "1", "taskType", 1,
                "taskDesc", st.settings.getOrDefault("taskDesc", "完成任务提交审核，通过后奖励发放到钱包"))));
        s.route("frontEnd/queryActivityListForApp", this::activities);
        s.route("frontEnd/queryActivityNumAndChannel", this::activityNum);
        s.route("frontEnd/activityApply", this::apply);
        s.route("frontEnd/queryActivityApplicationRecordList", this::applyRecords);
    }

    private Map<String, Object> goodsRow(Map<String, Object> g) {
        Map<String, Object> m = Api.map();
        m.putAll(g);
        m.put("goodsId", g.get("id"));
        return m;
    }

    private Object goods(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.table("goods")) {
            out.add(goodsRow(g));
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object goodsById(Req r) {
        Map<String, Object> g = st.find("goods", r.get("goodsId"));
        if (g == null) {
            throw new Fail(Api.ERROR, "商品不存在");
        }
        List<Object> one = new ArrayList<>();
        one.add(goodsRow(g));
        return Api.list(one);
    }

    /** Buys one piece: the price comes off the balance and an order is kept. */
    private Object buy(Req r) {
        State.User u = Api.user(st, r);
        String name = Api.need(r, "receiveName", "请填写收货人");
        String phone = Api.need(r, "receivePhone", "请填写联系电话");
        String addr = Api.need(r, "receiveAddr", "请填写收货地址");
        synchronized (st) {
            Map<String, Object> g = st.find("goods", r.get("goodsId"));
            if (g == null) {
                throw new Fail(Api.ERROR, "商品不存在");
            }
            BigDecimal price = new BigDecimal((String) g.get("price"));
            if (r.get("price") != null && !r.get("price").isEmpty()
                    && new BigDecimal(r.get("price")).compareTo(price) != 0) {
                throw new Fail(Api.ERROR, "商品价格已变动，请刷新");
            }
            if ((Integer) g.get("stock") <= 0) {
                throw new Fail(Api.ERROR, "商品已兑完");
            }
            if (u.balance.compareTo(price) < 0) {
                throw new Fail(Api.ERROR, "余额不足");
            }
            st.move(u, price.negate(), "5", "商城", "兑换" + g.get("goodsName"));
            g.put("stock", (Integer) g.get("stock") - 1);
            st.add("orders", "userId", u.userId, "goodsId", g.get("id"),
                    "goodsSnapshot", Json.write(goodsRow(g)), "receiveAddr", addr, "receiveName", name,
                    "receivePhone", phone, "memo", r.get("memo", ""), "status", "0", "createTime", State.now(),
                    "updateTime", State.now(), "updateUserId", u.userId);
        }
        return Api.ok(null, "兑换成功");
    }

    private Map<String, Object> orderRow(Map<String, Object> o) {
        Map<String, Object> m = Api.map();
        m.putAll(o);
        m.put("id", String.valueOf(o.get("id")));
        return m;
    }

    private Object orders(Req r) {
        State.User u = Api.user(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Api.reversed(st.where("orders", "userId", u.userId))) {
            out.add(orderRow(o));
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object order(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> o = st.find("orders", r.get("shopOrderId"));
        if (o == null || !u.userId.equals(o.get("userId"))) {
            throw new Fail(Api.ERROR, "订单不存在");
        }
        List<Object> one = new ArrayList<>();
        one.add(orderRow(o));
        return Api.list(one);
    }

    private int commits(State.User u, Object taskId) {
        int n = 0;
        for (Map<String, Object> c : st.where("taskCommits", "userId", u.userId)) {
            if (String.valueOf(taskId).equals(String.valueOf(c.get("taskId")))) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> taskRow(Map<String, Object> t) {
        Map<String, Object> m = Api.map();
        m.putAll(t);
        m.put("id", String.valueOf(t.get("id")));
        return m;
    }

    /** pageNum counts from 1. */
    private Object tasks(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.table("tasks")) {
            out.add(taskRow(t));
        }
        int size = r.getInt("pageSize", 0);
        return Api.page(out, Math.max(0, r.getInt("pageNum", 1) - 1) * size, size);
    }

    private Object taskDetail(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> t = st.find("tasks", r.get("id"));
        if (t == null) {
            throw new Fail(Api.ERROR, "任务不存在");
        }
        Map<String, Object> m = taskRow(t);
        m.put("isMaxNum", commits(u, t.get("id")) >= (Integer) t.get("maxNum"));
        return Api.ok(m);
    }

    /** A finished task goes in for review (state 0); the operator's review pays the coin. */
    private Object commitTask(Req r) {
        State.User u = Api.user(st, r);
        synchronized (st) {
            Map<String, Object> t = st.find("tasks", r.get("taskId"));
            if (t == null) {
                throw new Fail(Api.ERROR, "任务不存在");
            }
            if (commits(u, t.get("id")) >= (Integer) t.get("maxNum")) {
                throw new Fail(Api.ERROR, "该任务已达到完成次数上限");
            }
            String desc = Api.need(r, "desc", "请填写任务说明");
            BigDecimal coin = BigDecimal.valueOf((Double) t.get("coin")).setScale(2);
            st.add("taskCommits", "userId", u.userId, "userName", u.userName, "taskId", t.get("id"),
                    "taskName", t.get("taskName"), "desc", desc, "imgs", r.get("imgs", ""), "coin", coin.doubleValue(),
                    "state", 0, "createTime", State.now());
        }
        return Api.ok(null, "提交成功");
    }

    private Object myTasks(Req r) {
        State.User u = Api.user(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Api.reversed(st.where("taskCommits", "userId", u.userId))) {
            Map<String, Object> m = Api.map();
            m.putAll(c);
            m.put("id", String.valueOf(c.get("id")));
            out.add(m);
        }
        int size = r.getInt("pageSize", 0);
        return Api.page(out, Math.max(0, r.getInt("pageNum", 1) - 1) * size, size);
    }

    private Object taskStatistic(Req r) {
        State.User u = Api.user(st, r);
        double day = 0;
        double all = 0;
        String today = State.today();
        for (Map<String, Object> c : st.where("taskCommits", "userId", u.userId)) {
            if ((Integer) c.get("state") != 1) {
                continue;
            }
            all += (Double) c.get("coin");
            if (String.valueOf(c.get("createTime")).startsWith(today)) {
                day += (Double) c.get("coin");
            }
        }
        return Api.ok(Api.map("sumDay", day, "sumAll", all));
    }

    private Object finishedScroll(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Api.slice(Api.reversed(st.where("taskCommits", "state", 1)), 0, 20)) {
            out.add(Api.map("userName", c.get("userName"), "taskName", c.get("taskName"), "coin", c.get("coin"),
                    "createTime", c.get("createTime")));
        }
        return Api.list(out);
    }

    private Object activities(Req r) {
        return Api.page(st.table("activities"), r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private int applied(State.User u, Object activityId) {
        int n = 0;
        for (Map<String, Object> a : st.where("applies", "userId", u.userId)) {
            if (String.valueOf(activityId).equals(String.valueOf(a.get("discountsActivityId")))) {
                n++;
            }
        }
        return n;
    }

    private Object activityNum(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> a = st.find("activities", r.get("id"));
        if (a == null) {
            throw new Fail(Api.ERROR, "活动不存在");
        }
        return Api.ok(Api.map("applyForChannel", a.get("applyForChannel"), "userApplyNum", applied(u, a.get("id"))));
    }

    /** An application waits for the operator (state 0: in review; 1: granted; 2: refused). */
    private Object apply(Req r) {
        State.User u = Api.user(st, r);
        synchronized (st) {
            Map<String, Object> a = st.find("activities", r.get("id"));
            if (a == null || (Integer) a.get("state") != 1) {
                throw new Fail(Api.ERROR, "活动不存在或已结束");
            }
            if (applied(u, a.get("id")) >= (Integer) a.get("applicationNumber")) {
                throw new Fail(Api.ERROR, "已达到申请次数上限");
            }
            st.add("applies", "userId", u.userId, "discountsActivityId", a.get("id"), "title", a.get("title"),
                    "state", 0, "createTime", State.now(), "operId", "", "operTime", "");
        }
        return Api.ok(null, "申请已提交");
    }

    private Object applyRecords(Req r) {
        State.User u = Api.user(st, r);
        int type = r.getInt("type", -1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Api.reversed(st.where("applies", "userId", u.userId))) {
            int state = (Integer) a.get("state");
            if (type < 0 || (type == 0 && state == 0) || (type != 0 && state != 0)) {
                out.add(a);
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }
}
