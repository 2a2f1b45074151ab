// Stands in for the app's API server red packet part: chat red packets, timed red packets, red packet rain, records.
package stub.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class RedPacketApi {

    static final long VALID_MS = 24 * 3600 * 1000L;

    private final State st;
    private final WalletApi wallet;

    RedPacketApi(State st, WalletApi wallet) {
        this.st = st;
        this.wallet = wallet;
    }

    void register(StubServer s) {
        s.route("frontEnd/sendRedPack", this::send);
        s.route("frontEnd/receiveRedPack", this::receive);
        s.route("frontEnd/querySendRedPackById", this::detail);
        s.route("frontEnd/querySendRedPackList", this::sentList);
        s.route("frontEnd/queryReceiveRedPackList", this::receivedList);
        s.route("frontEnd/querySendRedPackTotal", this::sentTotal);
        s.route("frontEnd/queryReceiveRedPackTotal", this::receivedTotal);
        s.route("frontEnd/queryTimeRedPack", this::timeRed);
        s.route("frontEnd/queryReceiveTimeRedPackList", this::timeRedList);
        s.route("frontEnd/queryRedPackRainConfig", this::rainConfig);
        s.route("frontEnd/receiveRedPackRain", this::rainReceive);
    }

    /** Splits a total into num shares of at least 0.01: random ("lucky") or equal. */
    List<BigDecimal> split(BigDecimal total, int num, boolean lucky) {
        long cents = total.movePointRight(2).longValueExact();
        List<BigDecimal> out = new ArrayList<>();
        long left = cents;
        for (int i = num; i > 0; i--) {
            long share;
            if (i == 1) {
                share = left;
            } else if (lucky) {
                long max = Math.max(1, (left / i) * 2 - 1);
                share = Math.min(left - (i - 1), 1 + (long) (st.random.nextDouble() * max));
            } else {
                share = left / i;
            }
            out.add(BigDecimal.valueOf(share, 2));
            left -= share;
        }
        return out;
    }

    private Object send(Req r) {
        State.User u = Api.user(st, r);
        BigDecimal money = Api.money(r.get("money"));
        int num = r.getInt("num", 0);
        if (num < 1 || num > 100) {
            throw new Fail(Api.ERROR, "红包个数为1-100个");
        }
        if (money.movePointRight(2).longValueExact() < num) {
            throw new Fail(Api.ERROR, "单个红包金额不能低于0.01元");
        }
        String receiveId = Api.need(r, "receiveId", "缺少接收方");
        Map<String, Object> packet;
        synchronized (st) {
            wallet.checkPay(u, r.get("password"));
            if (u.balance.compareTo(money) < 0) {
                throw new Fail(Api.ERROR, "余额不足");
            }
            st.move(u, money.negate(), "3", "红包", "发红包");
            long now = System.currentTimeMillis();
            packet = st.add("redPackets", "sendId", u.userId, "userName", u.userName, "userPic", u.userPic,
                    "receiveId", receiveId, "receiveType", r.getInt("receiveType", 0), "sendType", r.getInt("sendType", 0),
                    "money", money, "num", num, "title", r.get("title", "恭喜发财，大吉大利"),
                    "sendTime", State.now(), "sendMillis", now,
                    "overTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now + VALID_MS)),
                    "shares", split(money, num, r.getInt("sendType", 0) == 1), "state", 0);
        }
        return Api.ok(info(packet, u));
    }

    /** Refunds what is left of a packet past its time (state 2). */
    private void expire(Map<String, Object> p) {
        if ((Integer) p.get("state") == 0 && System.currentTimeMillis() > (Long) p.get("sendMillis") + VALID_MS) {
            @SuppressWarnings("unchecked")
            List<BigDecimal> shares = (List<BigDecimal>) p.get("shares");
            BigDecimal left = BigDecimal.ZERO;
            for (BigDecimal b : shares) {
                left = left.add(b);
            }
            shares.clear();
            p.put("state", 2);
            State.User sender = st.users.get(String.valueOf(p.get("sendId")));
            if (sender != null && left.signum() > 0) {
                st.move(sender, left, "3", "红包", "红包过期退回");
            }
        }
    }

    /** Takes the timed red packet once: a random amount up to its maximum. */
    private Object receiveTimeRed(State.User u, Map<String, Object> t) {
        Map<String, Object> got;
        synchronized (st) {
            for (Map<String, Object> g : st.where("timeRedReceives", "timeRedId", t.get("id"))) {
                if (u.userId.equals(g.get("userId"))) {
                    throw new Fail("6008", "已领取过该红包");
                }
            }
            long cents = 1 + (long) (st.random.nextDouble()
                    * new BigDecimal((String) t.get("maxMoney")).movePointRight(2).longValue());
            BigDecimal money = BigDecimal.valueOf(cents, 2);
            st.move(u, money, "3", "红包", "准点红包");
            got = st.add("timeRedReceives", "timeRedId", t.get("id"), "userId", u.userId, "money", money,
                    "receiveTime", State.now(), "sendTime", t.get("sendTime"));
        }
        return Api.ok(Api.map("id", String.valueOf(got.get("id")), "money", ((BigDecimal) got.get("money")).toPlainString(),
                "receiveId", u.userId, "receiveTime", got.get("receiveTime"), "sendRecordId", String.valueOf(t.get("id")),
                "userName", u.userName, "userPic", u.userPic), "领取成功");
    }

    private Object receive(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> rec;
        Map<String, Object> timeRed = st.find("timeReds", r.get("redPackRecordId"));
        if (timeRed != null) {
            return receiveTimeRed(u, timeRed);
        }
        synchronized (st) {
            Map<String, Object> p = st.find("redPackets", r.get("redPackRecordId"));
            if (p == null) {
                throw new Fail("6003", "红包不存在");
            }
            expire(p);
            for (Map<String, Object> got : st.where("redReceives", "sendRecordId", p.get("id"))) {
                if (u.userId.equals(got.get("receiveId"))) {
                    throw new Fail("6008", "已领取过该红包", info(p, u));
                }
            }
            if ((Integer) p.get("state") == 2) {
                throw new Fail("6003", "红包已过期");
            }
            int receiveType = (Integer) p.get("receiveType");
            if (receiveType == 0 && !u.userId.equals(p.get("receiveId"))) {
                throw new Fail(Api.ERROR, "这不是发给你的红包");
            }
            @SuppressWarnings("unchecked")
            List<BigDecimal> shares = (List<BigDecimal>) p.get("shares");
            if (shares.isEmpty()) {
                throw new Fail("6004", "手慢了，红包派完了");
            }
            BigDecimal share = shares.remove(0);
            if (shares.isEmpty()) {
                p.put("state", 1);
            }
            st.move(u, share, "3", "红包", "领取红包");
            rec = st.add("redReceives", "sendRecordId", p.get("id"), "sendId", p.get("sendId"), "receiveId", u.userId,
                    "userName", u.userName, "userPic", u.userPic, "money", share, "title", p.get("title"),
                    "receiveTime", State.now());
        }
        return Api.ok(Api.map("id", String.valueOf(rec.get("id")), "money", ((BigDecimal) rec.get("money")).toPlainString(),
                "receiveId", u.userId, "receiveTime", rec.get("receiveTime"), "sendRecordId", String.valueOf(rec.get("sendRecordId")),
                "userName", u.userName, "userPic", u.userPic), "领取成功");
    }

    /** RedPacketInfo with its receive records. */
    private Map<String, Object> info(Map<String, Object> p, State.User viewer) {
        List<Map<String, Object>> got = new ArrayList<>();
        for (Map<String, Object> g : st.where("redReceives", "sendRecordId", p.get("id"))) {
            got.add(Api.map("id", String.valueOf(g.get("id")), "money", ((BigDecimal) g.get("money")).doubleValue(),
                    "receiveId", g.get("receiveId"), "receiveTime", g.get("receiveTime"),
                    "sendRecordId", String.valueOf(p.get("id")), "userName", g.get("userName"), "userPic", g.get("userPic")));
        }
        return Api.map("id", String.valueOf(p.get("id")), "money", ((BigDecimal) p.get("money")).doubleValue(),
                "num", p.get("num"), "overTime", p.get("overTime"), "receiveId", p.get("receiveId"),
                "receiveNum", got.size(), "receiveType", p.get("receiveType"), "sendId", p.get("sendId"),
                "sendTime", p.get("sendTime"), "sendType", p.get("sendType"), "state", p.get("state"),
                "title", p.get("title"), "userName", p.get("userName"), "userPic", p.get("userPic"),
                "errPayPwdCount", viewer.payPwdErrors, "maxPwdErrCount", Integer.parseInt(st.settings.get("maxPwdErrCount")),
                "yxRedPackReceiveRecordList", got);
    }

    private Object detail(Req r) {
        State.User u = Api.user(st, r);
        synchronized (st) {
            Map<String, Object> p = st.find("redPackets", r.get("redPackRecordId"));
            if (p == null) {
                throw new Fail(Api.ERROR, "红包不存在");
            }
            expire(p);
            return Api.ok(info(p, u));
        }
    }

    private Object sentList(Req r) {
        State.User u = Api.user(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (st) {
            for (Map<String, Object> p : Api.reversed(st.where("redPackets", "sendId", u.userId))) {
                expire(p);
                List<String> names = new ArrayList<>();
                for (Map<String, Object> g : st.where("redReceives", "sendRecordId", p.get("id"))) {
                    names.add(String.valueOf(g.get("userName")));
                }
                out.add(Api.map("id", String.valueOf(p.get("id")), "money", ((BigDecimal) p.get("money")).toPlainString(),
                        "num", String.valueOf(p.get("num")), "receiveId", p.get("receiveId"),
                        "receiveNum", String.valueOf(names.size()), "receiveType", String.valueOf(p.get("receiveType")),
                        "sendId", p.get("sendId"), "sendTime", p.get("sendTime"), "sendType", String.valueOf(p.get("sendType")),
                        "state", String.valueOf(p.get("state")), "title", p.get("title"), "userName", p.get("userName"),
                        "userPic", p.get("userPic"), "yxRedPackReceiveRecordList", names));
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private List<Map<String, Object>> received(State.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Api.reversed(st.where("redReceives", "receiveId", u.userId))) {
            State.User sender = st.users.get(String.valueOf(g.get("sendId")));
            out.add(Api.map("id", String.valueOf(g.get("id")), "money", ((BigDecimal) g.get("money")).toPlainString(),
                    "userId", g.get("sendId"), "sendId", g.get("sendId"), "receiveId", u.userId,
                    "receiveTime", g.get("receiveTime"), "sendRecordId", String.valueOf(g.get("sendRecordId")),
                    "title", g.get("title"), "userName", sender == null ? "系统" : sender.userName,
                    "userPic", sender == null ? "" : sender.userPic));
        }
        return out;
    }

    private Object receivedList(Req r) {
        State.User u = Api.user(st, r);
        return Api.page(received(u), r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Object sentTotal(Req r) {
        State.User u = Api.user(st, r);
        BigDecimal sum = BigDecimal.ZERO;
        List<Map<String, Object>> sent = st.where("redPackets", "sendId", u.userId);
        for (Map<String, Object> p : sent) {
            sum = sum.add((BigDecimal) p.get("money"));
        }
        return Api.ok(head(u, sum, sent.size()));
    }

    private Object receivedTotal(Req r) {
        State.User u = Api.user(st, r);
        BigDecimal sum = BigDecimal.ZERO;
        List<Map<String, Object>> got = st.where("redReceives", "receiveId", u.userId);
        for (Map<String, Object> g : got) {
            sum = sum.add((BigDecimal) g.get("money"));
        }
        return Api.ok(head(u, sum, got.size()));
    }

    private static Map<String, Object> head(State.User u, BigDecimal sum, int count) {
        return Api.map("money", sum.setScale(2).toPlainString(), "sumMoney", sum.setScale(2).toPlainString(),
                "num", String.valueOf(count), "count", String.valueOf(count), "userName", u.userName, "userPic", u.userPic);
    }

    /** Today's timed red packet slot at or before now ("timeRedHours", e.g. "10,20"), made on first ask. */
    private Map<String, Object> currentTimeRed() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int slot = -1;
        for (String h : st.settings.getOrDefault("timeRedHours", "0,10,20").split(",")) {
            int v = Integer.parseInt(h.trim());
            if (v <= hour) {
                slot = Math.max(slot, v);
            }
        }
        if (slot < 0) {
            return null;
        }
        String key = State.today() + String.format(" %02d:00:00", slot);
        synchronized (st) {
            List<Map<String, Object>> rows = st.where("timeReds", "sendTime", key);
            if (!rows.isEmpty()) {
                return rows.get(0);
            }
            c.set(Calendar.HOUR_OF_DAY, slot);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return st.add("timeReds", "sendTime", key, "sendMillis", c.getTimeInMillis(),
                    "desc", "准点红包，每位用户限领一次", "maxMoney", st.settings.getOrDefault("timeRedMax", "1.00"));
        }
    }

    /** The current timed red packet and whether the caller has taken it (receiveRedPack with its id takes it). */
    private Object timeRed(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> t = currentTimeRed();
        long now = System.currentTimeMillis();
        if (t == null) {
            // no slot has come yet today: the countdown runs to the first one
            int next = 24;
            for (String h : st.settings.getOrDefault("timeRedHours", "0,10,20").split(",")) {
                next = Math.min(next, Integer.parseInt(h.trim()));
            }
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(now);
            c.set(Calendar.HOUR_OF_DAY, next);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return Api.ok(Api.map("state", "0", "status", "0", "receiveState", "0", "now", State.now(), "nowTime", now,
                    "desc", "今日准点红包尚未开始", "money", "0.00", "sendTimeLong", c.getTimeInMillis()));
        }
        Map<String, Object> got = null;
        synchronized (st) {
            for (Map<String, Object> g : st.where("timeRedReceives", "timeRedId", t.get("id"))) {
                if (u.userId.equals(g.get("userId"))) {
                    got = g;
                }
            }
        }
        return Api.ok(Api.map("desc", t.get("desc"), "money", got == null ? "0.00" : ((BigDecimal) got.get("money")).toPlainString(),
                "now", State.now(), "nowTime", now, "receiveState", got == null ? "0" : "1", "send_record_id", String.valueOf(t.get("id")),
                "send_time", t.get("sendTime"), "sendTimeLong", t.get("sendMillis"), "state", "1", "status", "1"));
    }

    /** The latest claims of the timed red packets by everyone, newest first. */
    private Object timeRedList(Req r) {
        Api.user(st, r);
        int num = r.getInt("num", 20);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Api.reversed(st.table("timeRedReceives"))) {
            State.User u = st.users.get(String.valueOf(g.get("userId")));
            out.add(Api.map("id", String.valueOf(g.get("id")), "money", ((BigDecimal) g.get("money")).toPlainString(),
                    "userId", g.get("userId"), "receiveTime", g.get("receiveTime"), "sendTime", g.get("sendTime"),
                    "title", "准点红包", "userName", u == null ? "" : u.userName, "userPic", u == null ? "" : u.userPic));
        }
        return Api.list(Api.slice(out, 0, num), out.size());
    }

    /** Red packet rain: a window of rainMinutes at the start of each hour in rainHours. */
    private long[] rainWindow(long now, boolean next) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long minutes = Long.parseLong(st.settings.getOrDefault("rainMinutes", "10"));
        String hours = "," + st.settings.getOrDefault("rainHours", "12,21") + ",";
        for (int i = 0; i < 48; i++) {
            long start = c.getTimeInMillis();
            long end = start + minutes * 60000;
            if (hours.contains("," + c.get(Calendar.HOUR_OF_DAY) + ",") && end > now && (!next || start > now)) {
                return new long[] {start, end};
            }
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
        return new long[] {0, 0};
    }

    private static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private Object rainConfig(Req r) {
        State.User u = Api.user(st, r);
        long now = System.currentTimeMillis();
        long[] w = rainWindow(now, false);
        long[] n = rainWindow(now, true);
        boolean raining = w[0] <= now && now < w[1];
        String sendId = String.valueOf(w[0]);
        boolean got = !st.where("rainReceives", "sendKey", u.userId + "@" + sendId).isEmpty();
        return Api.ok(Api.map("nowTime", fmt(now), "nowTimeStamp", now, "isTimeToRain", raining ? 1 : 0,
                "rainStart", fmt(w[0]), "rainEnd", fmt(w[1]), "rainStartStamp", w[0], "rainEndStamp", w[1],
                "nextStart", fmt(n[0]), "nextEnd", fmt(n[1]), "nextStartStamp", n[0], "nextEndStamp", n[1],
                "isOpenRain", 1, "isOpenClostTime", 1, "isReceive", got ? 1 : 0, "sendId", sendId,
                "timeStr", raining ? "红包雨进行中" : "下一场 " + fmt(n[0])));
    }

    Object rainReceive(Req r) {
        State.User u = Api.user(st, r);
        long now = System.currentTimeMillis();
        long[] w = rainWindow(now, false);
        if (!(w[0] <= now && now < w[1])) {
            throw new Fail(Api.ERROR, "红包雨未开始");
        }
        String key = u.userId + "@" + w[0];
        Map<String, Object> rec;
        synchronized (st) {
            if (!st.where("rainReceives", "sendKey", key).isEmpty()) {
                throw new Fail(Api.ERROR, "本场红包雨已领取");
            }
            long cents = 1 + (long) (st.random.nextDouble()
                    * new BigDecimal(st.settings.getOrDefault("rainMax", "2.00")).movePointRight(2).longValue());
            BigDecimal money = BigDecimal.valueOf(cents, 2);
            st.move(u, money, "3", "红包", "红包雨");
            rec = st.add("rainReceives", "sendKey", key, "receiveId", u.userId, "money", money.doubleValue(),
                    "roomId", r.getInt("roomId", 0), "sendRecordId", (int) (w[0] / 1000 % 100000000),
                    "sendTime", fmt(w[0]), "receiveName", u.userName, "receiveImage", u.userPic, "receiveTime", State.now());
        }
        Map<String, Object> out = Api.map();
        out.putAll(rec);
        out.remove("sendKey");
        return Api.ok(out, "恭喜获得红包");
    }
}
