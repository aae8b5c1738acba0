/*
 * Stand-in for the vendor's HTTP API, the server behind the app's ApiService: accounts (codes sent by
 * "SMS" or "e-mail" go to this server's log), login tokens, third-party logins, feedback, help,
 * consumables, clean records, NPS, app versions, error infos, system settings, OTA versions and OSS
 * credentials. Registered into StandInServer; state in memory. Answers come in the app's ApiResponse
 * shape: {code, message, language, data}, code 0 for success.
 *
 * Tokens: a login token is AES.encrypt("secret@userId@key@iv") with the map library's own key; the app
 * sends AES.encrypt(userId) and AES.encrypt("secret@millis", key, iv), which this server reads back.
 * A secret replaced by a later login or a password change is an expired login (10050); a token that
 * can't be read is 10061.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ldrobot.base_library.utils.AES;
import com.sun.net.httpserver.HttpExchange;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VendorApi {

    static final int WRONG_CODE = 10001, ACCOUNT_EXISTS = 10002, NO_ACCOUNT = 10003, WRONG_PASSWORD = 10004,
            BAD_REQUEST = 10005, LOGIN_EXPIRED = 10050, LOGIN_AGAIN = 10061, THIRD_PARTY_BOUND = 13000;
    /** code types: 1 register, 2 login by code, 5 forgotten password, 6 third-party binding */
    static final int REGISTER = 1, LOGIN = 2, FORGOT = 5;
    static final long CODE_LIFE = 10 * 60_000L;

    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";

    private final PrintStream log;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, Pending> pending = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> cancellations = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> cleanRecords = new LinkedHashMap<>();
    private final Map<String, Map<String, Integer>> systemSettings = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> npsAnswers = new LinkedHashMap<>();
    private final Map<String, String> usnByCsn = new LinkedHashMap<>();
    private long nextId = 100001;

    // content the vendor keeps on its server
    private final List<Map<String, Object>> cancelReasons = new ArrayList<>();
    private final List<Map<String, Object>> problems = new ArrayList<>();
    private final List<Map<String, Object>> consumables = new ArrayList<>();
    private final Map<String, Map<String, Object>> errorInfos = new LinkedHashMap<>();
    private final Map<String, Object> nps = map("id", 1, "title", "How likely are you to recommend this robot to a friend?",
            "title2", "What could we do better?", "positive", "Very likely", "opposite", "Not likely");
    private final Map<String, Object> appVersion = map("isForce", 0, "platform", "2", "versionCode", 106,
            "versionId", 6, "versionName", "1.0.6", "versionTips", new ArrayList<>());
    private final Map<String, String> otaLatest = map2("station", "3", "lampBoard", "2");
    private final Map<String, Integer> settingDefaults = new LinkedHashMap<>();

    static final class User {
        String id, phone, email, userName, password, nickName, avatar, identity, qqOpenId, openId;
        String secret, key, iv, authCode;
        long lastUpdate;
    }

    static final class Code {
        String code;
        int type;
        long at;
        boolean checked;
    }

    /** a QQ/WeChat login not yet tied to an account */
    static final class Pending {
        int type;
        String thirdId, phone;
    }

    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(JsonObject in, HttpExchange exchange) throws Fail;
    }

    public VendorApi(PrintStream log) {
        this.log = log;
        cancelReasons.add(map("id", 1, "cancelFeedback", "I no longer use the robot", "isChecked", false));
        cancelReasons.add(map("id", 2, "cancelFeedback", "I have another account", "isChecked", false));
        cancelReasons.add(map("id", 3, "cancelFeedback", "Worried about my privacy", "isChecked", false));
        problems.add(map("title", "The robot does not connect to Wi-Fi",
                "instructionHtml", "<p>Use a 2.4 GHz network and keep the phone near the robot.</p>"));
        problems.add(map("title", "The robot does not charge",
                "instructionHtml", "<p>Clean the charging contacts and check the dock's power.</p>"));
        consumables.add(consumable(1, 1, "Main brush", "MainBrushTime", 300));
        consumables.add(consumable(2, 1, "Side brush", "SideBrushTime", 200));
        consumables.add(consumable(3, 1, "Filter", "FilterTime", 150));
        consumables.add(consumable(4, 1, "Mop", "MopTime", 180));
        consumables.add(consumable(5, 2, "Dust bag", "dustBoxTime", 600));
        errorInfos.put("1", errorInfo(1, "1", "Wheel stuck", "Lift the robot and clear the wheels."));
        errorInfos.put("2", errorInfo(2, "2", "Cliff sensor dirty", "Wipe the cliff sensors with a dry cloth."));
        errorInfos.put("3", errorInfo(3, "3", "Dust bin missing", "Put the dust bin back in place."));
        settingDefaults.put("VacuumOrSweep", 0);
        settingDefaults.put("VacuumBeforeMop", 0);
    }

    /** Registers the vendor paths into the server; returns the instance that answers them. */
    public static VendorApi register(StandInServer server) {
        VendorApi api = new VendorApi(System.out);
        api.routes(server);
        return api;
    }

    /** Registers the vendor paths into the server. */
    public void routes(StandInServer s) {
        on(s, "/api/login", (in, ex) -> {
            User u = find(first(str(in, "phone"), str(in, "email"), str(in, "userName")));
            if (u == null) throw new Fail(NO_ACCOUNT, "No such account");
            if (!u.password.equals(str(in, "password"))) throw new Fail(WRONG_PASSWORD, "Wrong password");
            return login(u);
        });
        on(s, "/api/loginByPhone", (in, ex) -> {
            String phone = str(in, "phone");
            check(phone, str(in, "code"), LOGIN);
            User u = find(phone);
            if (u == null) throw new Fail(NO_ACCOUNT, "No such account");
            return login(u);
        });
        on(s, "/api/verifyPhoneCode", (in, ex) -> send(str(in, "phone"), integer(in, "type"), "sms"));
        on(s, "/api/verifyEmailCode", (in, ex) -> send(str(in, "email"), integer(in, "type"), "mail"));
        on(s, "/api/checkPhoneCode", (in, ex) -> {
            String token = str(in, "accessToken");
            if (token == null) {
                check(str(in, "phone"), str(in, "phoneCode"), integer(in, "type"));
                return null;
            }
            // a third-party login tied to the account that owns this phone
            Pending p = pending(token);
            check(str(in, "phone"), str(in, "code"), integer(in, "type"));
            User u = find(str(in, "phone"));
            if (u == null) throw new Fail(NO_ACCOUNT, "No such account");
            link(u, p);
            pending.remove(token);
            return login(u);
        });
        on(s, "/api/checkEmailCode", (in, ex) -> {
            check(str(in, "email"), str(in, "emailCode"), integer(in, "type"));
            return null;
        });
        on(s, "/api/checkPhoneCodeForThird", (in, ex) -> {
            Pending p = pending(str(in, "accessToken"));
            check(str(in, "phone"), str(in, "code"), integer(in, "type"));
            if (find(str(in, "phone")) != null) throw new Fail(ACCOUNT_EXISTS, "This phone already has an account");
            p.phone = str(in, "phone");
            return null;
        });
        on(s, "/api/setPassword", (in, ex) -> {
            String token = str(in, "accessToken");
            Pending p = pending(token);
            if (p.phone == null) throw new Fail(WRONG_CODE, "Verify the phone first");
            User u = create(p.phone, null, str(in, "password"));
            link(u, p);
            pending.remove(token);
            return login(u);
        });
        on(s, "/api/registerByPhone", (in, ex) -> newAccount(str(in, "phone"), null, str(in, "password")));
        on(s, "/api/registerByEmail", (in, ex) -> newAccount(null, str(in, "email"), str(in, "password")));
        on(s, "/api/forgetPassword", (in, ex) -> {
            String account = str(in, "account");
            check(account, str(in, "code"), FORGOT);
            User u = find(account);
            if (u == null) throw new Fail(NO_ACCOUNT, "No such account");
            u.password = need(str(in, "password"));
            u.secret = null;
            codes.remove(key(account));
            return null;
        });
        on(s, "/api/editPassword", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            if (!u.password.equals(str(in, "oldPassword"))) throw new Fail(WRONG_PASSWORD, "Wrong password");
            u.password = need(str(in, "password"));
            return login(u);
        });
        on(s, "/api/thirdPartyLogins", (in, ex) -> {
            int type = integer(in, "type");
            String userId = str(in, "userId");
            // WeChat's server answers a code with its user's open ID: the part before the code's dot
            String thirdId = type + ":" + need(first(str(in, "accessToken"), str(in, "code"),
                    userId == null ? str(in, "token") : null)).replaceFirst("\\.[^.]*$", "");
            User owner = null;
            for (User u : users.values()) if (thirdId.equals(type == 1 ? u.qqOpenId : u.openId)) owner = u;
            if (userId != null) {
                // linking QQ or WeChat to the signed-in account
                User u = auth(userId, str(in, "token"));
                if (owner != null && owner != u) throw new Fail(THIRD_PARTY_BOUND, "Already bound to another account");
                Pending p = new Pending();
                p.type = type;
                p.thirdId = thirdId;
                link(u, p);
                return map("userInfo", info(u));
            }
            if (owner != null) return login(owner);
            Pending p = new Pending();
            p.type = type;
            p.thirdId = thirdId;
            String token = random(24);
            pending.put(token, p);
            return map("accessToken", token);
        });
        on(s, "/api/unBindThirdPart", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            if (integer(in, "type") == 1) u.qqOpenId = null; else u.openId = null;
            return info(u);
        });
        on(s, "/api/bindUserInfo", (in, ex) -> {
            User u = auth(str(in, "identifyID"), str(in, "refreshToken"));
            String account = need(str(in, "account"));
            check(account, str(in, "code"), null);
            User other = find(account);
            if (other != null && other != u) throw new Fail(ACCOUNT_EXISTS, "Already bound to another account");
            if (integer(in, "type") == 1) u.email = account; else u.phone = account;
            return null;
        });
        on(s, "/api/unbindUserInfo", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            if (!u.password.equals(str(in, "password"))) throw new Fail(WRONG_PASSWORD, "Wrong password");
            boolean email = integer(in, "type") == 1;
            if ((email ? u.phone : u.email) == null) throw new Fail(BAD_REQUEST, "The account needs a phone or an e-mail");
            if (email) u.email = null; else u.phone = null;
            return null;
        });
        on(s, "/api/editUserInfo", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            u.nickName = need(str(in, "nickName"));
            return info(u);
        });
        on(s, "/api/uploadAvatarFile", (in, ex) -> {
            JsonObject data = JsonParser.parseString(need(str(in, "data"))).getAsJsonObject();
            User u = auth(str(data, "m_uID"), str(in, "token"));
            u.avatar = need(str(in, "avatarFile"));
            return u.avatar;
        });
        on(s, "/api/cancelUserInfo", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            cancellations.add(map("snowId", u.id, "reasons", in.get("cancelFeedbacks"), "deviceInfo", str(in, "deviceInfo"),
                    "time", System.currentTimeMillis()));
            users.remove(u.id);
            return null;
        });
        on(s, "/api/getCancelFeedBackByUserId", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            return cancelReasons;
        });
        on(s, "/api/synchronizeAppInfo", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            u.identity = need(str(in, "identity"));
            return null;
        });
        on(s, "/api/getAliIdentityId", (in, ex) -> {
            auth(str(in, "userId"), str(in, "accessToken"));
            User u = find(str(in, "emailAddress"));
            if (u == null) throw new Fail(NO_ACCOUNT, "No such account");
            if (u.identity == null) throw new Fail(NO_ACCOUNT, "This account has not signed in to the app yet");
            return u.identity;
        });
        on(s, "/api/getBatchUserAvatarByUserName", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            List<Object> out = new ArrayList<>();
            for (JsonElement name : array(in, "userNames")) {
                User u = find(name.getAsString());
                if (u != null) out.add(map("userName", name.getAsString(), "avatar", u.avatar, "nickName", u.nickName));
            }
            return out;
        });
        on(s, "/api/addFeedback", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            feedback.add(map("id", feedback.size() + 1, "snowId", u.id, "title", need(str(in, "title")),
                    "description", str(in, "description"), "createTime", String.valueOf(System.currentTimeMillis())));
            return null;
        });
        on(s, "/api/getFeedBackByUserId", (in, ex) -> {
            User u = auth(str(in, "userId"), str(in, "token"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : feedback) if (u.id.equals(f.get("snowId"))) out.add(f);
            return out;
        });
        on(s, "/Instruction/getProblemList", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            return problems;
        });
        on(s, "/api/getConsumablesList", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            Map<Object, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> c : consumables)
                groups.computeIfAbsent(c.get("ascription"), k -> new ArrayList<>()).add(life(c, s, str(in, "iotId")));
            return map("consumables", new ArrayList<>(groups.values()));
        });
        on(s, "/api/getConsumableDetailById", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            for (Map<String, Object> c : consumables) if (c.get("id").equals(integer(in, "id"))) return life(c, s, str(in, "iotId"));
            throw new Fail(BAD_REQUEST, "No such consumable");
        });
        on(s, "/clean/getCleanRecord", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            List<Map<String, Object>> all = cleanRecords.getOrDefault(str(in, "deviceName"), new ArrayList<>());
            List<Map<String, Object>> page = all.subList(Math.max(0, all.size() - integer(in, "pageSize")), all.size());
            long time = 0, area = 0;
            for (Map<String, Object> r : all) {
                time += Long.parseLong(String.valueOf(r.getOrDefault("cleanSize", "0")));
                area += Long.parseLong(String.valueOf(r.getOrDefault("cleanArea", "0")));
            }
            return map("records", page, "totalTime", time, "totalArea", area, "totalCount", all.size());
        });
        on(s, "/nps/getNps", (in, ex) -> npsAnswers.containsKey(auth(str(in, "userId"), str(in, "token")).id) ? null : nps);
        on(s, "/nps/submitNpsCollect", (in, ex) -> {
            User u = auth(str(in, "userID"), str(in, "token"));
            npsAnswers.put(u.id, map("pathID", integer(in, "pathID"), "score", integer(in, "score"),
                    "suggestions", str(in, "suggestions")));
            return map();
        });
        on(s, "/version/getVersion", (in, ex) -> {
            if (!appVersion.get("platform").equals(str(in, "platform"))) throw new Fail(BAD_REQUEST, "No version for this platform");
            return appVersion;
        });
        on(s, "/api/getInfoByErrorCode", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            for (Map<String, Object> e : errorInfos.values())
                if (e.get("errorCode").equals(str(in, "errorCode")) || e.get("malfunctionTitle").equals(str(in, "title"))) return e;
            throw new Fail(BAD_REQUEST, "No such error");
        });
        on(s, "/system/getSystemSetting", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            Map<String, Integer> values = systemSettings.computeIfAbsent(need(str(in, "iotId")), k -> new LinkedHashMap<>(settingDefaults));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : values.entrySet())
                out.add(map("id", out.size() + 1, "systemFunKey", e.getKey(), "systemFunValue", e.getValue()));
            return map("systemSettings", out);
        });
        on(s, "/api/getUSNByCSN", (in, ex) -> {
            String csn = need(str(in, "customSn"));
            String usn = usnByCsn.computeIfAbsent(csn, k -> "USN" + (usnByCsn.size() + 1));
            return map("customSn", csn, "usn", usn);
        });
        on(s, "/api/getDeviceStsByUser", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            return map("accessKeyId", "STS." + random(16), "accessKeySecret", random(30), "securityToken", random(40),
                    "endpoint", "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort(),
                    "bucketName", "clean-" + need(str(in, "deviceName")).toLowerCase());
        });
        on(s, "/ota/getOtaVersionForApp", (in, ex) -> {
            auth(str(in, "userId"), str(in, "token"));
            boolean station = newer(otaLatest.get("station"), str(in, "stationVersion"));
            boolean lamp = newer(otaLatest.get("lampBoard"), str(in, "lampBoardVersion"));
            return map("rStationVersion", station ? otaLatest.get("station") : null,
                    "rStationUrl", station ? "/ota/station/" + otaLatest.get("station") + ".bin" : null,
                    "rLampBoardVersion", lamp ? otaLatest.get("lampBoard") : null,
                    "rLampBoardVersionUrl", lamp ? "/ota/lampboard/" + otaLatest.get("lampBoard") + ".bin" : null);
        });
    }

    /** A clean record the robot reports, as the clean-record list shows it (cleanSize in minutes). */
    public synchronized void addCleanRecord(String deviceName, Map<String, Object> record) {
        List<Map<String, Object>> list = cleanRecords.computeIfAbsent(deviceName, k -> new ArrayList<>());
        Map<String, Object> r = new LinkedHashMap<>(record);
        r.put("id", list.size() + 1);
        r.put("deviceName", deviceName);
        list.add(r);
    }

    // ---- accounts, codes and tokens

    private Object send(String account, Integer type, String channel) throws Fail {
        need(account);
        User u = find(account);
        if (type != null && type == REGISTER && u != null) throw new Fail(ACCOUNT_EXISTS, "This account already exists");
        if (type != null && (type == LOGIN || type == FORGOT) && u == null) throw new Fail(NO_ACCOUNT, "No such account");
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.type = type == null ? 0 : type;
        c.at = System.currentTimeMillis();
        codes.put(key(account), c);
        log.println("[vendor " + channel + "] to " + account + ": verification code " + c.code + " (type " + c.type + ")");
        return map("isExist", u == null ? 0 : 1);
    }

    private void check(String account, String code, Integer type) throws Fail {
        Code c = account == null ? null : codes.get(key(account));
        if (c == null || code == null || !c.code.equals(code.trim()) || (type != null && c.type != type)
                || System.currentTimeMillis() - c.at > CODE_LIFE) {
            throw new Fail(WRONG_CODE, "Wrong or expired verification code");
        }
        c.checked = true;
    }

    private Object newAccount(String phone, String email, String password) throws Fail {
        String account = need(first(phone, email));
        Code c = codes.get(key(account));
        if (c == null || !c.checked || c.type != REGISTER || System.currentTimeMillis() - c.at > CODE_LIFE) {
            throw new Fail(WRONG_CODE, "Verify the account's code first");
        }
        if (find(account) != null) throw new Fail(ACCOUNT_EXISTS, "This account already exists");
        codes.remove(key(account));
        return login(create(phone, email, password));
    }

    private User create(String phone, String email, String password) throws Fail {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.phone = phone;
        u.email = email;
        u.userName = first(phone, email);
        u.nickName = "user" + u.id;
        u.password = need(password);
        u.key = random(16);
        u.iv = random(16);
        u.authCode = random(20); // the account's link to its Aliyun IoT identity (IotCloud's auth-code login)
        users.put(u.id, u);
        return u;
    }

    private void link(User u, Pending p) {
        if (p.type == 1) u.qqOpenId = p.thirdId; else u.openId = p.thirdId;
    }

    private Pending pending(String accessToken) throws Fail {
        Pending p = accessToken == null ? null : pending.get(accessToken);
        if (p == null) throw new Fail(LOGIN_AGAIN, "The third-party login has expired, please log in again");
        return p;
    }

    /** A new session: the token of any earlier one is expired from now on. */
    private Map<String, Object> login(User u) {
        u.secret = random(12);
        u.lastUpdate = System.currentTimeMillis();
        return map("loginToken", AES.encrypt(u.secret + "@" + u.id + "@" + u.key + "@" + u.iv), "userInfo", info(u));
    }

    private User auth(String userId, String token) throws Fail {
        String id = userId == null ? null : AES.desEncrypt(userId);
        User u = id == null ? null : users.get(id);
        String plain = u == null || token == null ? null : decrypt(token, u.key, u.iv);
        if (plain == null) throw new Fail(LOGIN_AGAIN, "Please log in again");
        if (!plain.split("@")[0].equals(u.secret)) throw new Fail(LOGIN_EXPIRED, "Your login has expired, please log in again");
        return u;
    }

    private static String decrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Map<String, Object> info(User u) {
        return map("snowId", u.id, "userName", u.userName, "nickName", u.nickName, "phone", u.phone, "email", u.email,
                "avatar", u.avatar, "aliIdentityId", u.identity, "aliAuthenticationToken", u.authCode,
                "qqOpenId", u.qqOpenId, "openId", u.openId, "lastUpdate", u.lastUpdate);
    }

    private User find(String account) {
        if (account == null) return null;
        String k = key(account);
        for (User u : users.values()) {
            if (k.equals(key(u.phone)) || k.equals(key(u.email)) || k.equals(key(u.userName))) return u;
        }
        return null;
    }

    private static String key(String account) {
        return account == null ? "" : account.trim().toLowerCase();
    }

    // ---- plumbing

    private void on(StandInServer server, String path, Handler handler) {
        server.route(path, (body, exchange) -> {
            String lang = exchange.getRequestHeaders().getFirst("Accept-Language");
            Map<String, Object> out = map("code", 0, "message", "success", "language", lang == null ? "en" : lang);
            try {
                JsonObject in = parse(body, exchange);
                synchronized (this) {
                    out.put("data", handler.handle(in, exchange));
                }
            } catch (Fail f) {
                out.put("code", f.code);
                out.put("message", f.getMessage());
            }
            return gson.toJson(out);
        });
    }

    /** The JSON body, or the fields of a multipart form (a file field as a data: address). */
    private static JsonObject parse(String body, HttpExchange exchange) throws Fail {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            try {
                return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(BAD_REQUEST, "The body is not a JSON object");
            }
        }
        JsonObject in = new JsonObject();
        String raw = new String((byte[]) exchange.getAttribute("body"), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) continue;
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String head = part.substring(0, end) + "\r\n";
            int ct = head.toLowerCase().indexOf("content-type:");
            in.addProperty(field, head.contains("filename=") && ct >= 0
                    ? "data:" + head.substring(ct + 13, head.indexOf("\r\n", ct)).trim() + ";base64,"
                    + Base64.getEncoder().encodeToString(content)
                    : new String(content, StandardCharsets.UTF_8));
        }
        return in;
    }

    private static String str(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject in, String name) throws Fail {
        try {
            JsonElement e = in.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        } catch (RuntimeException e) {
            throw new Fail(BAD_REQUEST, name + " must be a number");
        }
    }

    private static JsonArray array(JsonObject in, String name) throws Fail {
        JsonElement e = in.get(name);
        if (e == null || !e.isJsonArray()) throw new Fail(BAD_REQUEST, name + " is missing");
        return e.getAsJsonArray();
    }

    private static String need(String value) throws Fail {
        if (value == null || value.isBlank()) throw new Fail(BAD_REQUEST, "A required field is missing");
        return value;
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isBlank()) return v;
        return null;
    }

    private static boolean newer(String latest, String installed) {
        try {
            return installed == null || Integer.parseInt(latest) > Integer.parseInt(installed.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private String random(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(CHARS.charAt(random.nextInt(CHARS.length())));
        return b.toString();
    }

    private static Map<String, Object> consumable(int id, int ascription, String name, String identifier, int hours) {
        return map("id", id, "ascription", ascription, "consumablesName", name, "identifier", identifier,
                "lifeDuration", String.valueOf(hours), "remainingWhenRed", String.valueOf(hours / 10),
                "introduction", "Replace the " + name.toLowerCase() + " every " + hours + " hours of cleaning.",
                "treatmentMethod", 1, "equipmentReplacement", 1, "buyNow", 1, "showProgressBar", 1, "sort", String.valueOf(id));
    }

    /**
     * The consumable as the robot has used it: the robot counts its used minutes under the consumable's identifier;
     * iotUsed is whole hours of it, remainTime the hours left of lifeDuration, percentageUsed the life left in %.
     */
    private static Map<String, Object> life(Map<String, Object> c, StandInServer s, String iotId) {
        int life = Integer.parseInt((String) c.get("lifeDuration"));
        int used = (s.cloud == null ? 0 : s.cloud.robotValue(iotId, (String) c.get("identifier"))) / 60;
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.put("iotUsed", used);
        out.put("remainTime", Math.max(0, life - used));
        out.put("percentageUsed", Math.max(0, (life - used) * 100 / life));
        return out;
    }

    private static Map<String, Object> errorInfo(int id, String code, String title, String solution) {
        return map("id", id, "errorCode", code, "malfunctionTitle", title, "malfunctionSolution", solution,
                "pushTitle", title, "pushBody", solution);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, String> map2(String... keysAndValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
