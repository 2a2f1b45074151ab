// Stands in for the app's API server wallet part: balances, recharge, withdrawal, wallet records, pay password, profile.
package stub.server;

import stub.server.im.ImService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WalletApi {

    private final State st;

    WalletApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        s.route("frontEnd/queryAccTypeList", this::accTypes);
        s.route("frontEnd/queryAccAmountLimitForFront", this::amountLimit);
        s.route("frontEnd/queryAccInBankListForType", r -> Api.list(st.table("passages")));
        s.route("frontEnd/selectAllBankList", r -> Api.list(st.table("banks")));
        s.route("frontEnd/createAccountInByOffLine", this::recharge);
        s.route("frontEnd/userAccOut", this::withdraw);
        s.route("frontEnd/queryUserAccInfoListForPage", this::records);
        s.route("frontEnd/updateWithdrawPassword", this::setPayPassword);
        s.route("frontEnd/checkAccountPassword", this::checkPayPassword);
        s.route("frontEnd/updateAccountPassword", this::changePayPassword);
        s.route("frontEnd/updateUserInfoForFront", this::updateUserInfo);
        s.route("frontEnd/profitAndLoss", this::profitAndLoss);
    }

    private Object accTypes(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.table("accTypes")) {
            out.add(Api.map("id", t.get("id"), "key", t.get("accType"), "value", t.get("accTypeName"),
                    "accType", t.get("accType"), "accTypeName", t.get("accTypeName")));
        }
        return Api.list(out);
    }

    /** Recharge and withdrawal bounds and the quick amounts; the app asks with accType 0 (recharge) or 1 (withdrawal). */
    private Object amountLimit(Req r) {
        int type = r.getInt("accType", 0) == 1 ? 2 : 1;
        String min = type == 2 ? st.settings.getOrDefault("outMin", "100") : st.settings.getOrDefault("inMin", "10");
        String[] quick = type == 2 ? new String[] {"100", "500", "1000"} : new String[] {"50", "100", "500"};
        List<Map<String, Object>> values = new ArrayList<>();
        for (int i = 0; i < quick.length; i++) {
            values.add(Api.map("limitValue", quick[i], "isSelect", i == 0));
        }
        return Api.ok(Api.map("accType", type, "accountType", String.valueOf(type), "minValue", min,
                "limitValue1", quick[0], "limitValue2", quick[1], "limitValue3", quick[2],
                "des", type == 2 ? "单笔最低提现" + min + "元" : "单笔最低充值" + min + "元", "limitValueList", values));
    }

    static String first(Req r, String... names) {
        for (String n : names) {
            String v = r.get(n);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return null;
    }

    /** Offline recharge: the report is checked against the chosen channel and waits for the operator (state 0). */
    private Object recharge(Req r) {
        State.User u = Api.user(st, r);
        BigDecimal amount = Api.money(first(r, "rechargeAmount", "amount", "money"));
        Map<String, Object> passage = st.find("passages", first(r, "bankId", "id"));
        if (passage == null) {
            throw new Fail(Api.ERROR, "请选择充值方式");
        }
        if (amount.compareTo(new BigDecimal((String) passage.get("inMin"))) < 0
                || amount.compareTo(new BigDecimal((String) passage.get("inMax"))) > 0) {
            throw new Fail(Api.ERROR, "充值金额需在" + passage.get("inMin") + "到" + passage.get("inMax") + "元之间");
        }
        st.add("recharges", "userId", u.userId, "amount", amount.toPlainString(), "bankId", passage.get("id"),
                "bankAccount", r.get("bankAccount", ""), "accInImg", r.get("accInImg", ""),
                "memo", r.get("appMemo", ""), "createTime", State.now(), "state", 0);
        return Api.ok(null, "提交成功");
    }

    /** Checks the pay password; a wrong one counts toward the lock (3137, then 1025 once locked). */
    void checkPay(State.User u, String password) {
        int max = Integer.parseInt(st.settings.get("maxPwdErrCount"));
        if (u.payPassword == null) {
            throw new Fail(Api.ERROR, "请先设置支付密码");
        }
        if (u.payPwdErrors >= max) {
            throw new Fail("1025", "支付密码错误次数过多，请重置支付密码",
                    Api.map("errPayPwdCount", u.payPwdErrors, "maxPwdErrCount", max));
        }
        if (!u.payPassword.equals(password)) {
            u.payPwdErrors++;
            throw new Fail(u.payPwdErrors >= max ? "1025" : Api.PAY_PWD,
                    "支付密码错误，还可尝试" + (max - u.payPwdErrors) + "次",
                    Api.map("errPayPwdCount", u.payPwdErrors, "maxPwdErrCount", max));
        }
        u.payPwdErrors = 0;
    }

    private Object withdraw(Req r) {
        State.User u = Api.user(st, r);
        BigDecimal amount = Api.money(first(r, "accOutAmount", "amount", "money", "outAmount"));
        BigDecimal min = new BigDecimal(st.settings.getOrDefault("outMin", "100"));
        if (amount.compareTo(min) < 0) {
            throw new Fail(Api.ERROR, "单笔最低提现" + min + "元");
        }
        synchronized (st) {
            checkPay(u, first(r, "accountPassword", "password", "payPassword"));
            int max = Integer.parseInt(st.settings.get("outMaxCount"));
            String today = State.today();
            int count = 0;
            for (Map<String, Object> w : st.where("withdrawals", "userId", u.userId)) {
                if (String.valueOf(w.get("createTime")).startsWith(today)) {
                    count++;
                }
            }
            if (count >= max) {
                throw new Fail(Api.ERROR, "今日提现次数已用完");
            }
            if (u.balance.compareTo(amount) < 0) {
                throw new Fail(Api.ERROR, "余额不足");
            }
            String type = first(r, "accType", "outType", "type");
            Map<String, Object> rec = st.move(u, amount.negate(), "2", "提现", "提现");
            st.add("withdrawals", "userId", u.userId, "amount", amount.toPlainString(), "outType", type,
                    "bankName", r.get("bankName", ""), "bankAccount", first(r, "bankAccount", "alipayId", "weChatId"),
                    "realName", first(r, "bankRealName", "realName", "alipayRealName", "weChatRealName"),
                    "img", r.get("accOutImg", ""), "orderId", rec.get("orderId"), "createTime", State.now(), "state", 0);
            u.outCount = count + 1;
        }
        return Api.ok(Api.map("errPayPwdCount", 0, "maxPwdErrCount", Integer.parseInt(st.settings.get("maxPwdErrCount"))),
                "提现申请已提交");
    }

    /** The caller's wallet records, newest first, by type and date when asked. */
    private Object records(Req r) {
        State.User u = Api.user(st, r);
        String type = first(r, "accType", "type");
        String from = first(r, "startDate", "beginDate");
        String to = first(r, "endDate");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : Api.reversed(st.where("wallet", "userId", u.userId))) {
            String date = String.valueOf(w.get("operDate"));
            if ((type == null || "0".equals(type) || type.equals(w.get("accType")))
                    && (from == null || date.compareTo(from) >= 0)
                    && (to == null || date.substring(0, 10).compareTo(to) <= 0)) {
                out.add(w);
            }
        }
        return Api.page(out, r.getInt("startRow", 0), r.getInt("pageSize", 0));
    }

    /** Sets the pay password the first time (changing one goes through the old password). */
    private Object setPayPassword(Req r) {
        State.User u = Api.user(st, r);
        String pwd = payPassword(r.get("newAccountPassword"));
        if (u.payPassword != null && u.payPwdErrors == 0) {
            throw new Fail(Api.ERROR, "已设置支付密码，请通过原密码修改");
        }
        u.payPassword = pwd;
        u.payPwdErrors = 0;
        return Api.ok(null, "支付密码设置成功");
    }

    static String payPassword(String p) {
        if (p == null || !p.matches("\\d{6}")) {
            throw new Fail(Api.ERROR, "支付密码为6位数字");
        }
        return p;
    }

    private Object checkPayPassword(Req r) {
        State.User u = Api.user(st, r);
        checkPay(u, r.get("accountPassword"));
        return Api.ok(Api.map("errPayPwdCount", 0, "maxPwdErrCount", Integer.parseInt(st.settings.get("maxPwdErrCount"))));
    }

    private Object changePayPassword(Req r) {
        State.User u = Api.user(st, r);
        String pwd = payPassword(r.get("newAccountPassword"));
        checkPay(u, r.get("oldAccountPassword"));
        u.payPassword = pwd;
        return Api.ok(null, "支付密码修改成功");
    }

    private Object updateUserInfo(Req r) {
        State.User u = Api.user(st, r);
        String name = r.get("updateUserName");
        if (name != null && !name.trim().isEmpty()) {
            if (name.trim().length() > 16) {
                throw new Fail(Api.ERROR, "昵称最多16个字");
            }
            u.userName = name.trim();
            ImService.createAccount(u.userId, u.imToken, u.userName);
        }
        if (r.get("realName") != null && !r.get("realName").isEmpty()) {
            u.realName = r.get("realName").trim();
        }
        if (r.get("gender") != null && !r.get("gender").isEmpty()) {
            u.gender = r.get("gender");
        }
        if (r.get("userPic") != null && !r.get("userPic").isEmpty()) {
            u.userPic = r.get("userPic");
        }
        return Api.ok(null, "修改成功");
    }

    /** Totals of the caller's game money between two dates, by game kind. */
    private Object profitAndLoss(Req r) {
        State.User u = Api.user(st, r);
        // The app sends the days as yyyyMMdd; the records keep yyyy-MM-dd.
        String from = r.get("startDate", "0000").replace("-", "");
        String to = r.get("endDate", "9999").replace("-", "");
        Map<String, Object> out = Api.map();
        String[][] kinds = {{"roomGame", "4-room"}, {"GroupGame", "4-group"}, {"XGame", "4-x"}};
        BigDecimal inAll = BigDecimal.ZERO;
        BigDecimal outAll = BigDecimal.ZERO;
        for (String[] k : kinds) {
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal outSum = BigDecimal.ZERO;
            for (Map<String, Object> w : st.where("wallet", "userId", u.userId)) {
                String date = String.valueOf(w.get("operDate")).substring(0, 10).replace("-", "");
                if (k[1].equals(w.get("gameType")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    in = in.add(BigDecimal.valueOf((Double) w.get("amountIn")));
                    outSum = outSum.add(BigDecimal.valueOf((Double) w.get("amountOut")));
                }
            }
            inAll = inAll.add(in);
            outAll = outAll.add(outSum);
            out.put(k[0], Api.map("totalRevenue", in.setScale(2).toPlainString(),
                    "totalExpenses", outSum.setScale(2).toPlainString(), "profitAndLoss", in.subtract(outSum).setScale(2)));
        }
        out.put("result", Api.map("totalRevenue", inAll.setScale(2).toPlainString(),
                "totalExpenses", outAll.setScale(2).toPlainString(), "profitAndLoss", inAll.subtract(outAll).setScale(2)));
        return Api.ok(out);
    }
}
