// Stands in for the app's API server account part: start config, update check, menu, banners, register, SMS, login, logout.
package stub.server;

import stub.server.im.ImService;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private static final long SMS_VALID_MS = 5 * 60 * 1000L;

    private final State st;

    AccountApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        // The operator's customer-service account (star 9), listed as customer service in contacts and teams.
        newUser(st.settings.getOrDefault("staffPhone", "19900000000"), token(), "在线客服").star = 9;
        s.route("frontEnd/appConfig", this::appConfig);
        s.route("frontEnd/queryNewVersion", this::newVersion);
        s.route("frontEnd/queryVersionControlList", this::versionList);
        s.route("frontEnd/queryUserMenu", this::userMenu);
        s.route("frontEnd/queryBannerAd", this::bannerAd);
        s.route("frontEnd/queryLoginSwitch", r -> Api.ok(Api.map("isOpenLoginSwitch", st.settings.get("loginSwitch"))));
        s.route("frontEnd/querySystemInfo", r -> Api.ok(Api.map("gameIsShow", st.settings.get("gameIsShow"),
                "gameCollectIsShow", st.settings.get("gameIsShow"))));
        s.route("frontEnd/queryExplainWordByType", this::explainWord);
        s.route("frontEnd/userRegCheckInvitationCode", r -> Api.ok(Api.map("isOpenRegInvite",
                Integer.parseInt(st.settings.get("regInvite")))));
        s.route("frontEnd/getSmsAttach", this::smsAttach);
        s.route("frontEnd/sendSMVerificationCode", this::sendSms);
        s.route("frontEnd/userRegCheck", this::regCheck);
        s.route("frontEnd/userReg", this::userReg);
        s.route("frontEnd/login", this::login);
        s.route("frontEnd/smsLogin", this::smsLogin);
        s.route("frontEnd/updateUserPassword", this::updatePassword);
        s.route("frontEnd/logout", this::logout);
        s.route("frontEnd/queryUserCommonInfo", r -> Api.ok(userInfo(st, Api.user(st, r))));
    }

    /** The start configuration file, read by the app as plain JSON (not in an ApiResult). */
    private Object appConfig(Req r) {
        return Api.map("kquetest", st.settings.get("channel"), "image", "");
    }

    private Object newVersion(Req r) {
        Map<String, Object> v = latest(r.get("appType", "1"));
        if (v == null) {
            throw new Fail(Api.ERROR, "暂无版本信息");
        }
        return Api.ok(Api.map("appVersion", v.get("version"), "appBuildVersion", v.get("build"),
                "appDes", v.get("updateLog"), "appHasChanged", "1".equals(v.get("updateType")) ? 1 : 0,
                "appName", "app", "appSize", 0.0, "appSubName", "", "appType", 1,
                "appUrl", v.get("updateAddress"), "createTime", v.get("updateTime"),
                "customerImg", "", "customerName", "", "qnyInAddress", ""));
    }

    private Map<String, Object> latest(String appType) {
        Map<String, Object> best = null;
        for (Map<String, Object> v : st.table("versions")) {
            // state "0": published (the app's update check reads it so).
            if ("0".equals(v.get("state")) && appType.equals(v.get("appType"))) {
                best = v;
            }
        }
        return best;
    }

    private Object versionList(Req r) {
        String type = r.get("appType", "1");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : Api.reversed(st.table("versions"))) {
            if (type.equals(v.get("appType"))) {
                out.add(v);
            }
        }
        return Api.list(out);
    }

    private Object userMenu(Req r) {
        int star = r.getInt("starId", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : st.table("menuTabs")) {
            if ((Integer) m.get("minStar") <= star || star == 0) {
                out.add(Api.map("id", m.get("id"), "sort", m.get("sort"), "menuName", m.get("menuName"),
                        "menuState", m.get("menuState")));
            }
        }
        return Api.list(out);
    }

    private Object bannerAd(Req r) {
        String location = r.get("location", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : st.table("banners")) {
            if (location.isEmpty() || location.equals(String.valueOf(b.get("location")))) {
                out.add(b);
            }
        }
        return Api.list(out);
    }

    private Object explainWord(Req r) {
        String type = Api.need(r, "type", "缺少类型");
        List<Map<String, Object>> rows = st.where("explain", "type", type);
        if (rows.isEmpty()) {
            throw new Fail(Api.ERROR, "没有该说明");
        }
        return Api.ok(rows.get(0));
    }

    /** A picture of a random 4-digit code kept under the app's request id (ID). */
    private Object smsAttach(Req r) {
        String code = String.format("%04d", st.random.nextInt(10000));
        st.captchas.put(Api.need(r, "ID", "缺少ID"), code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 18, 30);
        g.dispose();
        return FileApi.png(img);
    }

    /**
     * Checks the picture code shown under the request id (id, attachCode), then issues a random 6-digit code
     * and hands it to the SMS gateway (the server's own output).
     */
    private Object sendSms(Req r) {
        String mobile = phone(r.get("mobile"));
        String attach = st.captchas.remove(r.get("id", ""));
        if (attach == null || !attach.equals(r.get("attachCode", "").trim())) {
            throw new Fail(Api.ERROR, "图形验证码错误");
        }
        String code = String.format("%06d", st.random.nextInt(1000000));
        State.Sms sms = new State.Sms();
        sms.code = code;
        sms.expires = System.currentTimeMillis() + SMS_VALID_MS;
        st.smsCodes.put(mobile, sms);
        synchronized (st.outbox) {
            st.outbox.add(mobile + " " + code);
        }
        System.out.println("[sms-outbox] to " + mobile + ": verification code " + code);
        System.out.flush();
        return Api.ok(null, "验证码已发送");
    }

    static String phone(String p) {
        if (p == null || !p.trim().matches("1\\d{10}")) {
            throw new Fail(Api.ERROR, "请输入正确的手机号");
        }
        return p.trim();
    }

    /** Checks the code without using it up. */
    private void checkSms(String phone, String code) {
        State.Sms sms = st.smsCodes.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim())) {
            throw new Fail(Api.ERROR, "验证码错误");
        }
        if (System.currentTimeMillis() > sms.expires) {
            st.smsCodes.remove(phone);
            throw new Fail(Api.ERROR, "验证码已过期");
        }
    }

    private void useSms(String phone, String code) {
        checkSms(phone, code);
        st.smsCodes.remove(phone);
    }

    private State.User inviter(String code) {
        boolean required = "1".equals(st.settings.get("regInvite"));
        if (code == null || code.trim().isEmpty()) {
            if (required) {
                throw new Fail(Api.ERROR, "请输入邀请码");
            }
            return null;
        }
        for (State.User u : st.users.values()) {
            if (code.trim().equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        throw new Fail(Api.ERROR, "邀请码不存在");
    }

    private Object regCheck(Req r) {
        String phone = phone(r.get("userId"));
        if (st.byPhone(phone) != null) {
            throw new Fail(Api.ERROR, "该手机号已注册");
        }
        checkSms(phone, r.get("attach"));
        inviter(r.get("invitationCode"));
        return Api.ok(null);
    }

    private Object userReg(Req r) {
        String phone = phone(r.get("phone", r.get("userId")));
        String password = r.get("password");
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Fail(Api.ERROR, "密码为6-20位");
        }
        State.User inviter;
        State.User u;
        synchronized (st) {
            if (st.byPhone(phone) != null) {
                throw new Fail(Api.ERROR, "该手机号已注册");
            }
            checkSms(phone, r.get("attach"));
            inviter = inviter(r.get("invitationCode"));
            st.smsCodes.remove(phone);
            u = newUser(phone, password, r.get("userName", "用户" + phone.substring(7)));
            u.invitedBy = inviter == null ? null : inviter.userId;
        }
        if (inviter != null) {
            st.add("invites", "inviterId", inviter.userId, "userId", u.userId, "phone", u.phone, "createTime", u.createDate);
            BigDecimal reward = new BigDecimal(st.settings.getOrDefault("inviteReward", "0"));
            if (reward.signum() > 0) {
                st.move(inviter, reward, "6", "邀请奖励", "邀请 " + u.phone);
            }
        }
        StubServer.log("registered user " + u.userId + " phone " + u.phone);
        return Api.ok(session(u, r), "注册成功");
    }

    /** A new account, also made in the IM service (accid: the user id, with its own IM token). */
    private State.User newUser(String phone, String password, String name) {
        State.User u = new State.User();
        u.userId = st.nextId();
        u.phone = phone;
        u.password = password;
        u.userName = name;
        u.inviteCode = Integer.toString(Integer.parseInt(u.userId) * 7 + 100000, 36).toUpperCase();
        u.createDate = State.now();
        u.imToken = token();
        st.users.put(u.userId, u);
        ImService.createAccount(u.userId, u.imToken, u.userName);
        return u;
    }

    private Object login(Req r) {
        String phone = r.get("phoneNumber", "").trim();
        State.User u = st.byPhone(phone);
        if (u == null) {
            throw new Fail(Api.ERROR, "该手机号未注册");
        }
        if (!u.password.equals(r.get("password"))) {
            throw new Fail(Api.ERROR, "账号或密码错误");
        }
        // A device-bound account (userDeviceid status 1) logs in by password only on its device; SMS login anywhere.
        if (u.deviceLock == 1 && !u.deviceId.isEmpty() && !u.deviceId.equals(r.get("deviceId", ""))) {
            throw new Fail(Api.ERROR, "账号已绑定其他设备，请使用短信验证码登录");
        }
        return Api.ok(session(u, r), "登录成功");
    }

    private Object smsLogin(Req r) {
        String phone = phone(r.get("mobileNum"));
        State.User u = st.byPhone(phone);
        if (u == null) {
            throw new Fail(Api.ERROR, "该手机号未注册");
        }
        useSms(phone, r.get("attach"));
        return Api.ok(session(u, r), "登录成功");
    }

    /** A new login: the previous session of the account ends (its token answers 1019 from now on). */
    private Map<String, Object> session(State.User u, Req r) {
        synchronized (st) {
            if (u.token != null) {
                st.sessions.remove(u.token);
            }
            u.token = token();
            st.sessions.put(u.token, u);
            u.lastLoginDate = State.now();
            u.loginTime = System.currentTimeMillis();
            if (u.deviceLock != 1) {
                u.deviceId = r.get("deviceId", "");
                u.deviceName = r.get("deviceName", "");
            }
        }
        return Api.map("token", u.token, "userInfo", userInfo(st, u));
    }

    private String token() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            b.append(Character.forDigit(st.random.nextInt(16), 16));
        }
        return b.toString();
    }

    private Object updatePassword(Req r) {
        String phone = phone(r.get("phone", r.get("userId")));
        State.User u = st.byPhone(phone);
        if (u == null) {
            throw new Fail(Api.ERROR, "该手机号未注册");
        }
        String pwd = r.get("password");
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) {
            throw new Fail(Api.ERROR, "密码为6-20位");
        }
        if (!pwd.equals(r.get("confirmPassword"))) {
            throw new Fail(Api.ERROR, "两次输入的密码不一致");
        }
        useSms(phone, r.get("attach"));
        synchronized (st) {
            u.password = pwd;
            if (u.token != null) {
                st.sessions.remove(u.token);
                u.token = null;
            }
        }
        return Api.ok(null, "密码修改成功");
    }

    private Object logout(Req r) {
        State.User u = Api.optUser(st, r);
        if (u != null) {
            synchronized (st) {
                st.sessions.remove(u.token);
                u.token = null;
            }
        }
        return Api.ok(null, "已退出登录");
    }

    /** The UserInfo the app reads. */
    static Map<String, Object> userInfo(State st, State.User u) {
        return Api.map("Id", u.userId, "userId", u.userId, "phone", u.phone, "userName", u.userName,
                "realName", u.realName, "gender", u.gender, "userPic", u.userPic, "createDate", u.createDate,
                "account", u.balance, "amount", u.balance.doubleValue(), "amountCanOut", u.balance,
                "surplus", u.balance.toPlainString(), "fozenAmount", u.frozen.toPlainString(),
                "isSetPayPwd", u.payPassword == null ? 0 : 1, "userStar", u.star, "userType", "1", "isTest", "0",
                "levelImg", "", "levelImgBig", "", "rakeOff", 0.0, "roomOrderRakeOffAmount", "0",
                "onlineTime", u.loginTime == 0 ? 0 : (System.currentTimeMillis() - u.loginTime) / 1000,
                "lastLoginDate", u.lastLoginDate, "endLoginDate", u.lastLoginDate, "lastLoginIp", "", "endLoginIp", "",
                "outMaxCount", st.settings.get("outMaxCount"), "outCount", String.valueOf(u.outCount), "email", "", "QQ", "",
                "thirdAccId", u.userId, "thirdToken", u.imToken, "thirdUserName", u.userName);
    }
}
