/*
 * Registers the activity screens of the "robot" route group with the ARouter routing library by
 * filling a caller-supplied map, keyed by route path, with one RouteMeta per screen. The class
 * keeps no state, so control is simply the router calling loadInto with its own map and later
 * looking up a path in that map to find which Activity class to start. Some entries also carry a
 * map from extra names to integer type codes, which the router keeps with the route. Every entry
 * is built with the same route type, group name, priority and extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixsavo.module_robot.ui.add.AddDeviceActivity2;
import com.ixsavo.module_robot.ui.add.AddDeviceErrorActivity;
import com.ixsavo.module_robot.ui.add.AddOpenDeviceActivity;
import com.ixsavo.module_robot.ui.add.AddSelectDeviceActivity;
import com.ixsavo.module_robot.ui.add.BindDeviceActivity;
import com.ixsavo.module_robot.ui.add.BindDeviceWifiActivity;
import com.ixsavo.module_robot.ui.add.RobotBindNameActivity;
import com.ixsavo.module_robot.ui.clean.CleanDetailsActivity;
import com.ixsavo.module_robot.ui.clean.CleanRecordActivity;
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity;
import com.ixsavo.module_robot.ui.error.RobotMessageErrorActivity;
import com.ixsavo.module_robot.ui.map.MapManagerActivity;
import com.ixsavo.module_robot.ui.mapsetting.ConsumablesActivity;
import com.ixsavo.module_robot.ui.mapsetting.ConsumablesDetailsActivity;
import com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity;
import com.ixsavo.module_robot.ui.mapsetting.PartitionManagerActivity;
import com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity;
import com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity;
import com.ixsavo.module_robot.ui.reservation.ReservationActivity;
import com.ixsavo.module_robot.ui.reservation.ReservationAddActivity;
import com.ixsavo.module_robot.ui.setting.BaseStationSettingActivity;
import com.ixsavo.module_robot.ui.setting.RemoteControlActivity;
import com.ixsavo.module_robot.ui.setting.RobotMoreSetting;
import com.ixsavo.module_robot.ui.setting.RobotSettingDetailsActivity;
import com.ixsavo.module_robot.ui.setting.RobotThreeSetting;
import com.ixsavo.module_robot.ui.setting.VoicePacketActivity;
import com.ixsavo.module_robot.ui.share.MyShareInputActicity;
import com.ixsavo.module_robot.ui.share.MyShareListDetailsActivity;
import com.ixsavo.module_robot.ui.share.MySharedManagerActivity;
import com.ixsavo.module_robot.ui.updata.RobotOtaDetailActivity;
import com.ixsavo.module_robot.ui.updata.RobotUpdataActivity;
import com.ixsavo.module_robot.ui.updata.UpDataSecondActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so every call to loadInto writes the same 32 entries and calls share nothing
 * between them.
 */
