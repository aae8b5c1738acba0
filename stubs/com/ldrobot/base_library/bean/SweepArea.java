// Stand-in for the robot maker's map library: one area of a map. Rooms ("autolayer") carry their
// id, name, tag and cleaning settings; drawn areas ("default") carry their corners in map pixels:
// two corners make a virtual wall, four a rectangle. active: "normal" / "depth" (clean once or
// twice), "forbid" (forbidden zone or wall), "obstacle".
package com.ldrobot.base_library.bean;

import java.io.Serializable;

public class SweepArea implements Serializable {
    private int id;
    private String name;
    private int[][] vertexs;
    private String active;
    private Integer fanLevel;
    private Integer waterPump;
    private Integer cleanTime;
    private String tag;
    private String mode;
    private String appModel;
    private String forbidType;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int[][] getVertexs() { return vertexs; }
    public void setVertexs(int[][] vertexs) { this.vertexs = vertexs; }
    public String getActive() { return active; }
    public void setActive(String active) { this.active = active; }
    public Integer getFanLevel() { return fanLevel; }
    public void setFanLevel(Integer fanLevel) { this.fanLevel = fanLevel; }
    public Integer getWaterPump() { return waterPump; }
    public void setWaterPump(Integer waterPump) { this.waterPump = waterPump; }
    public Integer getCleanTime() { return cleanTime; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getAppModel() { return appModel; }
    public String getForbidType() { return forbidType; }
    public void setForbidType(String forbidType) { this.forbidType = forbidType; }
}
