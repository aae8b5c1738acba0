// Stand-in for the robot maker's map library: one map as the robot sends it (format: see the top
// of widget/map/LDMapUtils.java).
package com.ldrobot.base_library.bean;

import java.io.Serializable;
import java.util.List;

public class SweepMap implements Serializable {
    private int mapId;
    private int width;
    private int height;
    private double resolution;
    private String map;
    private int base64_len;
    private List<SweepArea> area;
    private int autoAreaId;
    private int[] robotPos;
    private int[] chargePos;
    private int[][] posArray;
    private int pathId;

    public int getMapId() { return mapId; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /** metres per pixel; 0.05 when the map leaves it out */
    public double getResolution() { return resolution > 0 ? resolution : 0.05; }
    public String getMap() { return map; }
    public int getBase64_len() { return base64_len; }
    public List<SweepArea> getArea() { return area; }
    public int getAutoAreaId() { return autoAreaId; }
    public int[] getRobotPos() { return robotPos; }
    public int[] getChargePos() { return chargePos; }
    public int[][] getPosArray() { return posArray; }
    public int getPathId() { return pathId; }
}
