/*
 * Stand-in for the Aliyun IoT cloud (it can't be had here), in the stand-in server's process. It
 * answers the API paths the app's IoT SDK stand-in posts ({id, request: {apiVer, iotToken}, params}
 * -> {id, code, message, localizedMsg, data}): accounts by identity id (an account is made at its
 * first auth-code login), robots bound by awss token, nicknames and extended data, sharing, push
 * messages, thing info, OTA, unregistering, feedback, the products the app adds. Behind it stand the
 * robots (IotRobot); their changes are queued per account and fetched by the SDK's mobile channel from
 * /mobile/poll.
 * A robot that finished provisioning enrols its bind token in AwssTokens (ProvisioningRobot does, or
 * enroll() here, or /awss/device/enroll {productKey, deviceName, token}); binding then needs that token,
 * once. State is kept in memory.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IotCloud {
    /** The firmware the cloud offers each product, newer than what the robots leave the factory with. */
    static final String LATEST_FIRMWARE = "1.3.4_4360";
    /** The product the app adds (its robots), as the cloud's component-product list names it. */
    static final String PRODUCT_KEY = "YOUR_PRODUCT_KEY", PRODUCT_NAME = "Robot";
    private static final int KEPT_PUSHES = 2000;
    static final int TICK_SECONDS = 5;

    private final Gson gson = new Gson();
    /** The account server's answer to an auth code: the account's name (phone or e-mail), which the cloud shows as its alias. */
    static final Map<String, String> ACCOUNT_NAMES = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> identityByAuthCode = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private final Map<String, String> identityByToken = new HashMap<>();
    private final Map<String, String> identityByRefresh = new HashMap<>();
    private final Map<String, Long> sessionStart = new HashMap<>();
    private final Map<String, IotRobot> robots = new LinkedHashMap<>();
    private final List<Binding> bindings = new ArrayList<>();
    private final Map<String, String> extended = new HashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<Push> pushes = new ArrayList<>();
    private final Map<String, JsonArray> feedbackReplies = new HashMap<>();
    private long pushSeq, messageSeq;

    static class Binding {
        String iotId, identityId, nickName;
        int owned;
        long bindTime;
    }

    static class Share {
        String recordId, batchId, iotId, initiator, target, accountAttr;
        int status;
        long gmtCreate, gmtModified;
    }

    static class Push {
        long seq;
        String identityId, topic, payload;
    }

    static class CloudError extends RuntimeException {
        final int code;

        CloudError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Api {
        Object call(String identityId, JsonObject params);
    }

    /** Registers the cloud's paths on the server. */
    public static IotCloud register(StandInServer server) {
        IotCloud cloud = new IotCloud();
        cloud.routes(server);
        server.cloud = cloud;
        return cloud;
    }

    /** Lets the robots' time run on: a minute of work every TICK_SECONDS. */
    public IotCloud startClock() {
        Thread clock = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(TICK_SECONDS * 1000L);
                } catch (InterruptedException e) {
                    return;
                }
                tick();
            }
        }, "iot-robots");
        clock.setDaemon(true);
        clock.start();
        return this;
    }

    /** Moves every robot on by one step of its work. */
    public synchronized void tick() {
        for (IotRobot r : robots.values()) r.tick();
    }

    /** Switches a robot on or off the network: an offline robot is listed with status 3 and takes no commands. */
    public synchronized void setOnline(String iotId, boolean online) {
        robots.get(iotId).online = online;
        for (Binding b : bindings) if (b.iotId.equals(iotId)) pushStatus(b.identityId, iotId, online ? 1 : 3);
    }

    /** A number the robot holds (a consumable's used minutes, ...); 0 for an unknown robot or property. */
    public synchronized int robotValue(String iotId, String property) {
        IotRobot r = robots.get(iotId);
        JsonObject item = r == null ? null : r.properties().getAsJsonObject(property);
        return item == null || !item.get("value").isJsonPrimitive() ? 0 : item.get("value").getAsInt();
    }

    /** A robot that finished provisioning comes online with the token the app binds it by; returns its iotId. */
    public synchronized String enroll(String productKey, String deviceName, String token) {
        AwssTokens.shared().enrol(productKey, deviceName, token, ProvisioningRobot.TOKEN_SECONDS);
        return robot(productKey, deviceName).iotId;
    }

    private void routes(StandInServer s) {
        open(s, "/account/authCodeLogin", (id, p) -> login(str(p, "authCode")));
        open(s, "/account/refreshIoTToken", (id, p) -> {
            String identity = identityByRefresh.get(str(p, "refreshToken"));
            if (identity == null) throw new CloudError(401, "refresh token invalid");
            return session(identity);
        });
        open(s, "/awss/device/enroll", (id, p) -> enroll(str(p, "productKey"), str(p, "deviceName"), str(p, "token")));
        api(s, "/mobile/poll", this::poll);
        api(s, "/account/unregister", (id, p) -> {
            for (Binding b : new ArrayList<>(bindings)) if (b.identityId.equals(id)) unbind(b.iotId, id);
            shares.removeIf(sh -> id.equals(sh.initiator) || id.equals(sh.target));
            identityByAuthCode.values().removeIf(id::equals);
            identityByToken.values().removeIf(id::equals);
            identityByRefresh.values().removeIf(id::equals);
            return null;
        });

        api(s, "/awss/token/user/bind", (id, p) -> {
            if (!AwssTokens.shared().bind(str(p, "productKey"), str(p, "deviceName"), str(p, "token")))
                throw new CloudError(6221, "device token invalid");
            IotRobot robot = robot(str(p, "productKey"), str(p, "deviceName"));
            for (Binding b : new ArrayList<>(bindings)) if (b.iotId.equals(robot.iotId)) unbind(b.iotId, b.identityId);
            bind(robot.iotId, id, 1);
            JsonObject o = new JsonObject();
            o.addProperty("iotId", robot.iotId);
            return o;
        });
        api(s, "/iotx/ilop/queryComponentProduct", (id, p) -> {
            JsonObject product = new JsonObject();
            product.addProperty("productKey", PRODUCT_KEY);
            product.addProperty("productName", PRODUCT_NAME);
            JsonArray list = new JsonArray();
            list.add(product);
            return list;
        });
        api(s, "/uc/listBindingByAccount", (id, p) -> {
            JsonArray list = new JsonArray();
            for (Binding b : bindings) if (b.identityId.equals(id)) list.add(device(b));
            return page(list, p);
        });
        api(s, "/uc/listBindingByDev", (id, p) -> {
            Binding mine = binding(str(p, "iotId"), id);
            JsonArray list = new JsonArray();
            for (Binding b : bindings) {
                if (!b.iotId.equals(mine.iotId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("identityId", b.identityId);
                o.addProperty("identityAlias", alias(b.identityId));
                o.addProperty("owned", b.owned);
                o.addProperty("bindTime", b.bindTime);
                list.add(o);
            }
            return page(list, p);
        });
        api(s, "/uc/unbindAccountAndDev", (id, p) -> {
            Binding b = binding(str(p, "iotId"), id);
            if (b.owned == 1) {
                for (Binding other : new ArrayList<>(bindings)) if (other.iotId.equals(b.iotId)) unbind(b.iotId, other.identityId);
            } else unbind(b.iotId, id);
            return null;
        });
        api(s, "/uc/setDeviceNickName", (id, p) -> {
            binding(str(p, "iotId"), id).nickName = str(p, "nickName");
            return null;
        });
        api(s, "/thing/extended/property/set", (id, p) -> {
            binding(str(p, "iotId"), id);
            extended.put(str(p, "iotId") + "/" + str(p, "dataKey"), str(p, "dataValue"));
            return null;
        });
        api(s, "/thing/extended/property/get", (id, p) -> {
            binding(str(p, "iotId"), id);
            String value = extended.get(str(p, "iotId") + "/" + str(p, "dataKey"));
            if (value == null) throw new CloudError(6323, "extended property not found");
            return value;
        });
        api(s, "/thing/info/get", (id, p) -> {
            IotRobot r = robots.get(binding(str(p, "iotId"), id).iotId);
            JsonObject o = new JsonObject();
            o.addProperty("iotId", r.iotId);
            o.addProperty("productKey", r.productKey);
            o.addProperty("deviceName", r.deviceName);
            o.addProperty("deviceSecret", r.deviceSecret);
            o.addProperty("firmwareVersion", r.firmwareVersion);
            o.addProperty("status", 1);
            o.addProperty("netAddress", "127.0.0.1");
            return o;
        });

        api(s, "/thing/properties/get", (id, p) -> robots.get(binding(str(p, "iotId"), id).iotId).properties());
        api(s, "/thing/properties/set", (id, p) -> {
            online(robots.get(binding(str(p, "iotId"), id).iotId)).setProperties(p.has("items") && p.get("items").isJsonObject() ? p.getAsJsonObject("items") : new JsonObject());
            return null;
        });
        api(s, "/thing/service/invoke", (id, p) -> {
            IotRobot r = online(robots.get(binding(str(p, "iotId"), id).iotId));
            JsonObject answer = r.invoke(str(p, "identifier"), p.has("args") && p.get("args").isJsonObject() ? p.getAsJsonObject("args") : new JsonObject());
            if (answer == null) throw new CloudError(9201, "service not found: " + str(p, "identifier"));
            return answer;
        });

        api(s, "/uc/shareDevicesAndScenes", (id, p) -> {
            String target = str(p, "targetIdentityId");
            if (target == null || target.equals(id)) throw new CloudError(2064, "target account invalid");
            String batch = UUID.randomUUID().toString();
            for (JsonElement iot : p.getAsJsonArray("iotIdList")) {
                Binding b = binding(iot.getAsString(), id);
                if (b.owned != 1) throw new CloudError(403, "only the owner can share");
                Share sh = new Share();
                sh.recordId = UUID.randomUUID().toString();
                sh.batchId = batch;
                sh.iotId = b.iotId;
                sh.initiator = id;
                sh.target = target;
                sh.accountAttr = str(p, "accountAttr");
                sh.status = -1;
                sh.gmtCreate = sh.gmtModified = System.currentTimeMillis();
                shares.add(sh);
            }
            return batch;
        });
        api(s, "/uc/getShareNoticeList", (id, p) -> {
            JsonArray list = new JsonArray();
            for (Share sh : shares) if (id.equals(sh.target) || id.equals(sh.initiator)) list.add(notice(sh, id));
            return page(list, p);
        });
        api(s, "/uc/confirmShare", (id, p) -> {
            boolean agree = p.has("agree") && p.get("agree").getAsInt() == 1;
            List<String> records = new ArrayList<>();
            if (p.has("recordIdList") && p.get("recordIdList").isJsonArray())
                for (JsonElement e : p.getAsJsonArray("recordIdList")) records.add(e.getAsString());
            String batch = str(p, "batchId");
            int done = 0;
            for (Share sh : shares) {
                if (!id.equals(sh.target) || sh.status != -1) continue;
                if (!records.contains(sh.recordId) && !(batch != null && batch.equals(sh.batchId))) continue;
                sh.status = agree ? 0 : 1;
                sh.gmtModified = System.currentTimeMillis();
                if (agree && robots.containsKey(sh.iotId) && findBinding(sh.iotId, id) == null) bind(sh.iotId, id, 0);
                done++;
            }
            if (done == 0) throw new CloudError(2403, "no such share to confirm");
            return null;
        });
        api(s, "/uc/unbindByManager", (id, p) -> {
            String target = str(p, "targetIdentityId");
            for (JsonElement iot : p.getAsJsonArray("iotIdList")) {
                if (binding(iot.getAsString(), id).owned != 1) throw new CloudError(403, "only the owner can unbind others");
                if (findBinding(iot.getAsString(), target) != null) unbind(iot.getAsString(), target);
            }
            return null;
        });
        api(s, "/uc/clearShareNoticeList", (id, p) -> {
            shares.removeIf(sh -> sh.status != -1 && (id.equals(sh.target) || id.equals(sh.initiator)));
            return null;
        });

        api(s, "/message/center/query/push/message", (id, p) -> {
            String iotId = str(p, "iotId");
            binding(iotId, id);
            long from = p.has("startCreateTime") ? p.get("startCreateTime").getAsLong() : Long.MIN_VALUE;
            long to = p.has("endCreateTime") ? p.get("endCreateTime").getAsLong() : Long.MAX_VALUE;
            long only = p.has("id") ? p.get("id").getAsLong() : -1;
            int max = p.has("maxResults") ? p.get("maxResults").getAsInt() : 30;
            JsonArray list = new JsonArray();
            for (int i = messages.size() - 1; i >= 0 && list.size() < max; i--) {
                JsonObject m = messages.get(i);
                long t = m.get("gmtCreate").getAsLong();
                if (!m.get("iotId").getAsString().equals(iotId) || t < from || t > to) continue;
                if (only >= 0 && m.get("id").getAsLong() != only) continue;
                if (only >= 0 && p.has("isRead")) m.addProperty("isRead", p.get("isRead").getAsInt());
                list.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            o.addProperty("nextToken", 0);
            return o;
        });
        api(s, "/message/center/message/alldelete", (id, p) -> {
            List<String> iotIds = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("iotIds")) iotIds.add(binding(e.getAsString(), id).iotId);
            messages.removeIf(m -> iotIds.contains(m.get("iotId").getAsString()));
            return null;
        });

        api(s, "/living/ota/firmware/file/get", (id, p) -> {
            IotRobot r = robots.get(binding(str(p, "iotId"), id).iotId);
            JsonObject o = new JsonObject();
            o.addProperty("iotId", r.iotId);
            o.addProperty("deviceName", r.deviceName);
            o.addProperty("currentVersion", r.firmwareVersion);
            o.addProperty("firmwareVersion", LATEST_FIRMWARE);
            o.addProperty("moduleName", "default");
            o.addProperty("otaType", "full");
            o.addProperty("details", "Firmware " + LATEST_FIRMWARE);
            o.addProperty("size", "1048576");
            // No real file stands behind this record. The sign is a hex hash of product key and
            // version rather than an MD5 of a firmware file, as signMethod claims, and the empty
            // url gives nothing to download, unlike a real OTA record.
            o.addProperty("sign", Integer.toHexString((r.productKey + LATEST_FIRMWARE).hashCode()));
            o.addProperty("signMethod", "Md5");
            o.addProperty("url", "");
            o.addProperty("status", LATEST_FIRMWARE.equals(r.firmwareVersion) ? "SUCCEEDED"
                    : r.upgradingTo != null ? "UPGRADING" : "TO_BE_UPGRADED");
            return o;
        });
        api(s, "/thing/ota/batchUpgradeByUser", (id, p) -> {
            for (JsonElement e : p.getAsJsonArray("iotIds")) {
                IotRobot r = robots.get(binding(e.getAsString(), id).iotId);
                if (binding(r.iotId, id).owned != 1) throw new CloudError(403, "only the owner can upgrade");
                if (!LATEST_FIRMWARE.equals(r.firmwareVersion)) {
                    r.upgradingTo = LATEST_FIRMWARE;
                    r.upgradeStep = 0;
                }
            }
            return null;
        });
        api(s, "/living/ota/progress/get", (id, p) -> {
            String iotId = p.has("iotId") ? str(p, "iotId") : str(p, "iotIds");
            IotRobot r = robots.get(binding(iotId, id).iotId);
            boolean failed = r.upgradingTo != null && !r.online; // a robot that drops off mid-upgrade fails it
            if (failed) { r.upgradingTo = null; r.upgradeStep = -1; } else r.upgradeStep();
            JsonObject o = new JsonObject();
            o.addProperty("iotId", r.iotId);
            o.addProperty("step", Math.max(r.upgradeStep, 0));
            o.addProperty("currentVersion", r.firmwareVersion);
            o.addProperty("firmwareVersion", LATEST_FIRMWARE);
            o.addProperty("status", failed ? "FAILED" : r.upgradeStep < 0 ? "TO_BE_UPGRADED" : r.upgradingTo != null ? "UPGRADING" : "SUCCEEDED");
            return o;
        });

        api(s, "/feedback/getbytopicId", (id, p) -> {
            JsonObject o = new JsonObject();
            o.addProperty("feedbackTopicId", str(p, "feedbackTopicId"));
            o.add("feedBackReplyList", feedbackReplies.getOrDefault(str(p, "feedbackTopicId"), new JsonArray()).deepCopy());
            return o;
        });
    }

    /** A message on a feedback topic (type 1 the user's, others the support team's), newest first as the cloud lists them. */
    public synchronized void replyToFeedback(String topicId, int type, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("content", content);
        r.addProperty("gmtModified", System.currentTimeMillis());
        JsonArray list = feedbackReplies.computeIfAbsent(topicId, k -> new JsonArray());
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(r);
        newestFirst.addAll(list);
        feedbackReplies.put(topicId, newestFirst);
    }

    private JsonObject login(String authCode) {
        // Any non-empty auth code is accepted, and the same code always maps to the same identity.
        // The real cloud checks the code with the account service that issued it.
        if (authCode == null || authCode.isEmpty()) throw new CloudError(460, "authCode missing");
        String identity = identityByAuthCode.computeIfAbsent(authCode, c -> UUID.randomUUID().toString().replace("-", ""));
        if (ACCOUNT_NAMES.containsKey(authCode)) aliases.put(identity, ACCOUNT_NAMES.get(authCode));
        return session(identity);
    }

    private JsonObject session(String identity) {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        identityByToken.values().removeIf(identity::equals);
        identityByRefresh.values().removeIf(identity::equals);
        identityByToken.put(token, identity);
        sessionStart.put(identity, pushSeq);
        identityByRefresh.put(refresh, identity);
        JsonObject o = new JsonObject();
        o.addProperty("identityId", identity);
        o.addProperty("iotToken", token);
        o.addProperty("refreshToken", refresh);
        // Nothing here ever reads this lifetime, so a token stays valid until the next login,
        // refresh or unregister replaces it. A real iotToken expires and must be refreshed.
        o.addProperty("iotTokenExpire", 72000);
        return o;
    }

    /** The pushes for this account after the cursor; the first poll of a session (cursor < 0) gets those since the login. */
    private JsonObject poll(String identityId, JsonObject p) {
        // Here pushes reach the app only when it asks for them on this path. The real cloud's
        // mobile channel delivers them over a standing connection.
        long cursor = p.has("cursor") ? p.get("cursor").getAsLong() : -1;
        if (cursor < 0) cursor = sessionStart.getOrDefault(identityId, pushSeq);
        JsonArray list = new JsonArray();
        for (Push push : pushes) {
            if (push.seq <= cursor || !push.identityId.equals(identityId)) continue;
            JsonObject m = new JsonObject();
            m.addProperty("topic", push.topic);
            m.addProperty("payload", push.payload);
            list.add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("cursor", pushSeq);
        o.add("messages", list);
        return o;
    }

    private IotRobot robot(String productKey, String deviceName) {
        for (IotRobot r : robots.values()) if (r.productKey.equals(productKey) && r.deviceName.equals(deviceName)) return r;
        String iotId = UUID.randomUUID().toString().replace("-", "");
        IotRobot r = new IotRobot(iotId, productKey, deviceName, UUID.randomUUID().toString().replace("-", ""),
                (kind, data) -> robotReport(iotId, kind, data));
        robots.put(iotId, r);
        return r;
    }

    /** A robot's change goes to every account bound to it; an event also becomes a push message. */
    private synchronized void robotReport(String iotId, String kind, JsonObject data) {
        IotRobot r = robots.get(iotId);
        JsonObject payload = new JsonObject();
        payload.addProperty("iotId", iotId);
        payload.addProperty("productKey", r.productKey);
        payload.addProperty("deviceName", r.deviceName);
        if ("event".equals(kind)) {
            payload.add("identifier", data.get("identifier"));
            payload.add("value", data.get("value"));
            JsonObject m = new JsonObject();
            m.addProperty("id", ++messageSeq);
            m.addProperty("keyId", String.valueOf(messageSeq));
            m.addProperty("iotId", iotId);
            m.addProperty("deviceName", r.deviceName);
            m.addProperty("productKey", r.productKey);
            m.addProperty("type", "MESSAGE");
            m.addProperty("messageType", "device");
            m.add("event", data.get("identifier"));
            m.addProperty("title", data.getAsJsonObject("value").get("text").getAsString());
            m.addProperty("body", data.getAsJsonObject("value").get("text").getAsString());
            m.addProperty("isRead", 0);
            m.addProperty("gmtCreate", System.currentTimeMillis());
            messages.add(m);
            pushToDevice(iotId, "/thing/events", payload);
        } else {
            payload.add("items", data);
            pushToDevice(iotId, "/thing/properties", payload);
        }
    }

    private void pushToDevice(String iotId, String topic, JsonObject payload) {
        for (Binding b : bindings) if (b.iotId.equals(iotId)) push(b.identityId, topic, payload);
    }

    private void push(String identityId, String topic, JsonObject payload) {
        Push p = new Push();
        p.seq = ++pushSeq;
        p.identityId = identityId;
        p.topic = topic;
        p.payload = gson.toJson(payload);
        pushes.add(p);
        for (Iterator<Push> it = pushes.iterator(); pushes.size() > KEPT_PUSHES && it.hasNext(); ) {
            it.next();
            it.remove();
        }
    }

    private void bind(String iotId, String identityId, int owned) {
        Binding b = new Binding();
        b.iotId = iotId;
        b.identityId = identityId;
        b.owned = owned;
        b.bindTime = System.currentTimeMillis();
        bindings.add(b);
        pushStatus(identityId, iotId, robots.get(iotId).online ? 1 : 3);
    }

    private void pushStatus(String identityId, String iotId, int online) {
        JsonObject status = new JsonObject();
        status.addProperty("iotId", iotId);
        JsonObject value = new JsonObject();
        value.addProperty("value", online);
        value.addProperty("time", System.currentTimeMillis());
        status.add("status", value);
        push(identityId, "/thing/status", status);
    }

    private IotRobot online(IotRobot r) {
        if (!r.online) throw new CloudError(9201, "device offline");
        return r;
    }

    /** Removes the binding and tells that account, on thing/event/notify, that the robot is unbound. */
    private void unbind(String iotId, String identityId) {
        bindings.removeIf(b -> b.iotId.equals(iotId) && b.identityId.equals(identityId));
        JsonObject value = new JsonObject();
        value.addProperty("iotId", iotId);
        value.addProperty("identityId", identityId);
        value.addProperty("operation", "Unbind");
        JsonObject notify = new JsonObject();
        notify.addProperty("identifier", "awss.BindNotify");
        notify.add("value", value);
        push(identityId, "/_thing/event/notify", notify);
    }

    private Binding findBinding(String iotId, String identityId) {
        for (Binding b : bindings) if (b.iotId.equals(iotId) && b.identityId.equals(identityId)) return b;
        return null;
    }

    /** The account's binding to the robot; an unknown robot, or one not bound to this account, is an error. */
    private Binding binding(String iotId, String identityId) {
        if (iotId == null || !robots.containsKey(iotId)) throw new CloudError(6100, "device not found: " + iotId);
        Binding b = findBinding(iotId, identityId);
        if (b == null) throw new CloudError(6401, "device not bound to this account");
        return b;
    }

    private JsonObject device(Binding b) {
        IotRobot r = robots.get(b.iotId);
        JsonObject o = new JsonObject();
        o.addProperty("iotId", r.iotId);
        o.addProperty("productKey", r.productKey);
        o.addProperty("deviceName", r.deviceName);
        o.addProperty("productName", "Robot");
        o.addProperty("nickName", b.nickName);
        o.addProperty("owned", b.owned);
        o.addProperty("status", r.online ? 1 : 3);
        o.addProperty("identityId", b.identityId);
        o.addProperty("bindTime", b.bindTime);
        o.addProperty("thingType", "DEVICE");
        // a shared robot names the account that shared it
        if (b.owned == 0) for (Binding owner : bindings) if (owner.iotId.equals(b.iotId) && owner.owned == 1) o.addProperty("description", alias(owner.identityId));
        return o;
    }

    private JsonObject notice(Share sh, String identityId) {
        IotRobot r = robots.get(sh.iotId);
        Binding owner = findBinding(sh.iotId, sh.initiator);
        JsonObject o = new JsonObject();
        o.addProperty("recordId", sh.recordId);
        o.addProperty("batchId", sh.batchId);
        o.addProperty("targetId", sh.iotId);
        o.addProperty("targetType", "DEVICE");
        o.addProperty("deviceName", r == null ? "" : r.deviceName);
        o.addProperty("productName", "Robot");
        o.addProperty("nickName", owner == null ? null : owner.nickName);
        o.addProperty("categoryImage", "");
        o.addProperty("description", "");
        o.addProperty("initiatorAlias", alias(sh.initiator));
        o.addProperty("receiverAlias", alias(sh.target));
        o.addProperty("identityAlias", alias(identityId.equals(sh.target) ? sh.initiator : sh.target));
        o.addProperty("isReceiver", identityId.equals(sh.target) ? 1 : 0);
        o.addProperty("status", sh.status);
        o.addProperty("gmtCreate", String.valueOf(sh.gmtCreate));
        o.addProperty("gmtModified", String.valueOf(sh.gmtModified));
        return o;
    }

    private String alias(String identityId) {
        return aliases.getOrDefault(identityId, identityId);
    }

    private static JsonObject page(JsonArray list, JsonObject p) {
        int no = p.has("pageNo") ? Math.max(1, p.get("pageNo").getAsInt()) : 1;
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 20;
        JsonArray part = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(list.size(), no * size); i++) part.add(list.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.addProperty("pageNo", no);
        o.addProperty("pageSize", size);
        o.add("data", part);
        return o;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void api(StandInServer s, String path, Api api) {
        route(s, path, api, true);
    }

    private void open(StandInServer s, String path, Api api) {
        route(s, path, api, false);
    }

    private void route(StandInServer s, String path, Api api, boolean authed) {
        s.route(path, (body, exchange) -> {
            JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject params = req.has("params") && req.get("params").isJsonObject() ? req.getAsJsonObject("params") : new JsonObject();
            JsonObject head = req.has("request") ? req.getAsJsonObject("request") : new JsonObject();
            JsonObject answer = new JsonObject();
            answer.add("id", req.get("id"));
            synchronized (this) {
                String identity = identityByToken.get(str(head, "iotToken"));
                try {
                    if (authed && identity == null) throw new CloudError(401, "request auth error.");
                    answer.add("data", gson.toJsonTree(api.call(identity, params)));
                    answer.addProperty("code", 200);
                    answer.addProperty("message", "success");
                } catch (CloudError e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("message", e.getMessage());
                    answer.addProperty("localizedMsg", e.getMessage());
                } catch (RuntimeException e) {
                    answer.addProperty("code", 460);
                    answer.addProperty("message", "request parameter error: " + e);
                    answer.addProperty("localizedMsg", "request parameter error");
                }
            }
            return gson.toJson(answer);
        });
    }
}
