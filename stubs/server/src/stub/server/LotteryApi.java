// Stands in for the app's API server lottery games: issues drawn on a timer, bets, draw history, orders and summaries.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class LotteryApi {

    private final State st;

    LotteryApi(State st) {
        this.st = st;
        st.add("xGames", "gameType", "ZK3FC", "gameName", "快三", "gameDes", "每3分钟一期，三个骰子", "imageUrl",
                "files/x-k3.png", "minutes", 3, "balls", 3, "low", 1, "high", 6);
        st.add("xGames", "gameType", "ZK1FC", "gameName", "时时彩", "gameDes", "每1分钟一期，五个号码", "imageUrl",
                "files/x-ssc.png", "minutes", 1, "balls", 5, "low", 0, "high", 9);
        for (String m : new String[] {"5", "10", "50", "100"}) {
            st.add("betMoney", "money", m, "picUrl", "files/chip-" + m + ".png", "state", 1, "isSelect", false,
                    "operId", "admin", "operDate", State.now());
        }
    }

    void register(StubServer s) {
        s.route("frontEnd/Game/getGameList", this::games);
        s.route("frontEnd/getXGameType", this::types);
        s.route("frontEnd/Game/selectBetMoneyList", r -> Api.list(st.table("betMoney")));
        s.route("frontEnd/Game/getProTypeAndRate", this::rates);
        s.route("frontEnd/Game/getIssueIDAndTime", this::issue);
        s.route("frontEnd/Game/addOrder", this::addOrder);
        s.route("frontEnd/Game/getGameResult", this::results);
        s.route("frontEnd/Game/getOrderListByUserId", this::myOrders);
        s.route("frontEnd/getXGameOrder", this::summary);
    }

    private Map<String, Object> game(String type) {
        for (Map<String, Object> g : st.table("xGames")) {
            if (g.get("gameType").equals(type)) {
                return g;
            }
        }
        throw new Fail(Api.ERROR, "游戏不存在");
    }

    private static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static long period(Map<String, Object> g) {
        return (Integer) g.get("minutes") * 60000L;
    }

    /** Issue number of the period holding time t: yyyyMMdd + sequence of the day. */
    private static String issueId(Map<String, Object> g, long t) {
        long p = period(g);
        long dayStart = t - Math.floorMod(t + java.util.TimeZone.getDefault().getOffset(t), 86400000L);
        return new SimpleDateFormat("yyyyMMdd").format(new Date(t)) + String.format("%03d", (t - dayStart) / p + 1);
    }

    private static long start(Map<String, Object> g, long t) {
        return t - Math.floorMod(t, period(g));
    }

    /** Draws every closed issue up to now that has bets or was asked about, and settles its bets. */
    private synchronized void draw(Map<String, Object> g) {
        long now = System.currentTimeMillis();
        long cur = start(g, now);
        String type = (String) g.get("gameType");
        for (long t = cur - period(g) * 20; t < cur; t += period(g)) {
            String id = issueId(g, t);
            if (!st.where("draws", "key", type + "@" + id).isEmpty()) {
                continue;
            }
            int low = (Integer) g.get("low");
            int high = (Integer) g.get("high");
            StringBuilder res = new StringBuilder();
            int sum = 0;
            for (int i = 0; i < (Integer) g.get("balls"); i++) {
                int v = low + st.random.nextInt(high - low + 1);
                sum += v;
                res.append(i == 0 ? "" : ",").append(v);
            }
            st.add("draws", "key", type + "@" + id, "gameType", type, "issueId", id, "resultsStr", res.toString(),
                    "resultCount", String.valueOf(sum), "resultDate", fmt(t + period(g)),
                    "returnStr", (sum >= mid(g) ? "大" : "小") + (sum % 2 == 1 ? "单" : "双"));
            for (Map<String, Object> o : st.where("bets", "key", type + "@" + id)) {
                settle(o, sum, g);
            }
        }
    }

    private static int mid(Map<String, Object> g) {
        int balls = (Integer) g.get("balls");
        return (int) Math.ceil(balls * ((Integer) g.get("low") + (Integer) g.get("high")) / 2.0);
    }

    private void settle(Map<String, Object> o, int sum, Map<String, Object> g) {
        String item = (String) o.get("itemID");
        boolean win = "BIG".equals(item) ? sum >= mid(g) : "SMALL".equals(item) ? sum < mid(g)
                : "ODD".equals(item) ? sum % 2 == 1 : "EVEN".equals(item) && sum % 2 == 0;
        BigDecimal bet = (BigDecimal) o.get("betMoney");
        BigDecimal prize = win ? bet.multiply(BigDecimal.valueOf((Double) o.get("rate"))).setScale(2, RoundingMode.HALF_UP)
                : BigDecimal.ZERO;
        o.put("betStatus", win ? "1" : "2");
        o.put("winAmount", prize);
        o.put("settleTime", State.now());
        State.User u = st.users.get(String.valueOf(o.get("userId")));
        if (u != null && win) {
            st.move(u, prize, "4", "游戏", "中奖-" + g.get("gameName") + o.get("issueId")).put("gameType", "4-x");
        }
    }

    private Object games(Req r) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.table("xGames")) {
            out.add(Api.map("gameName", g.get("gameName"), "gameType", g.get("gameType"), "gameDes", g.get("gameDes"),
                    "imageUrl", g.get("imageUrl"), "GMTcurTime", String.valueOf(now),
                    "GMTcloseTime", String.valueOf(start(g, now) + period(g))));
        }
        out.addAll(RedGameApi.hallEntries(st, now));
        return Api.list(out);
    }

    private Object types(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.table("xGames")) {
            out.add(Api.map("id", g.get("id"), "gameType", g.get("gameType"), "gameName", g.get("gameName"),
                    "gameTypeName", g.get("gameName")));
        }
        return Api.list(out);
    }

    private static final String[][] ITEMS = {{"BIG", "大"}, {"SMALL", "小"}, {"ODD", "单"}, {"EVEN", "双"}};

    private Object rates(Req r) {
        Map<String, Object> g = game(r.get("gameType", ""));
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] i : ITEMS) {
            items.add(Api.map("itemID", i[0], "itemName", i[1], "ball", "和值", "ballPost", "0", "rate", 1.95));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(Api.map("gameType", g.get("gameType"), "gameTypeName", g.get("gameName"), "proType", "DXDS",
                "proTypeName", "大小单双", "itemInfo", items));
        return Api.list(out);
    }

    private Object issue(Req r) {
        Map<String, Object> g = game(r.get("gameType", ""));
        draw(g);
        long now = System.currentTimeMillis();
        long open = start(g, now);
        long close = open + period(g);
        String type = (String) g.get("gameType");
        List<Map<String, Object>> draws = st.where("draws", "gameType", type);
        Map<String, Object> last = draws.isEmpty() ? null : draws.get(draws.size() - 1);
        return Api.ok(Api.map("gameType", type, "gameTypeName", g.get("gameName"), "gameDes", g.get("gameDes"),
                "issueID", issueId(g, now), "issueNum", issueId(g, now), "openTime", fmt(open), "closeTime", fmt(close),
                "curTime", fmt(now), "resultTime", fmt(close), "GMTopenTime", String.valueOf(open),
                "GMTcloseTime", String.valueOf(close), "GMTcurTime", String.valueOf(now), "GMTresultTime", String.valueOf(close),
                "lastIssueID", last == null ? "" : last.get("issueId"), "lastResultIssueID", last == null ? "" : last.get("issueId"),
                "lastResult", last == null ? "" : last.get("resultsStr"), "resultCount", last == null ? "" : last.get("resultCount"),
                "returnStr", last == null ? "" : last.get("returnStr"), "lastResultTime", last == null ? "" : last.get("resultDate"),
                "GMTlastResultTime", last == null ? "" : last.get("resultDate")));
    }

    /** batchOrder: a JSON list of {itemID, money} (or "itemID:money,..."), all for the open issue. */
    private Object addOrder(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> g = game(r.get("gameType", ""));
        String issue = issueId(g, System.currentTimeMillis());
        if (!issue.equals(r.get("issueId", issue))) {
            throw new Fail(Api.ERROR, "本期已封盘，请投注下一期");
        }
        List<String[]> bets = new ArrayList<>();
        String batch = Api.need(r, "batchOrder", "请选择投注项");
        if (batch.trim().startsWith("[")) {
            for (Object o : (List<?>) Json.parse(batch)) {
                Map<?, ?> m = (Map<?, ?>) o;
                Object item = m.containsKey("itemID") ? m.get("itemID") : m.get("itemId");
                Object money = m.containsKey("money") ? m.get("money") : m.get("betMoney");
                bets.add(new String[] {String.valueOf(item), String.valueOf(money)});
            }
        } else {
            for (String part : batch.split(",")) {
                String[] kv = part.split(":");
                if (kv.length == 2) {
                    bets.add(new String[] {kv[0].trim(), kv[1].trim()});
                }
            }
        }
        if (bets.isEmpty()) {
            throw new Fail(Api.ERROR, "请选择投注项");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (String[] b : bets) {
            boolean known = false;
            for (String[] i : ITEMS) {
                known |= i[0].equals(b[0]);
            }
            if (!known) {
                throw new Fail(Api.ERROR, "投注项不存在");
            }
            total = total.add(Api.money(b[1]));
        }
        synchronized (st) {
            if (u.balance.compareTo(total) < 0) {
                throw new Fail(Api.ERROR, "余额不足");
            }
            String type = (String) g.get("gameType");
            for (String[] b : bets) {
                BigDecimal money = Api.money(b[1]);
                st.move(u, money.negate(), "4", "游戏", "投注-" + g.get("gameName") + issue).put("gameType", "4-x");
                String name = "";
                for (String[] i : ITEMS) {
                    name = i[0].equals(b[0]) ? i[1] : name;
                }
                st.add("bets", "key", type + "@" + issue, "userId", u.userId, "gameType", type, "issueId", issue,
                        "productTypeName", "大小单双", "itemID", b[0], "itemName", name, "betMoney", money, "rate", 1.95,
                        "betStatus", "0", "winAmount", BigDecimal.ZERO, "orderDate", State.now());
            }
        }
        return Api.ok(null, "投注成功");
    }

    private Object results(Req r) {
        Map<String, Object> g = game(r.get("gameType", ""));
        draw(g);
        return Api.page(Api.reversed(st.where("draws", "gameType", g.get("gameType"))), r.getInt("startRow", 0),
                r.getInt("pageSize", 0));
    }

    private Map<String, Object> betRow(Map<String, Object> o) {
        return Api.map("id", String.valueOf(o.get("id")), "orderDate", o.get("orderDate"), "gameType", o.get("gameType"),
                "productTypeName", o.get("productTypeName"), "issueId", o.get("issueId"), "itemName", o.get("itemName"),
                "betMoney", ((BigDecimal) o.get("betMoney")).toPlainString(), "rate", String.valueOf(o.get("rate")),
                "betStatus", o.get("betStatus"), "winAmount", ((BigDecimal) o.get("winAmount")).toPlainString(),
                "sumMoney", ((BigDecimal) o.get("betMoney")).toPlainString(), "isVisible", false,
                "orderNo", String.valueOf(o.get("id")), "gameName", game((String) o.get("gameType")).get("gameName"),
                "issue", o.get("issueId"), "betContent", o.get("itemName"),
                "winMoney", ((BigDecimal) o.get("winAmount")).toPlainString(),
                "status", "0".equals(o.get("betStatus")) ? 0 : 1, "createTime", o.get("orderDate"));
    }

    /** queryOrderType: 0 all, 1 unsettled, 2 settled today, 3 settled (history). */
    private Object myOrders(Req r) {
        State.User u = Api.user(st, r);
        String type = r.get("gameType", "");
        if (!type.isEmpty()) {
            draw(game(type));
        }
        int q = r.getInt("queryOrderType", 0);
        String today = State.today();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Api.reversed(st.where("bets", "userId", u.userId))) {
            boolean open = "0".equals(o.get("betStatus"));
            if ((type.isEmpty() || type.equals(o.get("gameType"))) && (q == 0 || (q == 1 && open)
                    || (q == 2 && !open && String.valueOf(o.get("settleTime")).startsWith(today)) || (q == 3 && !open))) {
                out.add(betRow(o));
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    /** orderState: empty all, else the betStatus (0 placed, 1 won, 2 lost). */
    private Object summary(Req r) {
        State.User u = Api.user(st, r);
        String type = r.get("gameType", "");
        String state = r.get("orderState", "");
        for (Map<String, Object> g : st.table("xGames")) {
            if (type.isEmpty() || type.equals(g.get("gameType"))) {
                draw(g);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> o : Api.reversed(st.where("bets", "userId", u.userId))) {
            String day = String.valueOf(o.get("orderDate")).substring(0, 10);
            if ((type.isEmpty() || type.equals(o.get("gameType"))) && (state.isEmpty() || state.equals(o.get("betStatus")))
                    && day.compareTo(r.get("startDate", "0000")) >= 0 && day.compareTo(r.get("endDate", "9999")) <= 0) {
                out.add(betRow(o));
                sum = sum.add((BigDecimal) o.get("winAmount")).subtract((BigDecimal) o.get("betMoney"));
            }
        }
        return Api.ok(Api.map("sumMoney", sum.toPlainString(),
                "resultList", Api.slice(out, r.getInt("startRow", 0), r.getInt("pageSize", 0))));
    }
}
