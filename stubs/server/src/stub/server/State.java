// Stands in for the app's API server database: accounts, sessions, SMS codes, content and records, in memory.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class State {

    public final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);

    /** Server settings an operator would set (login switch, channel tag, invitation rule ...). */
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    /** Accounts by user id. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Accounts by login token. */
    public final Map<String, User> sessions = new ConcurrentHashMap<>();
    /** Issued SMS codes by phone number. */
    public final Map<String, Sms> smsCodes = new ConcurrentHashMap<>();
    /** Picture codes by the app's request id, each shown once by getSmsAttach and used by one SMS request. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Every SMS handed to the gateway: "phone code". */
    public final List<String> outbox = new ArrayList<>();

    /** Named tables of records (banners, notices, red packets, wallet records ...). */
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();

    public static final class Sms {
        public String code;
        public long expires;
    }

    public static final class User {
        public String userId;
        public String phone;
        public String password;
        public String userName;
        public String realName = "";
        public String gender = "";
        public String userPic = "";
        public String introduce = "";
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);
        public BigDecimal frozen = BigDecimal.ZERO.setScale(2);
        public String payPassword;
        public int payPwdErrors;
        public int star = 1;
        public String inviteCode;
        public String invitedBy;
        public String createDate;
        public String imToken;
        public String token;
        public String deviceId = "";
        public String deviceName = "";
        public int deviceLock;
        public String lastLoginDate;
        public int outCount;
        public long loginTime;
    }

    public State() {
        settings.put("loginSwitch", System.getProperty("stub.loginSwitch", "-1"));
        settings.put("channel", System.getProperty("stub.channel", "wukongtest"));
        settings.put("regInvite", System.getProperty("stub.regInvite", "0"));
        settings.put("appVersion", System.getProperty("stub.appVersion", "1.0.0"));
        settings.put("appBuild", System.getProperty("stub.appBuild", "1"));
        settings.put("gameIsShow", "1");
        settings.put("maxPwdErrCount", "5");
        settings.put("outMaxCount", "3");
        Catalog.fill(this);
    }

    /** The newest code the SMS gateway sent to the phone, or null (what a run reads from the outbox). */
    public String lastSmsCode(String phone) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) {
                String[] e = outbox.get(i).split(" ");
                if (e[0].equals(phone)) {
                    return e[1];
                }
            }
        }
        return null;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public int nextInt() {
        return (int) ids.incrementAndGet();
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<List<Map<String, Object>>> tables() {
        return new ArrayList<>(tables.values());
    }

    /** Adds a record (fields as key, value pairs) with a fresh "id" unless one is given. */
    public Map<String, Object> add(String table, Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextInt());
        for (int i = 0; i + 1 < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        synchronized (this) {
            table(table).add(row);
        }
        return row;
    }

    public synchronized Map<String, Object> find(String table, Object id) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** Rows whose field equals the value (compared as text). */
    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                out.add(row);
            }
        }
        return out;
    }

    public User byPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** Moves money into (positive) or out of (negative) the user's balance and keeps a wallet record. */
    public synchronized Map<String, Object> move(User u, BigDecimal amount, String accType, String accTypeName, String memo) {
        u.balance = u.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
        boolean in = amount.signum() >= 0;
        return add("wallet", "userId", u.userId, "userPhone", u.phone,
                "amountIn", in ? amount.doubleValue() : 0.0, "amountOut", in ? 0.0 : amount.negate().doubleValue(),
                "balance", u.balance.doubleValue(), "accType", accType, "accTypeName", accTypeName,
                "memo", memo, "operDate", now(), "operId", u.userId, "orderId", "O" + nextId(),
                "issueId", "", "gameType", "", "gameTypeName", "");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