public class ARouter$$Group$$robot implements IRouteGroup {
  /**
   * Works only by side effect on the passed map. Each put replaces any entry already held under
   * the same key, so calling it twice leaves the map unchanged after the first call. All 32 keys
   * below are distinct, so no entry here overwrites another. A null map fails on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    // The lookup key keeps its mixed case while the path stored inside RouteMeta is lowercased, so
    // the two strings differ. The target class is AddOpenDeviceActivity, not a class named after
    // the key. Trust the class argument when tracing where a route leads.
    map.put("/robot/AddDeviceActivity1", RouteMeta.build(RouteType.ACTIVITY, AddOpenDeviceActivity.class, "/robot/adddeviceactivity1", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/AddDeviceActivity2", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity2.class, "/robot/adddeviceactivity2", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/AddDeviceErrorActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceErrorActivity.class, "/robot/adddeviceerroractivity", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/AddSelectDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AddSelectDeviceActivity.class, "/robot/addselectdeviceactivity", "robot", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass filled by an instance initializer. A new
    // map object is therefore built on every call for each entry that has one. FIRSTTAG is the
    // name of an extra, and 10 is the integer type code recorded for it.
    map.put("/robot/BaseStationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, BaseStationSettingActivity.class, "/robot/basestationsettingactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/BindDeviceWifi", RouteMeta.build(RouteType.ACTIVITY, BindDeviceWifiActivity.class, "/robot/binddevicewifi", "robot", null, -1, Integer.MIN_VALUE));
    // Declares two extras, FIRSTTAG and SECENDTAG, both with code 10. The spelling SECENDTAG is
    // the actual key string, so callers must match it exactly.
    map.put("/robot/CleanDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CleanDetailsActivity.class, "/robot/cleandetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/CleanRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CleanRecordActivity.class, "/robot/cleanrecordactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/ConsumablesActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumablesActivity.class, "/robot/consumablesactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    // SECENDTAG carries code 3 here but code 10 in the clean, reservation and details routes. The
    // same extra name is therefore not tied to one type across this group.
    map.put("/robot/ConsumablesDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumablesDetailsActivity.class, "/robot/consumablesdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 3); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/MapManagerActivity", RouteMeta.build(RouteType.ACTIVITY, MapManagerActivity.class, "/robot/mapmanageractivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/MyShareInputActicity", RouteMeta.build(RouteType.ACTIVITY, MyShareInputActicity.class, "/robot/myshareinputacticity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/MyShareListDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MyShareListDetailsActivity.class, "/robot/mysharelistdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    // Passing null means no extras are declared for this route, unlike the entries that pass a
    // map.
    map.put("/robot/MySharedManagerActivity", RouteMeta.build(RouteType.ACTIVITY, MySharedManagerActivity.class, "/robot/mysharedmanageractivity", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/ObstacleActivity", RouteMeta.build(RouteType.ACTIVITY, ObstacleActivity.class, "/robot/obstacleactivity", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/PartitionManagerActivity", RouteMeta.build(RouteType.ACTIVITY, PartitionManagerActivity.class, "/robot/partitionmanageractivity", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/PersonaliseActivity", RouteMeta.build(RouteType.ACTIVITY, PersonaliseActivity.class, "/robot/personaliseactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/RemoteControlActivity", RouteMeta.build(RouteType.ACTIVITY, RemoteControlActivity.class, "/robot/remotecontrolactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/ReservationActivity", RouteMeta.build(RouteType.ACTIVITY, ReservationActivity.class, "/robot/reservationactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/ReservationAddActivity", RouteMeta.build(RouteType.ACTIVITY, ReservationAddActivity.class, "/robot/reservationaddactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 10); }}, -1, Integer.MIN_VALUE));
    // This is the only entry that records code 8 for FIRSTTAG; every other FIRSTTAG entry uses 10.
    map.put("/robot/RobotBindNameActivity", RouteMeta.build(RouteType.ACTIVITY, RobotBindNameActivity.class, "/robot/robotbindnameactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    // The key says RobotDetailsActivity, but the destination is RobotNewDetailsActivity. Renaming
    // either class or key changes what this path opens, so they must be kept in step deliberately.
    map.put("/robot/RobotDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RobotNewDetailsActivity.class, "/robot/robotdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/RobotMessageErrorActivity", RouteMeta.build(RouteType.ACTIVITY, RobotMessageErrorActivity.class, "/robot/robotmessageerroractivity", "robot", null, -1, Integer.MIN_VALUE));
    // Declares three extras. HashMap keeps no insertion order, so the listing order of FIRSTTAG,
    // THIRDTAG and SECENDTAG has no effect on the stored map.
    map.put("/robot/RobotMoreSetting", RouteMeta.build(RouteType.ACTIVITY, RobotMoreSetting.class, "/robot/robotmoresetting", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("THIRDTAG", 3); put("SECENDTAG", 3); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/RobotOtaDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RobotOtaDetailActivity.class, "/robot/robototadetailactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/RobotSettingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RobotSettingDetailsActivity.class, "/robot/robotsettingdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/RobotThreeSetting", RouteMeta.build(RouteType.ACTIVITY, RobotThreeSetting.class, "/robot/robotthreesetting", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    // RobotUpdataActivity and UpDataSecondActivity use the same null-extras form as the add-device
    // routes, with no type codes attached.
    map.put("/robot/RobotUpdataActivity", RouteMeta.build(RouteType.ACTIVITY, RobotUpdataActivity.class, "/robot/robotupdataactivity", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/UpDataSecondActivity", RouteMeta.build(RouteType.ACTIVITY, UpDataSecondActivity.class, "/robot/updatasecondactivity", "robot", null, -1, Integer.MIN_VALUE));
    map.put("/robot/VirtualWallActivity", RouteMeta.build(RouteType.ACTIVITY, VirtualWallActivity.class, "/robot/virtualwallactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    map.put("/robot/VoicePacketActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePacketActivity.class, "/robot/voicepacketactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    // This is the only key already in lowercase, so here the lookup key and the stored path are
    // the identical string "/robot/binddevice".
    map.put("/robot/binddevice", RouteMeta.build(RouteType.ACTIVITY, BindDeviceActivity.class, "/robot/binddevice", "robot", null, -1, Integer.MIN_VALUE));
  }
}
