// Stand-in for the robot maker's map library (no registry serves it): it holds one robot map,
// draws it in plain colours on mAutoSweepMapSurfaceView and does the selecting and editing that
// the robot screens drive. Written from the app's calls.
//
// Map format, as the robot sends it (DevMapSend.value[0], MultiMapData0..3.value[0], a clean
// record's stored map), parsed by the app with Gson into RobotMap:
//   {"infoType":1,"data":{
//     "mapId":7, "width":W, "height":H, "resolution":0.05,    metres per pixel (0.05 if left out)
//     "map":"<Base64 of W*H bytes, row by row, top row first>", "base64_len":<length of "map">,
//     "area":[{"id":1,"name":"Kitchen","tag":"kitchen","mode":"autolayer"}, ...],   one per room
//     "autoAreaId":3,                                        partition version, echoed back in AutoPartition
//     "robotPos":[x,y], "chargePos":[x,y],
//     "posArray":[[x,y],...], "pathId":1 }}                  clean records: the path of that clean
//   A map byte is 0 = unknown, 255 = wall or obstacle, 254 = floor outside any room, 1..253 = the id
//   of the room the pixel belongs to. All coordinates (area vertexs, paths, split line, positions)
//   are map pixels, x to the right, y down. The app treats base64_len < 50 as "no map".
//   HisPath / CurPath value: a list of strings "x1,y1,x2,y2,..." (the app hands over the list's
//   toString() or its first string; every integer pair in order is one path point).
//   AutoPartition, done by the robot, which then sends the new map: split Extra
//   {"p1":[x,y],"p2":[x,y],"pixel":id} gives the pixels of room id left of the line p1->p2
//   (cross product > 0) a new id (highest id + 1); merge Extra {"pixel1":a,"pixel2":b} gives room
//   b's pixels id a; reset rebuilds the rooms. A new room gets an "area" entry with an empty name.
//   The robot refuses (answer data ErrorCode) a merge of rooms that don't touch (-3) and a split
//   that leaves either part under a square metre (-2).
package com.ldrobot.base_library.widget.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.ldrobot.base_library.LDSdkInit;
import com.ldrobot.base_library.bean.StatisticBean;
import com.ldrobot.base_library.bean.SweepArea;
import com.ldrobot.base_library.bean.SweepMap;
import com.ldrobot.base_library.common.HideActiveArea;
import com.ldrobot.base_library.common.ShowCase;
import com.ldrobot.base_library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LDMapUtils {
    public interface OnSweepMapBitmapListener {
        /** the drawn map, or null when the map can't be read */
        void onBitmap(Bitmap bitmap);
    }

    public interface OnForbidAreaWithinOneMeterListener {
        /** after a forbidden area or obstacle was placed: true when it keeps a metre from the dock */
        void onResult(boolean keepsDistance);
    }

    private static final int WALL = 255;
    private static final int FLOOR = 254;
    private static final int MODE_NONE = 0, MODE_SPLIT = 1, MODE_MERGE = 2, MODE_RENAME = 3;
    /** a tap on more rooms than may be selected */
    private static final int ERROR_SELECT_MAX = 9003;

    public AutoSweepMapSurfaceView mAutoSweepMapSurfaceView;
    private final Activity activity;

    private int bgColor = Color.WHITE, wallColor = 0xFF222222, floorColor = 0xFFC2CEE6;
    private int pathColor = Color.WHITE, splitLineColor = Color.WHITE;
    private int forbidNMeterColor = 0x4DD0C2E6, robotBreathColor = 0x4D00D06D;
    private Bitmap robotBitmap, selectedGouBitmap;
    private boolean showRobotIcon = true, showRobotBreath, robotBreath, charging, showAllPath = true;
    private boolean showForbidNMeterRange, followActiveAutoArea, individualization, showIndividualization;
    private boolean auto, showAreaInfo, sweepAreasFixed;
    private int type, pathHiding, pathId = -1, autoSelectMax = Integer.MAX_VALUE;
    private List<String> pathSwitch = new ArrayList<>();
    private ShowCase[] showCases = {};
    private Map<Integer, Bitmap> cleanTimeNormalIcons, cleanTimeSelectIcons, fanLevelNormalIcons,
            fanLevelSelectIcons, waterLevelNormalIcons, waterLevelSelectIcons;
    private HideActiveArea activeAreaType = HideActiveArea.ALL;
    private AreaEditType editType;
    private OnSweepMapSurfaceViewListener onSurfaceCreatedListener;
    private OnForbidAreaWithinOneMeterListener forbidListener;

    private SweepMap sweepMap;
    private byte[] pixels;
    private int mapW, mapH;
    private final Map<Integer, float[]> roomCentres = new HashMap<>();
    private Bitmap mapBitmap;
    private List<Point> hisPath = new ArrayList<>(), curPath = new ArrayList<>(), recordPath = new ArrayList<>();
    private ArrayList<SweepArea> sweepArrayList = new ArrayList<>();
    private final HashMap<Integer, StatisticBean> statisticBeans = new HashMap<>();
    private final ArrayList<Integer> sortAutoIds = new ArrayList<>();
    private SweepArea touchArea;
    private int mode = MODE_NONE;
    /** the split line in map pixels, as the view hands it out */
    Point splitStart, splitEnd;

    private float downX, downY;
    private boolean moved;
    private SweepArea dragArea;
    private int[][] dragFrom;

    public LDMapUtils(Activity activity) {
        this(activity, true);
    }

    private LDMapUtils(Activity activity, boolean withView) {
        this.activity = activity;
        if (withView) mAutoSweepMapSurfaceView = new AutoSweepMapSurfaceView(activity, this);
    }

    public AutoSweepMapSurfaceView getAutoSweepMapSurfaceView() {
        return mAutoSweepMapSurfaceView;
    }

    // ---- style -------------------------------------------------------------------------------

    /** background, walls, floor outside rooms */
    public void setMapColors(String background, String wall, String floor) {
        bgColor = Color.parseColor(background);
        wallColor = Color.parseColor(wall);
        floorColor = Color.parseColor(floor);
        redrawMap();
    }

    public void setPathColor(String color) { pathColor = Color.parseColor(color); refresh(); }
    /** kept only: the plain map draws every path it is given */
    public void setPathHiding(int hiding) { pathHiding = hiding; }
    /** path kinds the robot reports; kept only, as above */
    public void setPathSwitch(List<String> kinds) { pathSwitch = kinds; }
    /** the clean record whose path setSweepPath gives */
    public void setPathId(int id) { pathId = id; }
    public int getType() { return type; }
    /** 3: drawn areas can be edited by touch; other types only show them */
    public void setType(int type) { this.type = type; }
    public boolean isAuto() { return auto; }
    /** rooms can be selected by touch */
    public void setAuto(boolean auto) { this.auto = auto; }
    public void setRobotBitmap(Bitmap bitmap) { robotBitmap = bitmap; refresh(); }
    public void setRobotBreathColor(String color) { robotBreathColor = Color.parseColor(color); refresh(); }
    public void setShowRobotIcon(boolean show) { showRobotIcon = show; refresh(); }
    public boolean getShowRobotBreath() { return showRobotBreath; }
    public void setShowRobotBreath(boolean show) { showRobotBreath = show; refresh(); }
    public void startRobotBreath() { robotBreath = true; refresh(); }
    /** the robot is drawn on its dock */
    public void setCharging(boolean charging) { this.charging = charging; refresh(); }
    /** false hides the history path */
    public void setShowAllPath(boolean show) { showAllPath = show; refresh(); }
    public void setSplitLineColor(String color) { splitLineColor = Color.parseColor(color); refresh(); }
    public void setForbidNMeterColor(String color) { forbidNMeterColor = Color.parseColor(color); refresh(); }
    /** draws the one-metre ring around the dock that forbidden areas must keep out of */
    public void setShowForbidNMeterRange(boolean show) { showForbidNMeterRange = show; refresh(); }
    public void setAutoAreaSelectedGouBitmap(Bitmap bitmap) { selectedGouBitmap = bitmap; refresh(); }
    public void setShowCaseType(ShowCase... cases) { showCases = cases; refresh(); }
    public void setCleanTimeNormalIcons(Map<Integer, Bitmap> icons) { cleanTimeNormalIcons = icons; }
    public void setCleanTimeSelectIcons(Map<Integer, Bitmap> icons) { cleanTimeSelectIcons = icons; }
    public void setFanLevelNormalIcons(Map<Integer, Bitmap> icons) { fanLevelNormalIcons = icons; }
    public void setFanLevelSelectIcons(Map<Integer, Bitmap> icons) { fanLevelSelectIcons = icons; }
    public void setWaterLevelNormalIcons(Map<Integer, Bitmap> icons) { waterLevelNormalIcons = icons; }
    public void setWaterLevelSelectIcons(Map<Integer, Bitmap> icons) { waterLevelSelectIcons = icons; }
    public void setActiveAreaType(HideActiveArea areaType) { activeAreaType = areaType; }
    public void setEditForbidArea(AreaEditType editType) { this.editType = editType; }
    /** keeps the rooms being cleaned selected; kept only, the map format reports no such rooms */
    public void setFollowActiveAutoArea(boolean follow) { followActiveAutoArea = follow; }
    public void setAutoSelectMax(int max) { autoSelectMax = max; }
    public boolean isIndividualization() { return individualization; }
    /** the rooms' own settings are in use */
    public void setIndividualization(boolean on) { individualization = on; refresh(); }
    public boolean isShowIndividualization() { return showIndividualization; }
    /** the rooms' settings are shown as icons, when they are in use */
    public void setShowIndividualization(boolean show) { showIndividualization = show; refresh(); }
    public OnSweepMapSurfaceViewListener getOnSurfaceCreatedListener() { return onSurfaceCreatedListener; }
    public void setOnSurfaceCreatedListener(OnSweepMapSurfaceViewListener listener) { onSurfaceCreatedListener = listener; }
    public void setForbidAreaWithinOneMeterListener(OnForbidAreaWithinOneMeterListener listener) { forbidListener = listener; }

    // ---- data --------------------------------------------------------------------------------

    /** Loads a map (null clears it); rooms that are gone leave the selection and the statistics. */
    public void setSweepMap(SweepMap map) {
        sweepMap = map;
        if (map == null || !decode(map)) {
            pixels = null;
            mapBitmap = null;
            roomCentres.clear();
            statisticBeans.clear();
            sortAutoIds.clear();
            refresh();
            return;
        }
        statisticBeans.keySet().retainAll(roomCentres.keySet());
        sortAutoIds.retainAll(roomCentres.keySet());
        if (map.getArea() != null) {
            for (SweepArea area : map.getArea()) {
                if (!"autolayer".equals(area.getMode()) || !roomCentres.containsKey(area.getId())
                        || statisticBeans.containsKey(area.getId())) continue;
                StatisticBean bean = new StatisticBean();
                bean.setName(area.getName());
                bean.setTag(area.getTag());
                statisticBeans.put(area.getId(), bean);
            }
        }
        for (Integer id : roomCentres.keySet()) {
            if (!statisticBeans.containsKey(id)) statisticBeans.put(id, new StatisticBean());
        }
        redrawMap();
        // as a map view does once the map is drawn: on the main thread, after the caller's own work
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onSurfaceCreatedListener != null) onSurfaceCreatedListener.onSetMapComplete();
        });
    }

    private boolean decode(SweepMap map) {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(map.getMap().trim());
        } catch (RuntimeException e) {
            return false;
        }
        int w = map.getWidth(), h = map.getHeight();
        if (w <= 0 || h <= 0) w = h = (int) Math.sqrt(data.length);
        if (w == 0 || (long) w * h > data.length) return false;
        pixels = data;
        mapW = w;
        mapH = h;
        float[] sumX = new float[256], sumY = new float[256];
        int[] count = new int[256];
        for (int i = 0; i < w * h; i++) {
            int v = data[i] & 0xFF;
            sumX[v] += i % w + 0.5f;
            sumY[v] += i / w + 0.5f;
            count[v]++;
        }
        roomCentres.clear();
        for (int id = 1; id < FLOOR; id++) {
            if (count[id] > 0) roomCentres.put(id, new float[]{sumX[id] / count[id], sumY[id] / count[id]});
        }
        return true;
    }

    /** the rooms' settings as the robot keeps them (AreaInfoArray autoAreaValue); showInfo draws names */
    public void setAutoAreaInfo(List<SweepArea> autoAreas, boolean showInfo) {
        showAreaInfo = showInfo;
        if (autoAreas != null) {
            for (SweepArea area : autoAreas) {
                StatisticBean bean = statisticBeans.get(area.getId());
                if (bean == null) continue;
                if (area.getName() != null && !area.getName().isEmpty()) bean.setName(area.getName());
                if (area.getTag() != null) bean.setTag(area.getTag());
                if (area.getActive() != null) bean.setActive(area.getActive());
                if (area.getFanLevel() != null) bean.setFanLevel(area.getFanLevel());
                if (area.getWaterPump() != null) bean.setWaterPump(area.getWaterPump());
                if (area.getCleanTime() != null) bean.setCleanTime(area.getCleanTime());
            }
        }
        refresh();
    }

    /** rooms by id, with the settings the screens edit in place */
    public HashMap<Integer, StatisticBean> getStatisticBeans() {
        return statisticBeans;
    }

    public ArrayList<SweepArea> getSweepArrayList() {
        return sweepArrayList;
    }

    /** the drawn areas: forbidden zones, walls, obstacles, clean areas */
    public void setSweepArrayList(ArrayList<SweepArea> areas) {
        sweepArrayList = areas == null ? new ArrayList<>() : new ArrayList<>(areas);
        if (!sweepArrayList.contains(touchArea)) touchArea = null;
        refresh();
    }

    /** fixed: the areas are shown but can't be edited */
    public void setSweepArrayList(List<SweepArea> areas, boolean fixed) {
        sweepAreasFixed = fixed;
        setSweepArrayList(areas == null ? null : new ArrayList<>(areas));
    }

    /** history and current path; a null argument leaves that path as it is */
    public void setSweepPathData(String history, String current) {
        if (history != null) hisPath = parsePoints(history);
        if (current != null) curPath = parsePoints(current);
        refresh();
    }

    /** the path of one clean record */
    public void setSweepPath(List<Point> points) {
        recordPath = points == null ? new ArrayList<>() : new ArrayList<>(points);
        refresh();
    }

    private static List<Point> parsePoints(String text) {
        List<Point> points = new ArrayList<>();
        Matcher m = Pattern.compile("-?\\d+").matcher(text);
        while (m.find()) {
            int x = Integer.parseInt(m.group());
            if (!m.find()) break;
            points.add(new Point(x, Integer.parseInt(m.group())));
        }
        return points;
    }

    /** draws a map on its own, for thumbnails; roomColours colours each room, else all floor alike */
    public void getSweepMapBitmap(SweepMap map, boolean roomColours, OnSweepMapBitmapListener listener) {
        Bitmap bitmap = null;
        if (map != null) {
            LDMapUtils other = new LDMapUtils(activity, false);
            other.setMapColorsFrom(this);
            if (other.decode(map)) bitmap = other.render(roomColours);
        }
        listener.onBitmap(bitmap);
    }

    private void setMapColorsFrom(LDMapUtils from) {
        wallColor = from.wallColor;
        floorColor = from.floorColor;
    }

    private Bitmap render(boolean roomColours) {
        int[] colors = new int[mapW * mapH];
        int[] normal = new int[256], selected = new int[256];
        for (int id : roomCentres.keySet()) {
            normal[id] = Color.parseColor(LDSdkInit.roomColor(id, false));
            selected[id] = Color.parseColor(LDSdkInit.roomColor(id, true));
        }
        for (int i = 0; i < colors.length; i++) {
            int v = pixels[i] & 0xFF;
            colors[i] = v == 0 ? Color.TRANSPARENT : v == WALL ? wallColor : v == FLOOR || !roomColours ? floorColor
                    : sortAutoIds.contains(v) ? selected[v] : normal[v];
        }
        return Bitmap.createBitmap(colors, mapW, mapH, Bitmap.Config.ARGB_8888);
    }

    // ---- rooms -------------------------------------------------------------------------------

    /** selected room ids in the order they were selected (the cleaning order), as a copy */
    public ArrayList<Integer> getSortAutoIds() {
        return new ArrayList<>(sortAutoIds);
    }

    /** selected room ids, lowest first */
    public ArrayList<Integer> getAutoAreaId() {
        ArrayList<Integer> ids = new ArrayList<>(sortAutoIds);
        Collections.sort(ids);
        return ids;
    }

    public void cleanAutoAreaSelected() {
        sortAutoIds.clear();
        redrawMap();
    }

    public void setSelectAutoIds(List<Integer> ids) {
        sortAutoIds.clear();
        for (Integer id : ids) {
            if (roomCentres.containsKey(id) && !sortAutoIds.contains(id)) sortAutoIds.add(id);
        }
        redrawMap();
    }

    public void setSelectAutoAreaByTags(List<String> tags) {
        sortAutoIds.clear();
        for (String tag : tags) {
            for (Map.Entry<Integer, StatisticBean> room : statisticBeans.entrySet()) {
                if (tag.equals(room.getValue().getTag()) && !sortAutoIds.contains(room.getKey())) sortAutoIds.add(room.getKey());
            }
        }
        redrawMap();
    }

    /** a tap picks one room, a drag draws the line to split it along */
    public void setSplitMode() { setMode(MODE_SPLIT); }
    /** taps pick the two rooms to merge */
    public void setMergeMode() { setMode(MODE_MERGE); }
    /** a tap picks the room to rename */
    public void setRenameMode() { setMode(MODE_RENAME); }
    public void cancelMode() { setMode(MODE_NONE); }

    private void setMode(int newMode) {
        mode = newMode;
        splitStart = null;
        splitEnd = null;
        refresh();
    }

    private int roomAt(float x, float y) {
        if (pixels == null || x < 0 || y < 0 || x >= mapW || y >= mapH) return -1;
        int v = pixels[(int) y * mapW + (int) x] & 0xFF;
        return v > 0 && v < FLOOR ? v : -1;
    }

    private void tapRoom(int id) {
        boolean selected;
        if (sortAutoIds.contains(id)) {
            sortAutoIds.remove(Integer.valueOf(id));
            selected = false;
        } else {
            int max = mode == MODE_SPLIT || mode == MODE_RENAME ? 1 : mode == MODE_MERGE ? 2 : autoSelectMax;
            if (max == 1) {
                sortAutoIds.clear();
            } else if (sortAutoIds.size() >= max) {
                if (onSurfaceCreatedListener != null) onSurfaceCreatedListener.onError(ERROR_SELECT_MAX);
                return;
            }
            sortAutoIds.add(id);
            selected = true;
        }
        redrawMap();
        if (onSurfaceCreatedListener != null) {
            onSurfaceCreatedListener.autoClickSweepArea(id, selected);
            onSurfaceCreatedListener.changeSelectAreaState();
        }
    }

    // ---- drawn areas -------------------------------------------------------------------------

    /**
     * Adds an area of 2 x 2 m in the middle of the map: a square when rect, else a wall; type 1 makes a clean
     * area (active "normal"), other types a forbidden one (active "forbid") of forbidType ("all"...).
     */
    public void addSweepArea(String name, boolean rect, int type, String forbidType) {
        addArea(name, type == 1 ? "normal" : "forbid", rect, forbidType, 1);
    }

    /** adds an obstacle of 0.5 x 0.5 m (active "obstacle") in the middle of the map */
    public void addSweepObstacle() {
        addArea("", "obstacle", true, null, 0.25);
    }

    private void addArea(String name, String active, boolean rect, String forbidType, double halfMetres) {
        if (pixels == null) return;
        int id = 1;
        for (SweepArea area : sweepArrayList) id = Math.max(id, area.getId() + 1);
        int cx = mapW / 2, cy = mapH / 2, half = (int) Math.max(2, Math.round(halfMetres / sweepMap.getResolution()));
        SweepArea area = new SweepArea();
        area.setId(id);
        area.setName(name);
        area.setActive(active);
        area.setMode("default");
        area.setForbidType(forbidType == null || forbidType.isEmpty() ? null : forbidType);
        area.setVertexs(rect
                ? new int[][]{{cx - half, cy - half}, {cx + half, cy - half}, {cx + half, cy + half}, {cx - half, cy + half}}
                : new int[][]{{cx - half, cy}, {cx + half, cy}});
        sweepArrayList.add(area);
        touchArea = area;
        refresh();
        checkDockDistance(area);
    }

    public void clearSweepArea() {
        sweepArrayList.clear();
        touchArea = null;
        refresh();
    }

    /** the area being edited (null: none) */
    public void setTouchSweepArea(SweepArea area) {
        touchArea = area;
        refresh();
    }

    /** moves the area being edited straight away from the dock until it keeps a metre from it */
    public void bounceOffCurForbidArea() {
        int[] dock = sweepMap == null ? null : sweepMap.getChargePos();
        if (touchArea == null || dock == null) return;
        int[][] v = touchArea.getVertexs();
        float cx = 0, cy = 0;
        for (int[] p : v) {
            cx += p[0] / (float) v.length;
            cy += p[1] / (float) v.length;
        }
        double dx = cx - dock[0], dy = cy - dock[1], len = Math.hypot(dx, dy);
        if (len < 1e-6) {
            dx = 1;
            dy = 0;
            len = 1;
        }
        for (double need; (need = oneMetre() - dockDistance(touchArea, dock)) > 0; ) {
            moveArea(touchArea, touchArea.getVertexs(), (int) Math.ceil(dx / len * (need + 1)), (int) Math.ceil(dy / len * (need + 1)));
        }
        refresh();
    }

    private double oneMetre() {
        return 1.0 / sweepMap.getResolution();
    }

    private void checkDockDistance(SweepArea area) {
        String active = area.getActive();
        int[] dock = sweepMap == null ? null : sweepMap.getChargePos();
        if (forbidListener == null || dock == null || !("forbid".equals(active) || "obstacle".equals(active))) return;
        forbidListener.onResult(dockDistance(area, dock) >= oneMetre());
    }

    /** distance in pixels from the dock to the area (0 inside it) */
    private static double dockDistance(SweepArea area, int[] dock) {
        int[][] v = area.getVertexs();
        if (v.length > 2 && inside(v, dock[0], dock[1])) return 0;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < v.length; i++) {
            int[] a = v[i], b = v[(i + 1) % v.length];
            best = Math.min(best, segmentDistance(dock[0], dock[1], a, b));
        }
        return best;
    }

    private static double segmentDistance(float x, float y, int[] a, int[] b) {
        double dx = b[0] - a[0], dy = b[1] - a[1], len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * dx + (y - a[1]) * dy) / len2));
        return Math.hypot(x - (a[0] + t * dx), y - (a[1] + t * dy));
    }

    private static boolean inside(int[][] v, float x, float y) {
        boolean in = false;
        for (int i = 0, j = v.length - 1; i < v.length; j = i++) {
            if ((v[i][1] > y) != (v[j][1] > y)
                    && x < (v[j][0] - v[i][0]) * (y - v[i][1]) / (float) (v[j][1] - v[i][1]) + v[i][0]) in = !in;
        }
        return in;
    }

    private static void moveArea(SweepArea area, int[][] from, int dx, int dy) {
        int[][] to = new int[from.length][];
        for (int i = 0; i < from.length; i++) to[i] = new int[]{from[i][0] + dx, from[i][1] + dy};
        area.setVertexs(to);
    }

    private boolean editable(SweepArea area) {
        if (type != 3 || sweepAreasFixed || activeAreaType == HideActiveArea.NONE || area.getVertexs() == null) return false;
        boolean forbid = "forbid".equals(area.getActive()), obstacle = "obstacle".equals(area.getActive());
        if (activeAreaType == HideActiveArea.AREA) return !forbid && !obstacle;
        if (forbid) return editType == AreaEditType.FORBID;
        if (obstacle) return editType == AreaEditType.OBSTACLE;
        return true;
    }

    private SweepArea areaAt(float x, float y, float slop) {
        for (int i = sweepArrayList.size() - 1; i >= 0; i--) {
            SweepArea area = sweepArrayList.get(i);
            if (!editable(area)) continue;
            int[][] v = area.getVertexs();
            if (v.length > 2 ? inside(v, x, y) : v.length == 2 && segmentDistance(x, y, v[0], v[1]) <= slop) return area;
        }
        return null;
    }

    /** the delete mark sits on the top right corner of an area's bounds */
    private static float[] deleteMark(SweepArea area) {
        float x = Integer.MIN_VALUE, y = Integer.MAX_VALUE;
        for (int[] p : area.getVertexs()) {
            x = Math.max(x, p[0]);
            y = Math.min(y, p[1]);
        }
        return new float[]{x, y};
    }

    // ---- touch -------------------------------------------------------------------------------

    boolean touch(MotionEvent event, int viewW, int viewH) {
        if (pixels == null) return false;
        float[] t = transform(viewW, viewH);
        float x = (event.getX() - t[1]) / t[0], y = (event.getY() - t[2]) / t[0];
        float slop = DensityUtil.dp(activity, 12) / t[0];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                dragArea = touchArea != null && areaAt(x, y, slop) == touchArea ? touchArea : null;
                dragFrom = dragArea == null ? null : dragArea.getVertexs();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) < slop) return true;
                moved = true;
                if (mode == MODE_SPLIT) {
                    splitStart = clampPoint(downX, downY);
                    splitEnd = clampPoint(x, y);
                } else if (dragArea != null) {
                    moveArea(dragArea, dragFrom, Math.round(x - downX), Math.round(y - downY));
                }
                refresh();
                return true;
            case MotionEvent.ACTION_UP:
                if (moved && mode == MODE_SPLIT) splitEnd = clampPoint(x, y);
                if (!moved) tap(x, y, slop);
                else if (dragArea != null) checkDockDistance(dragArea);
                dragArea = null;
                return true;
            default:
                return true;
        }
    }

    private Point clampPoint(float x, float y) {
        return new Point(Math.max(0, Math.min(mapW - 1, (int) Math.floor(x))), Math.max(0, Math.min(mapH - 1, (int) Math.floor(y))));
    }

    private void tap(float x, float y, float slop) {
        if (type == 3) {
            if (touchArea != null && editable(touchArea)) {
                float[] mark = deleteMark(touchArea);
                if (Math.hypot(x - mark[0], y - mark[1]) <= slop) {
                    sweepArrayList.remove(touchArea);
                    touchArea = null;
                    refresh();
                    if (onSurfaceCreatedListener != null) {
                        onSurfaceCreatedListener.onDeleteSweepArea();
                        onSurfaceCreatedListener.changeSelectAreaState();
                    }
                    return;
                }
            }
            SweepArea area = areaAt(x, y, slop);
            if (area != null) {
                touchArea = area;
                refresh();
                if (onSurfaceCreatedListener != null) onSurfaceCreatedListener.clickSweepArea(area, true);
                return;
            }
        }
        int id = roomAt(x, y);
        if (id > 0 && (auto || mode != MODE_NONE)) tapRoom(id);
    }

    // ---- drawing -----------------------------------------------------------------------------

    private void redrawMap() {
        mapBitmap = pixels == null ? null : render(true);
        refresh();
    }

    private void refresh() {
        if (mAutoSweepMapSurfaceView != null) mAutoSweepMapSurfaceView.postInvalidate();
    }

    /** scale, left and top offset that fit the map into the view */
    private float[] transform(int viewW, int viewH) {
        float scale = Math.min(viewW / (float) mapW, viewH / (float) mapH);
        return new float[]{scale, (viewW - mapW * scale) / 2, (viewH - mapH * scale) / 2};
    }

    void draw(Canvas canvas, int viewW, int viewH) {
        canvas.drawColor(bgColor);
        if (mapBitmap == null || viewW == 0 || viewH == 0) return;
        float[] t = transform(viewW, viewH);
        Matrix matrix = new Matrix();
        matrix.setScale(t[0], t[0]);
        matrix.postTranslate(t[1], t[2]);
        canvas.drawBitmap(mapBitmap, matrix, null);
        canvas.save();
        canvas.concat(matrix);
        float px = 1 / t[0];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dp(activity, 1.5f) * px);
        paint.setColor(pathColor);
        if (showAllPath) drawLine(canvas, hisPath, paint);
        drawLine(canvas, curPath, paint);
        drawLine(canvas, recordPath, paint);
        int[] dock = sweepMap == null ? null : sweepMap.getChargePos();
        if (dock != null && showForbidNMeterRange) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(forbidNMeterColor);
            canvas.drawCircle(dock[0], dock[1], (float) oneMetre(), paint);
        }
        for (SweepArea area : sweepArrayList) drawArea(canvas, area, paint, px);
        if (mode == MODE_SPLIT && splitStart != null && splitEnd != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(splitLineColor);
            paint.setStrokeWidth(DensityUtil.dp(activity, 2) * px);
            canvas.drawLine(splitStart.x, splitStart.y, splitEnd.x, splitEnd.y, paint);
        }
        canvas.restore();
        drawRoomLabels(canvas, t);
        if (dock != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF00B050);
            float r = DensityUtil.dp(activity, 5);
            float dx = t[1] + dock[0] * t[0], dy = t[2] + dock[1] * t[0];
            canvas.drawRect(dx - r, dy - r, dx + r, dy + r, paint);
        }
        drawRobot(canvas, t, dock, paint);
    }

    private static void drawLine(Canvas canvas, List<Point> points, Paint paint) {
        if (points.size() < 2) return;
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) path.lineTo(points.get(i).x, points.get(i).y);
        canvas.drawPath(path, paint);
    }

    private void drawArea(Canvas canvas, SweepArea area, Paint paint, float px) {
        int[][] v = area.getVertexs();
        if (v == null || v.length < 2) return;
        int color = "forbid".equals(area.getActive()) ? 0xFFFF4849 : "obstacle".equals(area.getActive()) ? 0xFFE79C22 : 0xFF598CF9;
        paint.setStrokeWidth(DensityUtil.dp(activity, area == touchArea ? 2.5f : 1.5f) * px);
        Path path = new Path();
        path.moveTo(v[0][0], v[0][1]);
        for (int i = 1; i < v.length; i++) path.lineTo(v[i][0], v[i][1]);
        if (v.length > 2) {
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color & 0x40FFFFFF);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        if (area == touchArea && editable(area)) {
            float[] mark = deleteMark(area);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(mark[0], mark[1], DensityUtil.dp(activity, 6) * px, paint);
        }
    }

    private void drawRoomLabels(Canvas canvas, float[] t) {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(0xFF333333);
        text.setTextSize(DensityUtil.dp(activity, 11));
        text.setTextAlign(Paint.Align.CENTER);
        float icon = DensityUtil.dp(activity, 14);
        for (Map.Entry<Integer, float[]> room : roomCentres.entrySet()) {
            int id = room.getKey();
            float x = t[1] + room.getValue()[0] * t[0], y = t[2] + room.getValue()[1] * t[0];
            StatisticBean bean = statisticBeans.get(id);
            boolean selected = sortAutoIds.contains(id);
            String name = bean == null ? null : bean.getName();
            if (showAreaInfo && name != null && !name.isEmpty()) canvas.drawText(name, x, y, text);
            if (selected) {
                String order = String.valueOf(sortAutoIds.indexOf(id) + 1);
                if (selectedGouBitmap != null) drawIcon(canvas, selectedGouBitmap, x - icon / 2, y - 2.2f * icon, icon);
                else canvas.drawText(order, x, y - icon, text);
            }
            if (bean != null && showIndividualization && individualization) {
                float left = x - showCases.length * icon / 2;
                for (ShowCase showCase : showCases) {
                    Bitmap bitmap = settingIcon(showCase, bean, selected);
                    if (bitmap != null) drawIcon(canvas, bitmap, left, y + icon / 3, icon);
                    left += icon;
                }
            }
        }
    }

    private Bitmap settingIcon(ShowCase showCase, StatisticBean bean, boolean selected) {
        switch (showCase) {
            case CLEAN_TIME:
                return icon(selected ? cleanTimeSelectIcons : cleanTimeNormalIcons, "depth".equals(bean.getActive()) ? 2 : 1);
            case FAN:
                return icon(selected ? fanLevelSelectIcons : fanLevelNormalIcons, bean.getFanLevel());
            default:
                return icon(selected ? waterLevelSelectIcons : waterLevelNormalIcons, bean.getWaterPump());
        }
    }

    private static Bitmap icon(Map<Integer, Bitmap> icons, Integer level) {
        return icons == null || level == null ? null : icons.get(level);
    }

    private static void drawIcon(Canvas canvas, Bitmap bitmap, float left, float top, float size) {
        canvas.drawBitmap(bitmap, null, new android.graphics.RectF(left, top, left + size, top + size), null);
    }

    private void drawRobot(Canvas canvas, float[] t, int[] dock, Paint paint) {
        int[] pos = charging && dock != null ? dock
                : !curPath.isEmpty() ? new int[]{curPath.get(curPath.size() - 1).x, curPath.get(curPath.size() - 1).y}
                : sweepMap == null ? null : sweepMap.getRobotPos();
        if (pos == null || !showRobotIcon) return;
        float x = t[1] + pos[0] * t[0], y = t[2] + pos[1] * t[0], r = DensityUtil.dp(activity, 9);
        if (showRobotBreath && robotBreath) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(robotBreathColor);
            canvas.drawCircle(x, y, r * 2, paint);
        }
        if (robotBitmap != null) {
            drawIcon(canvas, robotBitmap, x - r, y - r, 2 * r);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF598CF9);
            canvas.drawCircle(x, y, r, paint);
        }
    }
}
