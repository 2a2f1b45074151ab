// Stands in for the app's API server red packet games: game rooms and team games (mine clearance, bullfight,
// welfare packages), their configuration, grabbing, details, records and summaries.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class RedGameApi {

    /** Game kinds: mine clearance, bullfight, welfare package (plain lucky packet), solitaire. */
    static final String MINE = "1";
    static final String BULL = "2";
    static final String PACKAGE = "3";
    static final String SOLITAIRE = "4";

    /** The app's codes of the game kinds, in the order of MINE, BULL, PACKAGE, SOLITAIRE. */
    static final String[][] CODES = {{MINE, "SL"}, {BULL, "NN"}, {PACKAGE, "JQ"}, {SOLITAIRE, "JL"}};

    /** The kind of an app code (SL, NN, JQ, JL); a kind given as such stays. */
    static String kind(String code) {
        for (String[] c : CODES) {
            if (c[1].equals(code)) {
                return c[0];
            }
        }
        return code;
    }

    static String code(String kind) {
        for (String[] c : CODES) {
            if (c[0].equals(kind)) {
                return c[1];
            }
        }
        return kind;
    }

    /** The open rooms as game hall entries, each counting down to the room's closing time today. */
    static List<Map<String, Object>> hallEntries(State st, long now) {
        List<Map<String, Object>> out = new ArrayList<>();
        String day = new SimpleDateFormat("yyyy-MM-dd ").format(new Date(now));
        for (Map<String, Object> room : st.table("rooms")) {
            if ((Integer) room.get("state") != 1) {
                continue;
            }
            long close;
            try {
                close = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + room.get("roomClose")).getTime();
            } catch (java.text.ParseException e) {
                close = now;
            }
            out.add(Api.map("gameName", room.get("gameName"), "gameType", code((String) room.get("gameType")),
                    "gameDes", room.get("gameDesc"), "imageUrl", room.get("gameImage"), "gameId", room.get("id"),
                    "parentId", room.get("parentId"), "GMTcurTime", String.valueOf(now), "GMTcloseTime", String.valueOf(close)));
        }
        return out;
    }

    private final State st;
    private final RedPacketApi packets;

    RedGameApi(State st, RedPacketApi packets) {
        this.st = st;
        this.packets = packets;
        fill();
    }

    /** The operator's game types and rooms. */
    private void fill() {
        String now = State.now();
        String[][] types = {{MINE, "扫雷红包"}, {BULL, "牛牛红包"}, {PACKAGE, "福利红包"}, {SOLITAIRE, "接龙红包"}};
        for (String[] t : types) {
            Map<String, Object> type = st.add("gameTypes", "gameType", t[0], "gameName", t[1], "parentId", 0,
                    "gameImage", "files/game-" + t[0] + ".png", "gamePlayImage", "files/game-" + t[0] + "-play.png",
                    "gameRuleImage", "files/game-" + t[0] + "-rule.png", "state", 1, "createDate", now);
            type.put("cofigId", type.get("id"));
            for (int level = 1; level <= 2; level++) {
                st.add("rooms", "parentId", type.get("id"), "gameType", t[0], "gameName", t[1] + (level == 1 ? "初级场" : "高级场"),
                        "gameDesc", t[1] + "房间", "gameImage", "files/game-" + t[0] + ".png",
                        "gamePlayImage", "files/game-" + t[0] + "-play.png", "gameRuleImage", "files/game-" + t[0] + "-rule.png",
                        "roomRuleImage", "files/game-" + t[0] + "-rule.png", "redMin", level == 1 ? 5 : 50,
                        "redMax", level == 1 ? 100 : 1000, "redInterval", 3, "roomOpen", "00:00", "roomClose", "23:59",
                        "redInvalid", 300, "state", 1, "operDate", now);
            }
        }
        st.add("gameBanners", "carouselName", "红包游戏", "carouselImage", "files/game-banner.png", "jump", "",
                "carouselOpen", now, "carouselClose", "2099-12-31 23:59:59", "sort", 1, "state", 1);
        Map<String, Object> help = st.add("helpTypes", "classifyName", "玩法说明", "sort", 1);
        st.add("helpArticles", "classifyId", help.get("id"), "title", "扫雷红包",
                "content", "发包人设定雷号，领取金额尾数等于雷号即为中雷，中雷者按赔率赔付发包人。", "createTime", now);
        st.add("helpArticles", "classifyId", help.get("id"), "title", "牛牛红包",
                "content", "每个红包金额的最后一位为点数（0为牛牛），与庄家比大小，点数大者赢。", "createTime", now);
    }

    void register(StubServer s) {
        s.route("frontEnd/getGameType", r -> Api.list(st.table("gameTypes")));
        s.route("frontEnd/getGameBanner", r -> Api.list(st.table("gameBanners")));
        s.route("frontEnd/getGame", this::rooms);
        s.route("frontEnd/getRoomGame", this::roomGames);
        s.route("frontEnd/goInRoom", this::goInRoom);
        s.route("frontEnd/startGameJL", this::startRoom);
        s.route("frontEnd/selectGameConfig", this::roomConfig);
        s.route("frontEnd/sendGameRedPack", this::sendRoom);
        s.route("frontEnd/receiveGameRedPack", r -> grab(r, "room", r.get("redId")));
        s.route("frontEnd/queryGameRedPackInfo", this::roomInfo);
        s.route("frontEnd/querySendRedPackListPage", r -> chatList(r, false));
        s.route("frontEnd/querySendRedPackNNListPage", r -> chatList(r, true));
        s.route("frontEnd/getRoomReceiveDetails", this::roomReceiveDetails);
        s.route("frontEnd/getRoomRedEnvelopeHall", r -> hall(r, "room", r.get("roomId")));
        s.route("frontEnd/getGroupRedEnvelopeHall", r -> hall(r, "group", r.get("groupId")));
        s.route("frontEnd/queryClassifyNameList", r -> Api.list(st.table("helpTypes")));
        s.route("frontEnd/queryArticleByClassifyId", this::helpArticles);
        s.route("frontEnd/selectGroupGame", this::groupConfig);
        s.route("frontEnd/startGroupGameJL", this::startGroup);
        s.route("frontEnd/sendGroupGameRedPack", this::sendGroup);
        s.route("frontEnd/receiveGroupGameRedPack", r -> grab(r, "group", r.get("redId")));
        s.route("frontEnd/queryGroupGameRedPackInfo", this::groupInfo);
        s.route("frontEnd/queryGroupSendRedPack", r -> groupRecords(r, true));
        s.route("frontEnd/queryGroupReceiveRedPack", r -> groupRecords(r, false));
        s.route("frontEnd/queryGroupRedPack", this::groupPackDetail);
        s.route("frontEnd/countGroupGameMoney", this::groupTotals);
        // The solitaire room opens its packets through the rain dialog: sendId names the packet there.
        s.route("frontEnd/receiveRedPackRain", this::rainOrSolitaire);
    }

    private Object rainOrSolitaire(Req r) {
        Map<String, Object> p = st.find("gamePackets", r.get("sendId"));
        if (p == null || !"room".equals(p.get("scope")) || !SOLITAIRE.equals(p.get("gameType"))) {
            return packets.rainReceive(r);
        }
        State.User u = Api.user(st, r);
        grab(r, "room", r.get("sendId"));
        Map<String, Object> g = null;
        for (Map<String, Object> one : st.where("gameGrabs", "packetId", p.get("id"))) {
            g = u.userId.equals(one.get("userId")) ? one : g;
        }
        return Api.ok(Api.map("id", g.get("id"), "receiveId", u.userId, "sendTime", p.get("sendTime"), "sendRecordId", p.get("id"),
                "money", ((BigDecimal) g.get("money")).doubleValue(), "roomId", r.getInt("roomId", 0),
                "receiveName", u.userName, "receiveImage", u.userPic, "receiveTime", g.get("receiveTime")), "领取成功");
    }

    private Object rooms(Req r) {
        int parent = r.getInt("parentId", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> room : st.table("rooms")) {
            if (parent == 0 || parent == (Integer) room.get("parentId")) {
                out.add(room);
            }
        }
        return Api.list(out);
    }

    private Object roomGames(Req r) {
        String type = kind(r.get("gameType", ""));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> room : st.table("rooms")) {
            if (type.isEmpty() || type.equals(room.get("gameType"))) {
                out.add(Api.map("id", room.get("id"), "roomId", room.get("id"), "gameId", room.get("id"),
                        "gameName", room.get("gameName"), "gameType", code((String) room.get("gameType"))));
            }
        }
        return Api.list(out);
    }

    private Map<String, Object> room(Object id) {
        Map<String, Object> room = st.find("rooms", id);
        if (room == null || (Integer) room.get("state") != 1) {
            throw new Fail(Api.ERROR, "房间不存在或已关闭");
        }
        return room;
    }

    private Object goInRoom(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> room = room(r.get("gameId"));
        BigDecimal min = BigDecimal.valueOf((Integer) room.get("redMin"));
        if (u.balance.compareTo(min) < 0) {
            throw new Fail(Api.ERROR, "余额不足" + min + "元，无法进入房间");
        }
        st.add("roomVisits", "userId", u.userId, "roomId", room.get("id"), "time", State.now());
        return Api.ok(null);
    }

    private Object startRoom(Req r) {
        Api.user(st, r);
        room(r.get("roomId"));
        return Api.ok(null);
    }

    /** Odds by packet count and mine count (rateType: number of mines). */
    private List<Map<String, Object>> rateList(boolean many) {
        List<Map<String, Object>> out = new ArrayList<>();
        int[] nums = many ? new int[] {7} : new int[] {7, 10};
        for (int n : nums) {
            List<Map<String, Object>> th = new ArrayList<>();
            if (many) {
                th.add(Api.map("rate", 2.0, "rateType", 2, "thunderNum", 2));
                th.add(Api.map("rate", 3.0, "rateType", 3, "thunderNum", 3));
            } else {
                th.add(Api.map("rate", n == 7 ? 1.5 : 1.0, "rateType", 1, "thunderNum", 1));
            }
            out.add(Api.map("sendThunderPackNum", String.valueOf(n), "isRateType", many ? 2 : 1, "select", false,
                    "thenderList", th));
        }
        return out;
    }

    private double rate(int num, int rateType) {
        for (boolean many : new boolean[] {false, true}) {
            for (Map<String, Object> p : rateList(many)) {
                if (String.valueOf(num).equals(p.get("sendThunderPackNum"))) {
                    for (Object o : (List<?>) p.get("thenderList")) {
                        Map<?, ?> t = (Map<?, ?>) o;
                        if ((Integer) t.get("rateType") == rateType) {
                            return (Double) t.get("rate");
                        }
                    }
                }
            }
        }
        throw new Fail(Api.ERROR, "不支持的红包个数或赔率");
    }

    private Object roomConfig(Req r) {
        Map<String, Object> room = room(r.get("roomId"));
        return Api.ok(Api.map("id", room.get("id"), "gameId", room.get("parentId"), "packAmount", room.get("redMax"),
                "sendPackNum", "7,10", "robotCount", 0, "redInvalid", String.valueOf(room.get("redInvalid")),
                "redMin", room.get("redMin"), "redMax", room.get("redMax"), "singleOdds", 1.5, "manyOdds", 2,
                "redInterval", room.get("redInterval"), "createDate", room.get("operDate"), "roomMode", 1,
                "roomOpen", room.get("roomOpen"), "roomClose", room.get("roomClose"), "roomSort", room.get("id"),
                "roomMinGold", room.get("redMin"), "packSingleList", rateList(false), "packManyList", rateList(true)));
    }

    private Object groupConfig(Req r) {
        String groupId = Api.need(r, "groupId", "缺少群");
        Map<String, Object> g = groupGame(groupId);
        return Api.ok(Api.map("gameName", "群" + gameName((String) g.get("gameType")),
                "gameImage", "files/game-" + g.get("gameType") + ".png", "groupGameType", g.get("gameType"),
                "groupGameOpen", "00:00", "groupGameClose", "23:59", "groupGamePackAmount", "1000",
                "groupGameRuleImage", "files/game-" + g.get("gameType") + "-rule.png", "groupRedInvalid", 300, "groupRedMax", 1000,
                "groupRedMin", 5, "groupState", g.get("state"), "packSingleList", rateList(false),
                "packManyList", rateList(true)));
    }

    /** A team's game switch, on (state 1) once a member starts it. */
    private Map<String, Object> groupGame(String groupId) {
        synchronized (st) {
            List<Map<String, Object>> rows = st.where("groupGames", "groupId", groupId);
            return rows.isEmpty() ? st.add("groupGames", "groupId", groupId, "gameType", MINE, "state", 0) : rows.get(0);
        }
    }

    private Object startGroup(Req r) {
        Api.user(st, r);
        groupGame(Api.need(r, "groupId", "缺少群")).put("state", 1);
        return Api.ok(null, "群游戏已开启");
    }

    private Map<String, Object> newPacket(State.User u, String scope, String where, String gameType, BigDecimal money,
                                          int num, String mine, int rateType, String title, int invalidSeconds) {
        double rate = MINE.equals(gameType) ? rate(num, rateType) : BULL.equals(gameType) ? 1.0 : 0.0;
        List<Integer> mines = new ArrayList<>();
        if (MINE.equals(gameType)) {
            for (String m : mine == null ? new String[0] : mine.split("[,，\\s]+")) {
                if (m.matches("\\d")) {
                    mines.add(Integer.parseInt(m));
                }
            }
            if (mines.isEmpty() || mines.size() != Math.max(1, rateType)) {
                throw new Fail(Api.ERROR, "请选择" + Math.max(1, rateType) + "个雷号");
            }
        }
        if (u.balance.compareTo(money) < 0) {
            throw new Fail(Api.ERROR, "余额不足");
        }
        st.move(u, money.negate(), "4", "游戏", "发" + scope + "游戏红包").put("gameType", "4-" + scope);
        long now = System.currentTimeMillis();
        List<BigDecimal> shares = packets.split(money, num, true);
        return st.add("gamePackets", "scope", scope, "where", where, "gameType", gameType, "sendId", u.userId,
                "sendName", u.userName, "sendImage", u.userPic, "money", money, "num", num, "mine", mines,
                "rate", rate, "rateType", rateType, "title", title, "shares", shares, "all", new ArrayList<>(shares),
                "state", 0, "sendTime", State.now(), "sendMillis", now, "invalid", invalidSeconds,
                "overTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now + invalidSeconds * 1000L)));
    }

    private Object sendRoom(Req r) {
        State.User u = Api.user(st, r);
        Map<String, Object> room = room(r.get("roomId"));
        BigDecimal money = Api.money(r.get("money"));
        if (money.compareTo(BigDecimal.valueOf((Integer) room.get("redMin"))) < 0
                || money.compareTo(BigDecimal.valueOf((Integer) room.get("redMax"))) > 0) {
            throw new Fail(Api.ERROR, "红包金额需在" + room.get("redMin") + "到" + room.get("redMax") + "元之间");
        }
        int num = r.getInt("num", 7);
        Map<String, Object> p;
        synchronized (st) {
            p = newPacket(u, "room", String.valueOf(room.get("id")), (String) room.get("gameType"), money, num,
                    r.get("mine"), r.getInt("rateType", 1), r.get("title", "恭喜发财"), (Integer) room.get("redInvalid"));
        }
        return Api.ok(sent(p), "发送成功");
    }

    private Object sendGroup(Req r) {
        State.User u = Api.user(st, r);
        String groupId = Api.need(r, "groupId", "缺少群");
        Map<String, Object> g = groupGame(groupId);
        if ((Integer) g.get("state") != 1) {
            throw new Fail(Api.ERROR, "本群未开启游戏");
        }
        BigDecimal money = Api.money(r.get("money"));
        if (money.compareTo(BigDecimal.valueOf(5)) < 0 || money.compareTo(BigDecimal.valueOf(1000)) > 0) {
            throw new Fail(Api.ERROR, "红包金额需在5到1000元之间");
        }
        Map<String, Object> p;
        synchronized (st) {
            p = newPacket(u, "group", groupId, (String) g.get("gameType"), money, r.getInt("num", 7), r.get("mine"),
                    r.getInt("rateType", 1), r.get("title", "恭喜发财"), 300);
        }
        return Api.ok(sent(p), "发送成功");
    }

    private Map<String, Object> sent(Map<String, Object> p) {
        BigDecimal got = BigDecimal.ZERO;
        List<Map<String, Object>> grabs = st.where("gameGrabs", "packetId", p.get("id"));
        for (Map<String, Object> g : grabs) {
            got = got.add((BigDecimal) g.get("money"));
        }
        return Api.map("id", p.get("id"), "roomId", p.get("where"), "sendId", p.get("sendId"), "sendType", 1,
                "sendTime", p.get("sendTime"), "mine", mineText(p), "money", ((BigDecimal) p.get("money")).toPlainString(),
                "num", String.valueOf(p.get("num")), "overTime", p.get("overTime"), "receiveMoney", got.toPlainString(),
                "receiveNum", String.valueOf(grabs.size()), "robotState", "0", "state", p.get("state"),
                "title", p.get("title"), "updateTime", State.now());
    }

    /** 1 when the grab is someone else's that did not win (packState 0); the sender's own grab never counts. */
    private static int lost(Map<String, Object> p, Map<String, Object> g) {
        return p.get("sendId").equals(g.get("userId")) ? 0 : 1 - (Integer) g.get("packState");
    }

    private static String mineText(Map<String, Object> p) {
        StringBuilder b = new StringBuilder();
        for (Object m : (List<?>) p.get("mine")) {
            b.append(b.length() == 0 ? "" : ",").append(m);
        }
        return b.toString();
    }

    private void expire(Map<String, Object> p) {
        if ((Integer) p.get("state") == 0
                && System.currentTimeMillis() > (Long) p.get("sendMillis") + (Integer) p.get("invalid") * 1000L) {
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
                st.move(sender, left, "4", "游戏", "游戏红包过期退回").put("gameType", "4-" + p.get("scope"));
            }
        }
    }

    /** A bullfight stake unit: the packet's money per share. */
    private static BigDecimal unit(Map<String, Object> p) {
        return ((BigDecimal) p.get("money")).divide(BigDecimal.valueOf((Integer) p.get("num")), 2, RoundingMode.HALF_UP);
    }

    /** Bullfight odds by the winner's points: bull-bull 3, 7 to 9 points 2, else 1. */
    static int odds(int points) {
        return points == 10 ? 3 : points >= 7 ? 2 : 1;
    }

    /** Bullfight points of an amount: its last digit, 0 counting as 10. */
    static int bull(BigDecimal v) {
        int last = v.movePointRight(2).toBigInteger().mod(java.math.BigInteger.TEN).intValue();
        return last == 0 ? 10 : last;
    }

    /**
     * Grabs a share; mine clearance and bullfight settle between grabber and sender at once. In bullfight the
     * last share is the banker's (the sender's): the others take the shares before it.
     */
    private Object grab(Req r, String scope, String id) {
        State.User u = Api.user(st, r);
        synchronized (st) {
            Map<String, Object> p = st.find("gamePackets", id);
            if (p == null || !scope.equals(p.get("scope"))) {
                throw new Fail("6003", "红包不存在");
            }
            expire(p);
            boolean bankerIn = false;
            for (Map<String, Object> g : st.where("gameGrabs", "packetId", p.get("id"))) {
                if (u.userId.equals(g.get("userId"))) {
                    throw new Fail("6008", "已领取过该红包");
                }
                bankerIn |= String.valueOf(p.get("sendId")).equals(g.get("userId"));
            }
            if ((Integer) p.get("state") == 2) {
                throw new Fail("6003", "红包已过期");
            }
            @SuppressWarnings("unchecked")
            List<BigDecimal> shares = (List<BigDecimal>) p.get("shares");
            BigDecimal money = (BigDecimal) p.get("money");
            String type = (String) p.get("gameType");
            boolean self = u.userId.equals(p.get("sendId"));
            if (shares.isEmpty() || (BULL.equals(type) && !self && !bankerIn && shares.size() == 1)) {
                throw new Fail("6004", "手慢了，红包派完了");
            }
            BigDecimal stake = MINE.equals(type) && !self ? money.multiply(BigDecimal.valueOf((Double) p.get("rate")))
                    : BULL.equals(type) && !self ? unit(p).multiply(BigDecimal.valueOf(3)) : BigDecimal.ZERO;
            stake = stake.setScale(2, RoundingMode.HALF_UP);
            if (u.balance.compareTo(stake) < 0) {
                throw new Fail(Api.ERROR, "余额不足" + stake.toPlainString() + "元，无法抢包");
            }
            BigDecimal share = shares.remove(BULL.equals(type) && self ? shares.size() - 1 : 0);
            if (shares.isEmpty()) {
                p.put("state", 1);
            }
            st.move(u, share, "4", "游戏", "抢游戏红包").put("gameType", "4-" + scope);
            int packState = 0;
            BigDecimal pay = BigDecimal.ZERO;
            State.User sender = st.users.get(String.valueOf(p.get("sendId")));
            if (MINE.equals(type) && !self) {
                int last = share.movePointRight(2).toBigInteger().mod(java.math.BigInteger.TEN).intValue();
                if (((List<?>) p.get("mine")).contains(last)) {
                    packState = 1;
                    pay = stake;
                }
            } else if (BULL.equals(type) && !self) {
                @SuppressWarnings("unchecked")
                BigDecimal bankerShare = ((List<BigDecimal>) p.get("all")).get((Integer) p.get("num") - 1);
                int mineBull = bull(share);
                int bankerBull = bull(bankerShare);
                if (mineBull <= bankerBull) {
                    packState = 1;
                    pay = unit(p).multiply(BigDecimal.valueOf(odds(bankerBull))).setScale(2, RoundingMode.HALF_UP);
                } else {
                    pay = unit(p).multiply(BigDecimal.valueOf(odds(mineBull))).setScale(2, RoundingMode.HALF_UP)
                            .min(sender == null ? BigDecimal.ZERO : sender.balance).negate();
                }
            }
            if (pay.signum() != 0 && sender != null) {
                st.move(u, pay.negate(), "4", "游戏", pay.signum() > 0 ? "中雷赔付" : "牛牛赢").put("gameType", "4-" + scope);
                st.move(sender, pay, "4", "游戏", pay.signum() > 0 ? "中雷收入" : "牛牛输").put("gameType", "4-" + scope);
            }
            st.add("gameGrabs", "packetId", p.get("id"), "scope", scope, "where", p.get("where"), "userId", u.userId,
                    "userName", u.userName, "userPic", u.userPic, "money", share, "packState", packState,
                    "payOdds", pay, "bull", bull(share), "receiveTime", State.now());
        }
        return Api.ok(null, "领取成功");
    }

    private List<Map<String, Object>> grabRows(Map<String, Object> p) {
        List<Map<String, Object>> grabs = st.where("gameGrabs", "packetId", p.get("id"));
        BigDecimal max = null;
        BigDecimal min = null;
        for (Map<String, Object> g : grabs) {
            BigDecimal m = (BigDecimal) g.get("money");
            max = max == null || m.compareTo(max) > 0 ? m : max;
            min = min == null || m.compareTo(min) < 0 ? m : min;
        }
        boolean done = (Integer) p.get("state") != 0;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : grabs) {
            BigDecimal m = (BigDecimal) g.get("money");
            out.add(Api.map("recMoney", m.toPlainString(), "banker", p.get("sendId").equals(g.get("userId")) ? 1 : 0,
                    "maxOrMin", done && m.equals(max) ? 2 : done && m.equals(min) ? 1 : 0,
                    "recUserName", g.get("userName"), "NNnum", String.valueOf(g.get("bull")), "userId", g.get("userId"),
                    "receiveTime", g.get("receiveTime"), "welfareMoney", "0", "welfareNumState", 0,
                    "userPic", g.get("userPic"), "packState", g.get("packState"),
                    "receiveType", p.get("sendId").equals(g.get("userId")) ? 1 : 0));
        }
        return out;
    }

    /** Shared detail (GameGetRedPackEntity / TeamRedPackGameMineClearanceDetailEntity). */
    private Map<String, Object> detail(Map<String, Object> p, State.User u) {
        expire(p);
        List<Map<String, Object>> rows = grabRows(p);
        BigDecimal all = BigDecimal.ZERO;
        int win = 0;
        int fail = 0;
        String mine = null;
        for (Map<String, Object> g : st.where("gameGrabs", "packetId", p.get("id"))) {
            all = all.add((BigDecimal) g.get("money"));
            win += (Integer) g.get("packState");
            fail += lost(p, g);
            if (u.userId.equals(g.get("userId"))) {
                mine = ((BigDecimal) g.get("money")).toPlainString();
            }
        }
        return Api.map("money", ((BigDecimal) p.get("money")).toPlainString(), "state", p.get("state"),
                "sendUserName", p.get("sendName"), "userPic", p.get("sendImage"), "uerId", p.get("sendId"),
                "recAllMoney", all.toPlainString(), "num", p.get("num"), "receivNum", rows.size(),
                "receiveState", mine == null ? 0 : 1, "redInvalid", p.get("invalid"), "nowDate", System.currentTimeMillis(),
                "isContinue", (Integer) p.get("state") == 0 ? "1" : "0", "mine", mineText(p),
                "sendFaiNum", String.valueOf(fail), "sendWinNum", String.valueOf(win),
                "currentUserMoney", mine == null ? "0" : mine, "currentUserWelfareMoney", "0",
                "currentUserWelfareMoneyState", 0, "title", p.get("title"), "content", p.get("title"),
                "receivList", rows);
    }

    private Object roomInfo(Req r) {
        State.User u = Api.user(st, r);
        synchronized (st) {
            Map<String, Object> p = st.find("gamePackets", r.get("redId"));
            if (p == null) {
                throw new Fail(Api.ERROR, "红包不存在");
            }
            Map<String, Object> d = detail(p, u);
            d.put("nowDate", State.now());
            return Api.ok(d);
        }
    }

    private Object groupInfo(Req r) {
        State.User u = Api.user(st, r);
        synchronized (st) {
            Map<String, Object> p = st.find("gamePackets", r.get("redId"));
            if (p == null || !"group".equals(p.get("scope"))) {
                throw new Fail(Api.ERROR, "红包不存在");
            }
            Map<String, Object> d = detail(p, u);
            // the team detail counts down to the packet's end: redInvalid - nowDate in milliseconds
            d.put("redInvalid", (Long) p.get("sendMillis") + (Integer) p.get("invalid") * 1000L);
            return Api.ok(d);
        }
    }

    /** The room's packets after redId (0 or empty: the latest), as chat rows. */
    private Object chatList(Req r, boolean bullOnly) {
        State.User u = Api.user(st, r);
        String room = String.valueOf(r.getInt("roomId", 0));
        int after = r.getInt("redId", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (st) {
            for (Map<String, Object> p : st.where("gamePackets", "where", room)) {
                if (!"room".equals(p.get("scope")) || (Integer) p.get("id") <= after
                        || (bullOnly && !BULL.equals(p.get("gameType")))) {
                    continue;
                }
                expire(p);
                boolean got = false;
                int win = 0;
                int fail = 0;
                List<Map<String, Object>> grabs = st.where("gameGrabs", "packetId", p.get("id"));
                for (Map<String, Object> g : grabs) {
                    got |= u.userId.equals(g.get("userId"));
                    win += (Integer) g.get("packState");
                    fail += lost(p, g);
                }
                out.add(Api.map("id", p.get("id"), "sendRedPakId", p.get("id"), "roomId", p.get("where"),
                        "userId", p.get("sendId"), "sendId", p.get("sendId"), "userName", p.get("sendName"),
                        "sendName", p.get("sendName"), "userPic", p.get("sendImage"), "sendImage", p.get("sendImage"),
                        "content", MINE.equals(p.get("gameType")) ? p.get("title") + "-" + mineText(p) : p.get("title"),
                        "money", ((BigDecimal) p.get("money")).toPlainString(), "num", p.get("num"), "isReceive", got ? 1 : 0, "rateType", p.get("rateType"),
                        "redType", Integer.parseInt((String) p.get("gameType")), "sendType", 1, "state", p.get("state"),
                        "sendTime", p.get("sendTime"), "overTime", p.get("overTime"), "NNNum", "",
                        "sendFaiNum", fail, "sendWinNum", win));
            }
        }
        return Api.list(Api.slice(out, Math.max(0, out.size() - 50), 50), out.size());
    }

    private Object roomReceiveDetails(Req r) {
        Api.user(st, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.where("gameGrabs", "packetId", r.get("redId"))) {
            out.add(Api.map("receiveId", g.get("userId"), "receiveTime", g.get("receiveTime"),
                    "money", ((BigDecimal) g.get("money")).toPlainString(),
                    "payOdds", ((BigDecimal) g.get("payOdds")).toPlainString()));
        }
        return Api.list(out);
    }

    private static boolean inDates(Object time, String from, String to) {
        String day = String.valueOf(time).substring(0, 10);
        from = asDay(from);
        to = asDay(to);
        return (from == null || from.isEmpty() || day.compareTo(from.length() > 10 ? from.substring(0, 10) : from) >= 0)
                && (to == null || to.isEmpty() || day.compareTo(to.length() > 10 ? to.substring(0, 10) : to) <= 0);
    }

    /** A bound given as epoch milliseconds (the team record screens send these; 0 is no bound) as its day. */
    private static String asDay(String bound) {
        if (bound == null || !bound.matches("\\d+")) {
            return bound;
        }
        long ms = Long.parseLong(bound);
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** The caller's sent packets in a room or team (packageType 1) or grabbed ones (2), with totals. */
    private Object hall(Req r, String scope, String where) {
        State.User u = Api.user(st, r);
        String kind = kind(r.get("gameType", ""));
        boolean grabbed = "2".equals(r.get("packageType")) || "receive".equals(r.get("packageType"));
        List<Map<String, Object>> out = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        synchronized (st) {
            for (Map<String, Object> p : Api.reversed(st.table("gamePackets"))) {
                if (!scope.equals(p.get("scope")) || (where != null && !where.isEmpty() && !where.equals(p.get("where")))
                        || (!kind.isEmpty() && !kind.equals(p.get("gameType")))
                        || !inDates(p.get("sendTime"), r.get("startDate"), r.get("endDate"))) {
                    continue;
                }
                List<Map<String, Object>> details = new ArrayList<>();
                boolean mine = u.userId.equals(p.get("sendId"));
                for (Map<String, Object> g : st.where("gameGrabs", "packetId", p.get("id"))) {
                    if (!grabbed || u.userId.equals(g.get("userId"))) {
                        details.add(Api.map("receiveId", g.get("userId"), "receiveTime", g.get("receiveTime"),
                                "money", ((BigDecimal) g.get("money")).toPlainString(),
                                "payOdds", ((BigDecimal) g.get("payOdds")).toPlainString()));
                        if (grabbed) {
                            sum = sum.add((BigDecimal) g.get("money"));
                            mine = true;
                        }
                    }
                }
                if (!mine) {
                    continue;
                }
                if (!grabbed) {
                    sum = sum.add((BigDecimal) p.get("money"));
                }
                out.add(Api.map("id", String.valueOf(p.get("id")), "gameName", gameName((String) p.get("gameType")),
                        "groupId", p.get("where"), "sendId", p.get("sendId"), "sendName", p.get("sendName"),
                        "sendTime", p.get("sendTime"), "num", p.get("num"),
                        "money", ((BigDecimal) p.get("money")).toPlainString(), "isVisible", false,
                        "GameSummaryDetailEntityList", details));
            }
        }
        Map<String, Object> page = Api.ok(Api.map("sumMoney", sum.toPlainString(),
                "resultList", Api.slice(out, r.getInt("startRow", 0), r.getInt("pageSize", 0))));
        // The count of all matching packets tells the app whether a further page follows.
        page.put("totalCount", out.size());
        return page;
    }

    private String gameName(String type) {
        for (Map<String, Object> t : st.table("gameTypes")) {
            if (type.equals(t.get("gameType"))) {
                return (String) t.get("gameName");
            }
        }
        return "";
    }

    private Object helpArticles(Req r) {
        List<Map<String, Object>> rows = st.where("helpArticles", "classifyId", r.getInt("classifyId", 0));
        return Api.page(rows, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    private Map<String, Object> contentRow(Map<String, Object> p, Map<String, Object> g) {
        return Api.map("groupId", p.get("where"), "id", g.get("id"), "money", g.get("money"), "packHand", 0,
                "packState", g.get("packState"), "payOdds", g.get("payOdds"), "receiveId", g.get("userId"),
                "receiveImage", g.get("userPic"), "receiveName", g.get("userName"), "receiveTime", g.get("receiveTime"),
                "receiveType", p.get("sendId").equals(g.get("userId")) ? 1 : 0, "sendRecordId", p.get("id"), "sendTime", p.get("sendTime"));
    }

    /** A member's sent (or grabbed) team game packets with their grabs. */
    private Object groupRecords(Req r, boolean sent) {
        State.User caller = Api.user(st, r);
        String who = r.get("queryUserId", caller.userId);
        String groupId = r.get("groupId", "");
        List<Map<String, Object>> out = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        synchronized (st) {
            for (Map<String, Object> p : Api.reversed(st.table("gamePackets"))) {
                if (!"group".equals(p.get("scope")) || (!groupId.isEmpty() && !groupId.equals(p.get("where")))
                        || !inDates(p.get("sendTime"), r.get("startDate"), r.get("endDate"))) {
                    continue;
                }
                expire(p);
                List<Map<String, Object>> contents = new ArrayList<>();
                BigDecimal got = BigDecimal.ZERO;
                boolean take = sent && who.equals(p.get("sendId"));
                List<Map<String, Object>> grabs = st.where("gameGrabs", "packetId", p.get("id"));
                for (Map<String, Object> g : grabs) {
                    got = got.add((BigDecimal) g.get("money"));
                    if (sent || who.equals(g.get("userId"))) {
                        contents.add(contentRow(p, g));
                    }
                    if (!sent && who.equals(g.get("userId"))) {
                        take = true;
                        sum = sum.add((BigDecimal) g.get("money"));
                    }
                }
                if (!take) {
                    continue;
                }
                if (sent) {
                    sum = sum.add((BigDecimal) p.get("money"));
                }
                out.add(Api.map("detailContentEntities", contents, "groupId", p.get("where"), "id", p.get("id"),
                        "mine", mineText(p), "money", p.get("money"), "num", String.valueOf(p.get("num")),
                        "overTime", p.get("overTime"), "rate", BigDecimal.valueOf((Double) p.get("rate")),
                        "rateId", p.get("rateType"), "receiveMoney", got, "receiveNum", String.valueOf(grabs.size()),
                        "robotState", 0, "sendId", p.get("sendId"), "sendImage", p.get("sendImage"),
                        "sendName", p.get("sendName"), "sendTime", p.get("sendTime"), "sendType", 1,
                        "state", p.get("state"), "thunderNum", ((List<?>) p.get("mine")).size(),
                        "title", p.get("title"), "isVisible", false));
            }
        }
        return Api.ok(Api.map("groupGameRedPackSendRecords", Api.slice(out, r.getInt("startRow", 0), r.getInt("pageSize", 0)),
                "moneySum", sum, "totalCount", out.size()));
    }

    private Object groupPackDetail(Req r) {
        Api.user(st, r);
        Map<String, Object> p = st.find("gamePackets", r.get("sendPackId"));
        if (p == null) {
            throw new Fail(Api.ERROR, "红包不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.where("gameGrabs", "packetId", p.get("id"))) {
            out.add(contentRow(p, g));
        }
        return Api.list(out);
    }

    /** The caller's totals in a team's games between two dates. */
    private Object groupTotals(Req r) {
        State.User u = Api.user(st, r);
        String groupId = r.get("groupId", "");
        BigDecimal sent = BigDecimal.ZERO;
        BigDecimal got = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal won = BigDecimal.ZERO;
        BigDecimal avoid = BigDecimal.ZERO;
        synchronized (st) {
            for (Map<String, Object> p : st.table("gamePackets")) {
                if (!"group".equals(p.get("scope")) || (!groupId.isEmpty() && !groupId.equals(p.get("where")))
                        || !inDates(p.get("sendTime"), r.get("startDate"), r.get("endDate"))) {
                    continue;
                }
                boolean mine = u.userId.equals(p.get("sendId"));
                if (mine) {
                    sent = sent.add((BigDecimal) p.get("money"));
                }
                for (Map<String, Object> g : st.where("gameGrabs", "packetId", p.get("id"))) {
                    BigDecimal pay = (BigDecimal) g.get("payOdds");
                    if (u.userId.equals(g.get("userId"))) {
                        got = got.add((BigDecimal) g.get("money"));
                        if (mine) {
                            avoid = avoid.add((BigDecimal) g.get("money"));
                        }
                        paid = paid.add(pay.max(BigDecimal.ZERO));
                        won = won.add(pay.min(BigDecimal.ZERO).negate());
                    } else if (mine) {
                        won = won.add(pay.max(BigDecimal.ZERO));
                        paid = paid.add(pay.min(BigDecimal.ZERO).negate());
                    }
                }
            }
        }
        return Api.ok(Api.map("sendMoneySum", sent.toPlainString(), "recevieMoneySum", got.toPlainString(),
                "payMoney", paid.toPlainString(), "winSumMoney", won.toPlainString(), "avoidDeathMoney", avoid.toPlainString()));
    }
}
