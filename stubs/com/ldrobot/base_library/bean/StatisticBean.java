// Stand-in for the robot maker's map library: one room of the map with its cleaning settings, as
// LDMapUtils.getStatisticBeans() hands them out for editing (fanLevel / waterPump -1 = not set).
package com.ldrobot.base_library.bean;

public class StatisticBean {
    private String name;
    private String tag;
    private String active = "normal";
    private Integer fanLevel = -1;
    private Integer waterPump = -1;
    private Integer cleanTime;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getActive() { return active; }
    public void setActive(String active) { this.active = active; }
    public Integer getFanLevel() { return fanLevel; }
    public void setFanLevel(Integer fanLevel) { this.fanLevel = fanLevel; }
    public Integer getWaterPump() { return waterPump; }
    public void setWaterPump(Integer waterPump) { this.waterPump = waterPump; }
    public Integer getCleanTime() { return cleanTime; }
    public void setCleanTime(Integer cleanTime) { this.cleanTime = cleanTime; }
}
