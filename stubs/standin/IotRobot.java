/*
 * Stand-in for a robot vacuum behind the IoT cloud (there is no robot here). It holds the thing-model
 * properties the app reads ({value, time} each), applies /thing/properties/set, runs the services the
 * app invokes by changing its properties as their names say, and reports every change to the cloud,
 * which pushes it to the app. It draws its own small floor plan, in the map format the map library
 * reads (see the top of stubs/com/ldrobot/base_library/widget/map/LDMapUtils.java): a byte per pixel,
 * 255 wall, 254 floor outside rooms, 1..253 the room's id.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class IotRobot {
    static final int W = 60, H = 40, WALL = 255, FLOOR = 254, SLOTS = 4;
    /** pixels in a square metre at the map's 0.05 m a pixel: the least room the robot makes */
    static final int SQUARE_METRE = 400;
    /** The consumables' used times, a minute more with each minute of cleaning; setting one to 0 resets it. */
    static final String[] CONSUMABLES = {"SideBrushTime", "MainBrushTime", "FilterTime", "SensorTime", "MopTime", "WaterBoxTime", "dustBoxTime"};
    static final int IDLE = 0, CLEANING = 2, CHARGING = 3, CHARGED = 14, PAUSED = 10, DOCKING = 13, LOW_BATTERY = 20;
    /** SubMode of a clean that explores the flat to draw a new map (quick map). */
    static final int EXPLORING = 7;
    /** WorkMode while the robot, at the station, has its mop washed (StartDustCenter). */
    static final int WASHING = 19;
    static final int PUMP = 0, VALVE = 1, CLEAN_BUCKET = 8, SEWAGE_BUCKET = 9;

    final String iotId, productKey, deviceName, deviceSecret;
    String firmwareVersion = "1.3.3_4350";
    String upgradingTo;
    int upgradeStep = -1;
    boolean online = true;
    private final Map<String, JsonElement> values = new LinkedHashMap<>();
    private final Map<String, Long> times = new LinkedHashMap<>();
    private final BiConsumer<String, JsonObject> report;
    private final Gson gson = new Gson();
    private byte[] pixels;
    private int mapId, autoAreaId, nextMapId = 1;
    private final List<JsonObject> savedMaps = new ArrayList<>();
    private final StringBuilder path = new StringBuilder();
    private int pathStep;
    private long cleanStart;
    /** The pixels the current clean covers, in the order it covers them. */
    private final List<Integer> scope = new ArrayList<>();

    /** report gets ("properties", {name: {value, time}}) of every change and ("event", {identifier, value}) of every event. */
    IotRobot(String iotId, String productKey, String deviceName, String deviceSecret, BiConsumer<String, JsonObject> report) {
        this.iotId = iotId;
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
        this.report = report;
        int n = Math.abs(deviceName.hashCode());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("WorkMode", IDLE);
        p.put("SubMode", 0);
        p.put("PauseSwitch", 0);
        p.put("BatteryState", 100);
        p.put("CleanMode", 0);
        p.put("WindPower", 1);
        p.put("Water", 1);
        p.put("deepClean", 0);
        p.put("workStationState", 0);
        p.put("WorkStationProperty", 0);
        p.put("WorkstationType", 1);
        p.put("workStationMotorState", 0);
        p.put("workStationVersion", 1);
        p.put("StationWaterBoxStatus", "0000000000");
        p.put("ledBoardVersion", 1);
        p.put("McuVersion", "1.0.0");
        p.put("airDryingTime", 2);
        p.put("Vol", 50);
        p.put("LedSwitch", 1);
        p.put("ultrasonicSwitch", 0);
        p.put("SafetyLock", 0);
        p.put("Quiet", 0);
        p.put("midBrushRaise", 0);
        p.put("CleanRunTime", 0);
        p.put("CleanAreas", 0);
        p.put("TotalCleanTimes", 0);
        p.put("TotalCleanAreas", 0);
        p.put("RunTimes", 0);
        p.put("SideBrushTime", 0);
        p.put("MainBrushTime", 0);
        p.put("FilterTime", 0);
        p.put("SensorTime", 0);
        p.put("MopTime", 0);
        p.put("WaterBoxTime", 0);
        p.put("dustBoxTime", 0);
        p.put("UseAutoAreaValue", 1);
        p.put("HisPath", new ArrayList<String>());
        p.put("CurPath", new ArrayList<String>());
        p.put("TimeTactics", "{\"timeZone\":0,\"offsetSeconds\":0,\"value\":[]}");
        p.put("VoicePackProgress", "");
        p.put("UpdateMapProgress", 100);
        p.put("customSn", "CSN" + deviceName);
        p.put("MACAddress", String.format("02:00:%02x:%02x:%02x:%02x", n >> 24 & 0xff, n >> 16 & 0xff, n >> 8 & 0xff, n & 0xff));
        p.put("WifiIp", "127.0.0.1");
        p.put("WIFI_AP_BSSID", "HomeWiFi"); // the Wi-Fi network the robot is on, as the app shows and compares it
        p.put("WiFI_RSSI", -50);
        p.put("WIFI_Channel", 6);
        p.put("WIFI_Band", "2.4G");
        long now = System.currentTimeMillis();
        p.forEach((k, v) -> {
            values.put(k, gson.toJsonTree(v));
            times.put(k, now);
        });
        drawFloorPlan();
        putMapProperties(new JsonObject());
    }

    /** All properties: {name: {value, time}}. */
    synchronized JsonObject properties() {
        JsonObject all = new JsonObject();
        values.forEach((k, v) -> all.add(k, item(k)));
        return all;
    }

    /** /thing/properties/set: values are kept as given; PauseSwitch pauses a clean, SyncWorkStation frees the station. */
    synchronized void setProperties(JsonObject items) {
        JsonObject changed = new JsonObject();
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            switch (k) {
                case "PauseSwitch":
                    if (v.getAsInt() == 1 && mode() == CLEANING) put("WorkMode", PAUSED, changed);
                    put(k, v, changed);
                    break;
                case "SyncWorkStation":
                    put("workStationState", 0, changed);
                    break;
                case "StationWaterBoxComponet":
                    // 1 fills the clean-water bucket (its valve opens), 2 drains the sewage bucket (its pump runs);
                    // the station finishes on its next step
                    put(k, v, changed);
                    if (v.getAsInt() == 1) station(CLEAN_BUCKET, '1', VALVE, '4', changed);
                    else if (v.getAsInt() == 2) station(SEWAGE_BUCKET, '1', PUMP, '4', changed);
                    break;
                default:
                    put(k, v, changed);
            }
        }
        report(changed);
    }

    /** /thing/service/invoke: the service's answer {ExeResult (0 done, 1 can't), ErrorCode, Info}; null for an unknown one. */
    synchronized JsonObject invoke(String identifier, JsonObject args) {
        JsonObject changed = new JsonObject();
        int result = 0, error = -1;
        switch (String.valueOf(identifier)) {
            case "StartClean":
                if (values.get("BatteryState").getAsInt() <= LOW_BATTERY) {
                    result = 1;
                    break;
                }
                put("WorkMode", CLEANING, changed);
                put("PauseSwitch", 0, changed);
                put("SubMode", args.has("StartMode") ? args.get("StartMode").getAsInt() : 0, changed);
                put("CleanRunTime", 0, changed);
                put("CleanAreas", 0, changed);
                put("HisPath", new ArrayList<String>(), changed);
                put("CurPath", new ArrayList<String>(), changed);
                path.setLength(0);
                pathStep = 0;
                planScope(args);
                put("TotalCleanTimes", values.get("TotalCleanTimes").getAsInt() + 1, changed);
                cleanStart = System.currentTimeMillis() / 1000;
                break;
            case "ResumeClean":
                if (mode() != PAUSED) result = 1;
                else {
                    put("WorkMode", CLEANING, changed);
                    put("PauseSwitch", 0, changed);
                }
                break;
            case "StopClean":
                if (mode() == CLEANING || mode() == PAUSED) {
                    event("CleanFinished", "Cleaning finished: "
                            + values.get("CleanAreas").getAsInt() + " m2 in " + values.get("CleanRunTime").getAsInt() / 60 + " min");
                    uploadRecord("1");
                }
                put("WorkMode", IDLE, changed);
                put("PauseSwitch", 0, changed);
                break;
            case "StartDustCenter":
                if (values.get("WorkstationType").getAsInt() == 0) result = 1;
                else {
                    put("workStationState", 1, changed);
                    if (mode() == IDLE) put("WorkMode", WASHING, changed);
                }
                break;
            case "NoticeStationUpgrade":
                put("workStationVersion", values.get("workStationVersion").getAsInt() + 1, changed);
                break;
            case "UpdateVoicePack":
                String object = args.has("ObjectName") ? args.get("ObjectName").getAsString() : "";
                put("VoicePackProgress", object.isEmpty() ? "" : object + ":100", changed);
                break;
            case "DeleteMap":
                pixels = null;
                mapId = 0;
                putMapProperties(changed);
                break;
            case "StartExploreMapClean":
                if (pixels == null) drawFloorPlan();
                scope.clear();
                putMapProperties(changed);
                put("WorkMode", CLEANING, changed);
                put("SubMode", EXPLORING, changed);
                break;
            case "AutoPartition":
                error = partition(args);
                result = error == 0 ? 0 : 1;
                if (result == 0) putMapProperties(changed);
                break;
            case "MapOperate":
                result = mapOperate(args, changed) ? 0 : 1;
                break;
            default:
                return null;
        }
        report(changed);
        JsonObject answer = new JsonObject();
        answer.addProperty("ExeResult", result);
        answer.addProperty("ErrorCode", result == 0 ? 0 : error);
        answer.addProperty("Info", identifier);
        return answer;
    }

    /**
     * One step of the robot's time (a minute of work): cleaning covers ground along its path and uses
     * battery, at the low mark it heads for the dock; docking ends at the dock, charging (mode 3, 14 when full);
     * the station finishes its job (dust collecting, mop washing).
     */
    synchronized void tick() {
        JsonObject changed = new JsonObject();
        int battery = values.get("BatteryState").getAsInt();
        if (mode() == CLEANING && pixels != null) {
            if (scope.isEmpty()) planScope(new JsonObject());
            for (int moved = 0; moved < 8 && !scope.isEmpty(); moved++) {
                int i = scope.get(pathStep++ % scope.size());
                path.append(path.length() == 0 ? "" : ",").append(i % W).append(',').append(i / W);
            }
            List<String> cur = new ArrayList<>();
            cur.add(path.toString());
            put("CurPath", cur, changed);
            put("CleanRunTime", values.get("CleanRunTime").getAsInt() + 60, changed); // in seconds, as the app reads it
            put("CleanAreas", values.get("CleanAreas").getAsInt() + 1, changed);
            put("TotalCleanAreas", values.get("TotalCleanAreas").getAsInt() + 1, changed);
            put("BatteryState", battery - 1, changed);
            for (String used : CONSUMABLES) put(used, values.get(used).getAsInt() + 1, changed);
            if (battery - 1 <= LOW_BATTERY) {
                event("LowBattery", "Battery low: returning to the dock");
                uploadRecord("0");
                put("WorkMode", DOCKING, changed);
            }
        } else if (mode() == DOCKING) {
            put("HisPath", values.get("CurPath"), changed);
            put("WorkMode", CHARGING, changed);
        } else if ((mode() == IDLE || mode() == CHARGING) && battery < 100) {
            put("BatteryState", Math.min(100, battery + 5), changed);
            if (mode() == CHARGING && battery + 5 >= 100) put("WorkMode", CHARGED, changed);
        }
        if (values.get("workStationState").getAsInt() != 0) put("workStationState", 0, changed);
        if (mode() == WASHING) put("WorkMode", IDLE, changed);
        String box = values.get("StationWaterBoxStatus").getAsString();
        if (box.charAt(CLEAN_BUCKET) == '1') station(CLEAN_BUCKET, '2', VALVE, '0', changed);
        if (box.charAt(SEWAGE_BUCKET) == '1') station(SEWAGE_BUCKET, '2', PUMP, '0', changed);
        report(changed);
    }

    /** One OTA step: the upgrade moves on by a quarter each time its progress is asked; at 100 the firmware is the new one. */
    synchronized void upgradeStep() {
        if (upgradingTo == null) return;
        upgradeStep = Math.min(100, upgradeStep + 25);
        if (upgradeStep == 100) {
            firmwareVersion = upgradingTo;
            upgradingTo = null;
        }
    }

    /** The clean's record: its map with the path cleaned, to OSS, with the figures the record list shows as metadata. */
    private void uploadRecord(String over) {
        JsonObject record = robotMap();
        List<int[]> points = new ArrayList<>();
        String[] xy = path.length() == 0 ? new String[0] : path.toString().split(",");
        for (int i = 0; i + 1 < xy.length; i += 2) points.add(new int[]{Integer.parseInt(xy[i]), Integer.parseInt(xy[i + 1])});
        record.getAsJsonObject("data").add("posArray", gson.toJsonTree(points));
        record.getAsJsonObject("data").add("autoAreaValue", rooms(true));
        long end = cleanStart + values.get("CleanRunTime").getAsLong(); // its start plus its run time (a step is a minute)
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("mapId", String.valueOf(mapId));
        meta.put("startCleanTime", String.valueOf(cleanStart));
        meta.put("endCleanTime", String.valueOf(end));
        meta.put("cleanArea", values.get("CleanAreas").getAsString());
        meta.put("cleanSize", String.valueOf(values.get("CleanRunTime").getAsInt() / 60));
        meta.put("cleanOver", over);
        OssStandIn.shared().put(OssStandIn.cleanBucket(deviceName), "record/" + cleanStart + "-" + end + ".json", gson.toJson(record), meta);
    }

    /**
     * What a clean covers, every third pixel of a row, rows back and forth: the rooms of SegmentId in
     * their order, else the drawn areas of ExtraAreas (SweepArea JSON, corners in vertexs), else every room.
     */
    private void planScope(JsonObject args) {
        scope.clear();
        List<Integer> rooms = new ArrayList<>();
        if (args.has("SegmentId") && args.get("SegmentId").isJsonArray())
            for (JsonElement id : args.getAsJsonArray("SegmentId")) if (!id.isJsonNull()) rooms.add(id.getAsInt());
        List<int[]> boxes = new ArrayList<>();
        if (args.has("ExtraAreas") && args.get("ExtraAreas").isJsonArray()) {
            for (JsonElement a : args.getAsJsonArray("ExtraAreas")) {
                JsonObject area = a.isJsonObject() ? a.getAsJsonObject() : JsonParser.parseString(a.getAsString()).getAsJsonObject();
                int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
                for (JsonElement v : area.getAsJsonArray("vertexs")) {
                    int x = v.getAsJsonArray().get(0).getAsInt(), y = v.getAsJsonArray().get(1).getAsInt();
                    box = new int[]{Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
                }
                boxes.add(box);
            }
        }
        for (int pass = 0; pass < Math.max(1, rooms.size()); pass++) {
            for (int i = 0; pixels != null && i < pixels.length; i += 3) {
                int x = (i / W / 3) % 2 == 1 ? W - 1 - i % W : i % W, y = i / W, v = pixels[y * W + x] & 0xff;
                boolean in = !rooms.isEmpty() ? v == rooms.get(pass) : boxes.isEmpty() ? v != 0 && v < FLOOR
                        : v != 0 && v != WALL && boxes.stream().anyMatch(b -> x >= b[0] && x <= b[2] && y >= b[1] && y <= b[3]);
                if (in) scope.add(y * W + x);
            }
        }
    }

    private void event(String identifier, String text) {
        JsonObject e = new JsonObject();
        e.addProperty("identifier", identifier);
        JsonObject value = new JsonObject();
        value.addProperty("text", text);
        e.add("value", value);
        report.accept("event", e);
    }

    /**
     * StationWaterBoxStatus is 10 hex digits: digit 0 holds the impeller pump (its top 2 bits: 0 off, 1 on), digit 1
     * the water valve, digit 8 the clean-water bucket and digit 9 the sewage bucket (0 idle, 1 busy, 2 done).
     */
    private void station(int bucket, char state, int motor, char motorState, JsonObject changed) {
        char[] box = values.get("StationWaterBoxStatus").getAsString().toCharArray();
        box[bucket] = state;
        box[motor] = motorState;
        put("StationWaterBoxStatus", new String(box), changed);
    }

    private int mode() {
        return values.get("WorkMode").getAsInt();
    }

    private JsonObject item(String k) {
        JsonObject o = new JsonObject();
        o.add("value", values.get(k));
        o.addProperty("time", times.get(k));
        return o;
    }

    private void put(String k, Object v, JsonObject changed) {
        JsonElement value = v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v);
        values.put(k, value);
        times.put(k, System.currentTimeMillis());
        changed.add(k, item(k));
    }

    private void report(JsonObject changed) {
        if (changed.size() > 0) report.accept("properties", changed);
    }

    /** A flat with three rooms: a wall round it, inner walls with doors, and the dock by the bottom wall. */
    private void drawFloorPlan() {
        drawRooms();
        mapId = nextMapId++;
        autoAreaId = 1;
    }

    private void drawRooms() {
        pixels = new byte[W * H];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                boolean wall = x == 0 || y == 0 || x == W - 1 || y == H - 1
                        || (x == 30 && !(y >= 10 && y < 16)) || (y == 20 && x > 30 && !(x >= 42 && x < 48));
                int room = x < 30 ? 1 : y < 20 ? 2 : 3;
                pixels[y * W + x] = (byte) (wall ? WALL : room);
            }
        }
    }

    /** DevMapSend (the current map), AreaInfoArray (its rooms' settings), MultiMapsInfo and MultiMapData0..3 (saved maps). */
    private void putMapProperties(JsonObject changed) {
        List<String> devMap = new ArrayList<>();
        devMap.add(gson.toJson(robotMap()));
        put("DevMapSend", devMap, changed);
        JsonObject editMap = new JsonObject();
        editMap.add("autoAreaValue", rooms(true));
        editMap.addProperty("mapId", mapId);
        editMap.add("value", new JsonArray());
        editMap.add("roomCleanValue", new JsonArray());
        List<String> areaInfo = new ArrayList<>();
        if (pixels != null) areaInfo.add(gson.toJson(editMap));
        put("AreaInfoArray", areaInfo, changed);
        putSavedMaps(changed);
    }

    private void putSavedMaps(JsonObject changed) {
        JsonArray maps = new JsonArray();
        for (JsonObject saved : savedMaps) maps.add(saved.getAsJsonObject("info"));
        JsonObject info = new JsonObject();
        info.add("maps", maps);
        List<String> multiInfo = new ArrayList<>();
        multiInfo.add(gson.toJson(info));
        put("MultiMapsInfo", multiInfo, changed);
        for (int i = 0; i < SLOTS; i++) {
            List<String> slot = new ArrayList<>();
            if (i < savedMaps.size()) slot.add(gson.toJson(savedMaps.get(i).getAsJsonObject("map")));
            put("MultiMapData" + i, slot, changed);
        }
    }

    /** The current map as RobotMap {infoType, data: SweepMap}; an empty map when there is none. */
    private JsonObject robotMap() {
        JsonObject data = new JsonObject();
        data.addProperty("mapId", mapId);
        if (pixels != null) {
            String map = Base64.getEncoder().encodeToString(pixels);
            data.addProperty("width", W);
            data.addProperty("height", H);
            data.addProperty("resolution", 0.05);
            data.addProperty("map", map);
            data.addProperty("base64_len", map.length());
            data.add("area", rooms(false));
            data.addProperty("autoAreaId", autoAreaId);
            data.add("robotPos", gson.toJsonTree(new int[]{W / 2, H - 4}));
            data.add("chargePos", gson.toJsonTree(new int[]{W / 2, H - 2}));
        } else {
            data.addProperty("map", "");
            data.addProperty("base64_len", 0);
        }
        JsonObject robotMap = new JsonObject();
        robotMap.addProperty("infoType", 1);
        robotMap.add("data", data);
        return robotMap;
    }

    /** One entry per room id on the map; withSettings adds what the app edits per room. */
    private JsonArray rooms(boolean withSettings) {
        JsonArray list = new JsonArray();
        if (pixels == null) return list;
        boolean[] seen = new boolean[256];
        for (byte b : pixels) seen[b & 0xff] = true;
        for (int id = 1; id < FLOOR; id++) {
            if (!seen[id]) continue;
            JsonObject room = new JsonObject();
            room.addProperty("id", id);
            room.addProperty("name", "");
            room.addProperty("tag", "room" + id); // each room its own, as the schedules save rooms by tag
            room.addProperty("mode", "autolayer");
            if (withSettings) {
                room.addProperty("active", "normal");
                room.addProperty("fanLevel", 1);
                room.addProperty("waterPump", 1);
                room.addProperty("cleanTime", 1);
            }
            list.add(room);
        }
        return list;
    }

    /**
     * split {p1, p2, pixel}: the room's pixels left of p1->p2 become a new room, refused (-2) when either part is
     * under a square metre; merge {pixel1, pixel2}: room pixel2 joins pixel1, refused (-3) unless they touch;
     * reset. Returns 0 when done, else the error code.
     */
    private int partition(JsonObject args) {
        if (pixels == null) return -1;
        String operate = args.has("Operate") ? args.get("Operate").getAsString() : "";
        JsonObject extra = args.has("Extra") ? JsonParser.parseString(args.get("Extra").getAsString()).getAsJsonObject() : new JsonObject();
        if ("reset".equals(operate)) {
            drawRooms();
        } else if ("merge".equals(operate)) {
            int a = extra.get("pixel1").getAsInt(), b = extra.get("pixel2").getAsInt();
            if (a == b || !hasRoom(a) || !hasRoom(b)) return -1;
            if (!touching(a, b)) return -3;
            for (int i = 0; i < pixels.length; i++) if ((pixels[i] & 0xff) == b) pixels[i] = (byte) a;
        } else if ("split".equals(operate)) {
            int id = extra.get("pixel").getAsInt();
            JsonArray p1 = extra.getAsJsonArray("p1"), p2 = extra.getAsJsonArray("p2");
            int x1 = p1.get(0).getAsInt(), y1 = p1.get(1).getAsInt(), x2 = p2.get(0).getAsInt(), y2 = p2.get(1).getAsInt();
            int next = 0, moved = 0, left = 0;
            for (byte b : pixels) if ((b & 0xff) < FLOOR) next = Math.max(next, b & 0xff);
            next++;
            if (!hasRoom(id) || next >= FLOOR) return -1;
            for (int i = 0; i < pixels.length; i++) {
                if ((pixels[i] & 0xff) != id) continue;
                left++;
                long cross = (long) (x2 - x1) * (i / W - y1) - (long) (y2 - y1) * (i % W - x1);
                if (cross > 0) {
                    pixels[i] = (byte) next;
                    moved++;
                }
            }
            if (Math.min(moved, left - moved) < SQUARE_METRE) {
                for (int i = 0; i < pixels.length; i++) if ((pixels[i] & 0xff) == next) pixels[i] = (byte) id;
                return moved == 0 || moved == left ? -1 : -2;
            }
        } else {
            return -1;
        }
        autoAreaId++;
        return 0;
    }

    /** whether a pixel of room a lies next to (left, right, above, below) one of room b */
    private boolean touching(int a, int b) {
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] & 0xff) != a) continue;
            int x = i % W, y = i / W;
            if (x > 0 && (pixels[i - 1] & 0xff) == b || x < W - 1 && (pixels[i + 1] & 0xff) == b
                    || y > 0 && (pixels[i - W] & 0xff) == b || y < H - 1 && (pixels[i + W] & 0xff) == b) return true;
        }
        return false;
    }

    private boolean hasRoom(int id) {
        for (byte b : pixels) if ((b & 0xff) == id) return true;
        return false;
    }

    /** save (the current map into its slot, or a free one), setMap (load a saved map), delete (a saved map), setMapInfo (name one). */
    private boolean mapOperate(JsonObject args, JsonObject changed) {
        String operate = args.has("operate") ? args.get("operate").getAsString() : "";
        JsonObject extra = args.has("extra") ? JsonParser.parseString(args.get("extra").getAsString()).getAsJsonObject() : new JsonObject();
        int id = extra.has("mapId") && !extra.get("mapId").isJsonNull() ? extra.get("mapId").getAsInt() : -1;
        JsonObject saved = null;
        for (JsonObject s : savedMaps) if (s.getAsJsonObject("info").get("mapId").getAsInt() == id) saved = s;
        switch (operate) {
            case "save":
                // the current map again takes its own place, keeping its name; a new one needs a free slot
                JsonObject same = null;
                for (JsonObject m : savedMaps) if (m.getAsJsonObject("info").get("mapId").getAsInt() == mapId) same = m;
                if (pixels == null || same == null && savedMaps.size() >= SLOTS) return false;
                JsonObject entry = same != null ? same : new JsonObject();
                JsonObject info = same != null ? same.getAsJsonObject("info") : new JsonObject();
                if (same == null) {
                    info.addProperty("mapId", mapId);
                    info.addProperty("record", "");
                    info.addProperty("tag", "");
                    info.addProperty("usageCounter", 0);
                    info.addProperty("usageTime", 0);
                    savedMaps.add(entry);
                }
                info.addProperty("updateTime", System.currentTimeMillis() / 1000);
                entry.add("info", info);
                entry.add("map", robotMap());
                entry.addProperty("pixels", Base64.getEncoder().encodeToString(pixels));
                entry.addProperty("autoAreaId", autoAreaId);
                putSavedMaps(changed);
                return true;
            case "setMap":
                if (saved == null) return false;
                pixels = Base64.getDecoder().decode(saved.get("pixels").getAsString());
                mapId = id;
                autoAreaId = saved.get("autoAreaId").getAsInt();
                JsonObject used = saved.getAsJsonObject("info");
                used.addProperty("usageCounter", used.get("usageCounter").getAsInt() + 1);
                putMapProperties(changed);
                return true;
            case "delete":
                if (saved == null) return false;
                savedMaps.remove(saved);
                putSavedMaps(changed);
                return true;
            case "setMapInfo":
                if (saved == null) return false;
                saved.getAsJsonObject("info").addProperty("tag", extra.has("mapName") ? extra.get("mapName").getAsString() : "");
                putSavedMaps(changed);
                return true;
            default:
                return false;
        }
    }
}
