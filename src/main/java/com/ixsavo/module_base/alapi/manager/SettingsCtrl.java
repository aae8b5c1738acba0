/*
 * Mirrors a device's reported properties into local settings and pushes setting changes back to
 * the device, all through one shared singleton. getProperties asks the device that IPCManager
 * returns for an iotId for its properties. In the callback it parses the JSON result and drops it
 * unless the call succeeded and any "code" is 200, then checks a fixed list of keys under "data".
 * For each key that carries a "value", it converts the value to a flag, an int or a string and
 * writes it to SharePreferenceManager only when it differs from what that manager returns now.
 * updateSettings sends a property map to the device and, on a code-200 answer, calls getProperties
 * so the local copy is re-read from the device.
 */
package com.ixsavo.module_base.alapi.manager;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.ixsavo.module_base.alapi.IPCManager;

import java.util.Map;

/**
 * Holds no fields of its own. Everything it reads or writes sits behind SharePreferenceManager and
 * IPCManager, so every caller of getInstance works on the same stored values.
 */
public class SettingsCtrl {
    /**
     * Private, so the one instance built by SettingsCtrlHolder is the only one; callers must go
     * through getInstance.
     */
    private SettingsCtrl() {
    }

    /**
     * Returns the holder's instance. The holder class is loaded, and INSTANCE built, on the first
     * call. The JVM's class-initialization rules make that creation happen once even when several
     * threads make the first call together.
     */
    public static SettingsCtrl getInstance() {
        return SettingsCtrlHolder.INSTANCE;
    }

    /**
     * 根据iotId获取设备属性
     *
     * @param iotId
     */
    public void getProperties(String iotId) {
        // The method returns nothing and changes nothing by itself. Every update happens later, in
        // onComplete, when the device layer invokes the callback passed here. Callers who need
        // fresh values must therefore wait for that callback rather than read
        // SharePreferenceManager right after this call.
        IPCManager.getInstance().getDevice(iotId).getProperties(new IPanelCallback() {
            // result is turned into text with String.valueOf before parsing, so it may be a String
            // or any object whose toString yields JSON text.
            @Override
            public void onComplete(boolean success, Object result) {
                // Three guards must all pass: the call reports success, result is non-null, and
                // its text is not empty. A failed call, a null result or empty text ends the
                // callback without touching any stored setting. The null check runs first because
                // String.valueOf(null) would give the text "null" rather than an empty string.
                if(success && result != null && !"".equals(String.valueOf(result))) {
                    // parseObject sits outside the try block below, so text that fastjson cannot
                    // parse as a JSON object throws out of onComplete instead of reaching the
                    // printStackTrace in the catch.
                    JSONObject resultmap = JSONObject.parseObject(String.valueOf(result));
                    // "code" acts as a status only when present. Any value other than 200 stops
                    // here, while a result with no "code" at all goes on. Example: {"code":500}
                    // returns at once; {"data":{...}} with no code is processed. getInteger gives
                    // an Integer that is unboxed for the != comparison.
                    if (resultmap.containsKey("code") && resultmap.getInteger("code") != 200){
                        return;
                    }

                    // Every property key is looked up inside the "data" object. A result that
                    // passes the checks above but has no "data" changes nothing.
                    if (resultmap.containsKey("data")){
                        // One try covers every key below. An exception at any key, for example a
                        // "value" that is JSON null or cannot be converted, ends the whole update
                        // at that key. Keys handled earlier keep their new values, keys further
                        // down are not applied on this call, and the catch prints the stack trace.
                        try {
                            // Each entry of data is expected to be an object of the form {"value":
                            // ...}. If "data" holds null, the first containsKey below throws, and
                            // the catch ends the update before any key is written.
                            JSONObject jsonObject = resultmap.getJSONObject("data");

                            // Each block below follows one pattern. Skip if the key is absent,
                            // skip if its entry has no "value", otherwise convert the value and
                            // call the setter only when it differs from the current getter result.
                            // Blocks do not depend on each other; their order matters only for
                            // which keys are already written when an exception stops the run.
                            if (jsonObject.containsKey("LedSwitch")){
                                // The local name lightInfo is reused in every block and holds the
                                // entry of whichever key that block reads.
                                JSONObject lightInfo = jsonObject.getJSONObject("LedSwitch");
                                if (lightInfo.containsKey("value")){
                                    // The flag is true only when the value is exactly 1; 0, 2 or
                                    // -1 all give false.
                                    boolean temp = lightInfo.getInteger("value") == 1;
                                    // ^ on two booleans is true only when they differ, so it works
                                    // as an inequality test. Example: stored true with reported 0
                                    // gives temp false; true ^ false is true, so false is written.
                                    // Stored false with reported 0 gives false ^ false, and
                                    // nothing is written.
                                    if (SharePreferenceManager.getInstance().getLedSwitch() ^ temp){
                                        SharePreferenceManager.getInstance().setLedSwitch(temp);
                                    }
                                }
                            }

                            // Mop follows the same flag rule: a value of 1 becomes true, any other
                            // number becomes false. setMopSwitch runs only when that flag differs
                            // from getMopSwitch.
                            if (jsonObject.containsKey("Mop")){
                                JSONObject lightInfo = jsonObject.getJSONObject("Mop");
                                if (lightInfo.containsKey("value")){
                                    boolean temp = lightInfo.getInteger("value") == 1;
                                    if (SharePreferenceManager.getInstance().getMopSwitch() ^ temp){
                                        SharePreferenceManager.getInstance().setMopSwitch(temp);
                                    }
                                }
                            }

                            // 禁区模式
                            if (jsonObject.containsKey("ForbidMode")){
                                JSONObject lightInfo = jsonObject.getJSONObject("ForbidMode");
                                if (lightInfo.containsKey("value")){
                                    // ForbidMode uses the same 1-means-true conversion, so a
                                    // reported 2 is stored as false, just like 0.
                                    boolean temp = lightInfo.getInteger("value") == 1;
                                    if (SharePreferenceManager.getInstance().getForbidMode() ^ temp){
                                        SharePreferenceManager.getInstance().setForbidMode(temp);
                                    }
                                }
                            }

                            // midBrushRaise is the last of the four keys turned into booleans;
                            // from Quiet onward the numbers are kept as ints.
                            if (jsonObject.containsKey("midBrushRaise")){
                                JSONObject lightInfo = jsonObject.getJSONObject("midBrushRaise");
                                if (lightInfo.containsKey("value")){
                                    boolean temp = lightInfo.getInteger("value") == 1;
                                    if (SharePreferenceManager.getInstance().getMidBrushRaise() ^ temp){
                                        SharePreferenceManager.getInstance().setMidBrushRaise(temp);
                                    }
                                }
                            }

                            // 安静模式
                            if (jsonObject.containsKey("Quiet")){
                                JSONObject lightInfo = jsonObject.getJSONObject("Quiet");
                                if (lightInfo.containsKey("value")){
                                    // Integer keys keep the number as reported, with no range
                                    // check here; a reported 3 is stored as 3. getInteger returns
                                    // an Integer that is unboxed into int, so a JSON null value
                                    // throws here and ends the update through the catch.
                                    int quiet =  lightInfo.getInteger("value");
                                    // Compared with != on ints, so the setter runs only on a
                                    // change. Reporting 2 on two calls in a row writes 2 once.
                                    if (quiet  != SharePreferenceManager.getInstance().getQuiet()){
                                        SharePreferenceManager.getInstance().setQuiet(quiet);
                                    }
                                }
                            }

                            // 边刷时间
                            if (jsonObject.containsKey("SideBrushTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("SideBrushTime");
                                if (lightInfo.containsKey("value")){
                                    // SideBrushTime follows the int rule: stored 100 with reported
                                    // 95 writes 95, while a repeated 95 writes nothing.
                                    int time =  lightInfo.getInteger("value");
                                    if (time  != SharePreferenceManager.getInstance().getSideBrushTime()){
                                        SharePreferenceManager.getInstance().setSideBrushTime(time);
                                    }
                                }
                            }

                            //workStationMotorState 电机状态
                            if (jsonObject.containsKey("workStationMotorState")){
                                JSONObject lightInfo = jsonObject.getJSONObject("workStationMotorState");
                                if (lightInfo.containsKey("value")){
                                    // The state number is stored as is. Example: stored 0 with
                                    // reported 2 writes 2; reported 0 leaves it untouched.
                                    int state =  lightInfo.getInteger("value");
                                    if (state  != SharePreferenceManager.getInstance().getWorkStationMotorState()){
                                        SharePreferenceManager.getInstance().setWorkStationMotorState(state);
                                    }
                                }
                            }

                            //UseAutoAreaValue 是否自动使用点位切割房间
                            if (jsonObject.containsKey("UseAutoAreaValue")){
                                JSONObject lightInfo = jsonObject.getJSONObject("UseAutoAreaValue");
                                if (lightInfo.containsKey("value")){
                                    // Kept as an int rather than turned into a flag like the four
                                    // switches above, so values other than 0 and 1 reach the store
                                    // unchanged.
                                    int state =  lightInfo.getInteger("value");
                                    if (state  != SharePreferenceManager.getInstance().getUseAutoAreaValue()){
                                        SharePreferenceManager.getInstance().setUseAutoAreaValue(state);
                                    }
                                }
                            }

                            // 深度清洁
                            if (jsonObject.containsKey("deepClean")){
                                JSONObject lightInfo = jsonObject.getJSONObject("deepClean");
                                if (lightInfo.containsKey("value")){
                                    // The local name quiet is reused from the Quiet block; here it
                                    // holds the deepClean value and is compared with getDeepClean.
                                    int quiet =  lightInfo.getInteger("value");
                                    if (quiet  != SharePreferenceManager.getInstance().getDeepClean()){
                                        SharePreferenceManager.getInstance().setDeepClean(quiet);
                                    }
                                }
                            }

                            // 超声
                            if (jsonObject.containsKey("ultrasonicSwitch")){
                                JSONObject lightInfo = jsonObject.getJSONObject("ultrasonicSwitch");
                                if (lightInfo.containsKey("value")){
                                    // This switch is stored as an int, not through the
                                    // 1-means-true rule. getUltrasonicSwitch therefore returns the
                                    // exact number the device sent.
                                    int temp =  lightInfo.getInteger("value");
                                    if (temp  != SharePreferenceManager.getInstance().getUltrasonicSwitch()){
                                        SharePreferenceManager.getInstance().setUltrasonicSwitch(temp);
                                    }
                                }
                            }

                            // 滤网时间
                            if (jsonObject.containsKey("FilterTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("FilterTime");
                                if (lightInfo.containsKey("value")){
                                    // FilterTime replaces the stored number only when it differs;
                                    // fastjson also converts a numeric string such as "12" to 12
                                    // before the comparison.
                                    int temp =  lightInfo.getInteger("value");
                                    if (temp  != SharePreferenceManager.getInstance().getFilterTime()){
                                        SharePreferenceManager.getInstance().setFilterTime(temp);
                                    }
                                }
                            }

                            // 清扫的次数
                            if (jsonObject.containsKey("TotalCleanTimes")){
                                JSONObject lightInfo = jsonObject.getJSONObject("TotalCleanTimes");
                                if (lightInfo.containsKey("value")){
                                    // TotalCleanTimes is copied from the device, not added to. A
                                    // reported 40 after a stored 42 writes 40.
                                    int temp =  lightInfo.getInteger("value");
                                    if (temp  != SharePreferenceManager.getInstance().getTotalCleanTimes()){
                                        SharePreferenceManager.getInstance().setTotalCleanTimes(temp);
                                    }
                                }
                            }

                            // 烘干时间 airDryingTime
                            if (jsonObject.containsKey("airDryingTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("airDryingTime");
                                if (lightInfo.containsKey("value")){
                                    // airDryingTime follows the same int rule as the keys above
                                    // it.
                                    int temp =  lightInfo.getInteger("value");
                                    if (temp  != SharePreferenceManager.getInstance().getAirDryingTime()){
                                        SharePreferenceManager.getInstance().setAirDryingTime(temp);
                                    }
                                }
                            }

                            // vol
                            if (jsonObject.containsKey("Vol")){
                                JSONObject lightInfo = jsonObject.getJSONObject("Vol");
                                if (lightInfo.containsKey("value")){
                                    // Vol is written only on change; the stored value is whatever
                                    // number the device reports.
                                    int vol =  lightInfo.getInteger("value");
                                    if (vol  != SharePreferenceManager.getInstance().getVol()){
                                        SharePreferenceManager.getInstance().setVol(vol);
                                    }
                                }
                            }

                            //充电和正在充电                         BatteryState
                            if (jsonObject.containsKey("BatteryState")){
                                JSONObject lightInfo = jsonObject.getJSONObject("BatteryState");
                                if (lightInfo.containsKey("value")){
                                    // The local is named chargeStatus but is stored through
                                    // setBatteryState, paired with getBatteryState.
                                    int chargeStatus =  lightInfo.getInteger("value");
                                    if (chargeStatus  != SharePreferenceManager.getInstance().getBatteryState()){
                                        SharePreferenceManager.getInstance().setBatteryState(chargeStatus);
                                    }
                                }
                            }


                            // water
                            if (jsonObject.containsKey("Water")){
                                JSONObject lightInfo = jsonObject.getJSONObject("Water");
                                if (lightInfo.containsKey("value")){
                                    // Water uses the int rule; stored 1 with reported 3 writes 3.
                                    int water =  lightInfo.getInteger("value");
                                    if (water  != SharePreferenceManager.getInstance().getWater()){
                                        SharePreferenceManager.getInstance().setWater(water);
                                    }
                                }
                            }

                            // MainBrushTime
                            if (jsonObject.containsKey("MainBrushTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MainBrushTime");
                                if (lightInfo.containsKey("value")){
                                    // MainBrushTime is compared with getMainBrushTime and written
                                    // through setMainBrushTime only when the numbers differ.
                                    int MainBrushTime =  lightInfo.getInteger("value");
                                    if (MainBrushTime  != SharePreferenceManager.getInstance().getMainBrushTime()){
                                        SharePreferenceManager.getInstance().setMainBrushTime(MainBrushTime);
                                    }
                                }
                            }

                            // RunTimes
                            if (jsonObject.containsKey("RunTimes")){
                                JSONObject lightInfo = jsonObject.getJSONObject("RunTimes");
                                if (lightInfo.containsKey("value")){
                                    // RunTimes is taken from the device as is, like the other
                                    // counters.
                                    int RunTimes =  lightInfo.getInteger("value");
                                    if (RunTimes  != SharePreferenceManager.getInstance().getRunTimes()){
                                        SharePreferenceManager.getInstance().setRunTimes(RunTimes);
                                    }
                                }
                            }

                            // MopTime
                            if (jsonObject.containsKey("MopTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MopTime");
                                if (lightInfo.containsKey("value")){
                                    // MopTime uses the int rule.
                                    int MopTime =  lightInfo.getInteger("value");
                                    if (MopTime  != SharePreferenceManager.getInstance().getMopTime()){
                                        SharePreferenceManager.getInstance().setMopTime(MopTime);
                                    }
                                }
                            }

                            // workStationVersion
                            if (jsonObject.containsKey("workStationVersion")){
                                JSONObject lightInfo = jsonObject.getJSONObject("workStationVersion");
                                if (lightInfo.containsKey("value")){
                                    int workStationVersion =  lightInfo.getInteger("value");
                                    if (workStationVersion  != SharePreferenceManager.getInstance().getWorkStationVersion()){
                                        // The setter is spelled setworkStationVersion, with a
                                        // lower-case w, and pairs with getWorkStationVersion; both
                                        // must be kept in step if either is renamed.
                                        SharePreferenceManager.getInstance().setworkStationVersion(workStationVersion);
                                    }
                                }
                            }

                            // WiFI_RSSI
                            if (jsonObject.containsKey("WiFI_RSSI")){
                                JSONObject lightInfo = jsonObject.getJSONObject("WiFI_RSSI");
                                if (lightInfo.containsKey("value")){
                                    // Negative numbers are compared and stored like any other int:
                                    // stored -60 with reported -55 writes -55.
                                    int WiFI_RSSI =  lightInfo.getInteger("value");
                                    if (WiFI_RSSI  != SharePreferenceManager.getInstance().getWiFI_RSSI()){
                                        SharePreferenceManager.getInstance().setWiFI_RSSI(WiFI_RSSI);
                                    }
                                }
                            }
                            // MopBrush
                            if (jsonObject.containsKey("MopBrush")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MopBrush");
                                if (lightInfo.containsKey("value")){
                                    // MopBrush is a number here, separate from the Mop flag
                                    // handled near the top.
                                    int mopBrush =  lightInfo.getInteger("value");
                                    if (mopBrush  != SharePreferenceManager.getInstance().getMopBrush()){
                                        SharePreferenceManager.getInstance().setMopBrush(mopBrush);
                                    }
                                }
                            }

                            // dustBoxTime
                            if (jsonObject.containsKey("dustBoxTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("dustBoxTime");
                                if (lightInfo.containsKey("value")){
                                    // dustBoxTime uses the int rule through getDustBoxTime and
                                    // setDustBoxTime.
                                    int dustBoxTime =  lightInfo.getInteger("value");
                                    if (dustBoxTime  != SharePreferenceManager.getInstance().getDustBoxTime()){
                                        SharePreferenceManager.getInstance().setDustBoxTime(dustBoxTime);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("dustBoxTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("dustBoxTime");
                                if (lightInfo.containsKey("value")){
                                    int dustBoxTime =  lightInfo.getInteger("value");
                                    if (dustBoxTime  != SharePreferenceManager.getInstance().getDustBoxTime()){
                                        SharePreferenceManager.getInstance().setDustBoxTime(dustBoxTime);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("WaterBoxTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("WaterBoxTime");
                                if (lightInfo.containsKey("value")){
                                    // The local name waterBox holds the WaterBoxTime value.
                                    int waterBox =  lightInfo.getInteger("value");
                                    if (waterBox  != SharePreferenceManager.getInstance().getWaterBoxTime()){
                                        SharePreferenceManager.getInstance().setWaterBoxTime(waterBox);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("TotalCleanAreas")){
                                JSONObject lightInfo = jsonObject.getJSONObject("TotalCleanAreas");
                                if (lightInfo.containsKey("value")){
                                    // TotalCleanAreas and CleanAreas, further down, are separate
                                    // keys, each with its own getter and setter, so one never
                                    // overwrites the other.
                                    int cleanAreas =  lightInfo.getInteger("value");
                                    if (cleanAreas  != SharePreferenceManager.getInstance().getTotalCleanAreas()){
                                        SharePreferenceManager.getInstance().setTotalCleanAreas(cleanAreas);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("SensorTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("SensorTime");
                                if (lightInfo.containsKey("value")){
                                    // SensorTime uses the int rule.
                                    int sensorTime =  lightInfo.getInteger("value");
                                    if (sensorTime  != SharePreferenceManager.getInstance().getSensorTime()){
                                        SharePreferenceManager.getInstance().setSensorTime(sensorTime);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("CleanAreas")){
                                JSONObject lightInfo = jsonObject.getJSONObject("CleanAreas");
                                if (lightInfo.containsKey("value")){
                                    // CleanAreas is written independently of TotalCleanAreas; a
                                    // result may carry either, both or neither.
                                    int cleanAreas =  lightInfo.getInteger("value");
                                    if (cleanAreas  != SharePreferenceManager.getInstance().getCleanAreas()){
                                        SharePreferenceManager.getInstance().setCleanAreas(cleanAreas);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("TimeTactics")){
                                JSONObject lightInfo = jsonObject.getJSONObject("TimeTactics");
                                if (lightInfo.containsKey("value")){
                                    // String keys start here. getString gives the value's text
                                    // form; fastjson turns a number into its digits and a nested
                                    // object into its JSON text. equals is called on the reported
                                    // string, so a JSON null value throws and ends the update at
                                    // this key.
                                    String tactiscs =  lightInfo.getString("value");
                                    if (!tactiscs.equals(SharePreferenceManager.getInstance().getTimeTactics())){
                                        // The setter is spelled setTimeTactiscs while the getter
                                        // is getTimeTactics; the two names differ and both are
                                        // needed as written.
                                        SharePreferenceManager.getInstance().setTimeTactiscs(tactiscs);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("SubMode")){
                                JSONObject lightInfo = jsonObject.getJSONObject("SubMode");
                                if (lightInfo.containsKey("value")){
                                    // SubMode is compared as text, so "1" and "01" count as
                                    // different and the second would be written.
                                    String mode =  lightInfo.getString("value");
                                    if (!mode.equals(SharePreferenceManager.getInstance().getSubMode())){
                                        SharePreferenceManager.getInstance().setSubMode(mode);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("DevMapSend")){
                                JSONObject lightInfo = jsonObject.getJSONObject("DevMapSend");
                                if (lightInfo.containsKey("value")){
                                    // DevMapSend is stored only when its text changes, which skips
                                    // rewriting a long unchanged string.
                                    String devMapSend =  lightInfo.getString("value");
                                    if (!devMapSend.equals(SharePreferenceManager.getInstance().getDevMapSend())){
                                        SharePreferenceManager.getInstance().setDevMapSend(devMapSend);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("WorkstationType")){
                                JSONObject lightInfo = jsonObject.getJSONObject("WorkstationType");
                                if (lightInfo.containsKey("value")){
                                    // WorkstationType is spelled with a lower-case s in its key,
                                    // getter and setter, unlike WorkStationProperty below; the key
                                    // must match the device's spelling exactly.
                                    String WorkstationType =  lightInfo.getString("value");
                                    if (!WorkstationType.equals(SharePreferenceManager.getInstance().getWorkstationType())){
                                        SharePreferenceManager.getInstance().setWorkstationType(WorkstationType);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("CurPath")){
                                JSONObject lightInfo = jsonObject.getJSONObject("CurPath");
                                if (lightInfo.containsKey("value")){
                                    // CurPath is compared by full string content, so equals walks
                                    // the whole text when the two strings match.
                                    String curPath =  lightInfo.getString("value");
                                    if (!curPath.equals(SharePreferenceManager.getInstance().getCurPath())){
                                        SharePreferenceManager.getInstance().setCurPath(curPath);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("HisPath")){
                                JSONObject lightInfo = jsonObject.getJSONObject("HisPath");
                                if (lightInfo.containsKey("value")){
                                    // HisPath follows the same text rule as CurPath, through its
                                    // own getter and setter.
                                    String hisPath =  lightInfo.getString("value");
                                    if (!hisPath.equals(SharePreferenceManager.getInstance().getHisPath())){
                                        SharePreferenceManager.getInstance().setHisPath(hisPath);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("CleanRunTime")){
                                JSONObject lightInfo = jsonObject.getJSONObject("CleanRunTime");
                                if (lightInfo.containsKey("value")){
                                    // CleanRunTime is kept as text rather than an int, so a
                                    // reported 30 is stored as "30".
                                    String cleanRunTime =  lightInfo.getString("value");
                                    if (!cleanRunTime.equals(SharePreferenceManager.getInstance().getCleanRunTime())){
                                        SharePreferenceManager.getInstance().setCleanRunTime(cleanRunTime);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("WindPower")){
                                JSONObject lightInfo = jsonObject.getJSONObject("WindPower");
                                if (lightInfo.containsKey("value")){
                                    // WindPower is likewise stored as text, even when the device
                                    // sends a number.
                                    String WindPower =  lightInfo.getString("value");
                                    if (!WindPower.equals(SharePreferenceManager.getInstance().getWindPower())){
                                        SharePreferenceManager.getInstance().setWindPower(WindPower);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("AppState")){
                                JSONObject lightInfo = jsonObject.getJSONObject("AppState");
                                if (lightInfo.containsKey("value")){
                                    // AppState is stored as text and written only when the text
                                    // changes.
                                    String appState =  lightInfo.getString("value");
                                    if (!appState.equals(SharePreferenceManager.getInstance().getAppState())){
                                        SharePreferenceManager.getInstance().setAppState(appState);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("AreaInfoArray")){
                                JSONObject lightInfo = jsonObject.getJSONObject("AreaInfoArray");
                                if (lightInfo.containsKey("value")){
                                    // The local name appState is reused from the block above; here
                                    // it holds the AreaInfoArray value.
                                    String appState =  lightInfo.getString("value");
                                    if (!appState.equals(SharePreferenceManager.getInstance().getAreaInfoArray())){
                                        SharePreferenceManager.getInstance().setAreaInfoArray(appState);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("WorkMode")){
                                JSONObject lightInfo = jsonObject.getJSONObject("WorkMode");
                                if (lightInfo.containsKey("value")){
                                    // WorkMode uses the string rule.
                                    String workMode =  lightInfo.getString("value");
                                    if (!workMode.equals(SharePreferenceManager.getInstance().getWorkMode())){
                                        SharePreferenceManager.getInstance().setWorkMode(workMode);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("MultiMapsInfo")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MultiMapsInfo");
                                if (lightInfo.containsKey("value")){
                                    // MultiMapsInfo is written when its text differs from
                                    // getMultiMapsInfo.
                                    String MultiMapsInfo =  lightInfo.getString("value");
                                    if (!MultiMapsInfo.equals(SharePreferenceManager.getInstance().getMultiMapsInfo())){
                                        SharePreferenceManager.getInstance().setMultiMapsInfo(MultiMapsInfo);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("MultiMapData0")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MultiMapData0");
                                if (lightInfo.containsKey("value")){
                                    // MultiMapData0 to MultiMapData3 are four numbered slots, each
                                    // with its own key and getter/setter pair. A result may carry
                                    // any subset, and an absent slot keeps its stored text.
                                    String MultiMapData0 =  lightInfo.getString("value");
                                    if (!MultiMapData0.equals(SharePreferenceManager.getInstance().getMultiMapData0())){
                                        SharePreferenceManager.getInstance().setMultiMapData0(MultiMapData0);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("MultiMapData1")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MultiMapData1");
                                if (lightInfo.containsKey("value")){
                                    // Slot 1 is handled exactly like slot 0, through
                                    // getMultiMapData1 and setMultiMapData1.
                                    String MultiMapData1 =  lightInfo.getString("value");
                                    if (!MultiMapData1.equals(SharePreferenceManager.getInstance().getMultiMapData1())){
                                        SharePreferenceManager.getInstance().setMultiMapData1(MultiMapData1);
                                    }
                                }
                            }


                            if (jsonObject.containsKey("MultiMapData2")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MultiMapData2");
                                if (lightInfo.containsKey("value")){
                                    // Slot 2 is handled like slots 0 and 1.
                                    String MultiMapData2 =  lightInfo.getString("value");
                                    if (!MultiMapData2.equals(SharePreferenceManager.getInstance().getMultiMapData2())){
                                        SharePreferenceManager.getInstance().setMultiMapData2(MultiMapData2);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("MultiMapData3")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MultiMapData3");
                                if (lightInfo.containsKey("value")){
                                    // Slot 3 is the last numbered slot read here.
                                    String MultiMapData3 =  lightInfo.getString("value");
                                    if (!MultiMapData3.equals(SharePreferenceManager.getInstance().getMultiMapData3())){
                                        SharePreferenceManager.getInstance().setMultiMapData3(MultiMapData3);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("MultiMapsInfo")){
                                JSONObject lightInfo = jsonObject.getJSONObject("MultiMapsInfo");
                                if (lightInfo.containsKey("value")){
                                    String MultiMapsInfo =  lightInfo.getString("value");
                                    if (!MultiMapsInfo.equals(SharePreferenceManager.getInstance().getMultiMapsInfo())){
                                        SharePreferenceManager.getInstance().setMultiMapsInfo(MultiMapsInfo);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("WorkStationProperty")){
                                JSONObject lightInfo = jsonObject.getJSONObject("WorkStationProperty");
                                if (lightInfo.containsKey("value")){
                                    // WorkStationProperty is stored as text, so an object value is
                                    // kept as its JSON text.
                                    String WorkStationProperty =  lightInfo.getString("value");
                                    if (!WorkStationProperty.equals(SharePreferenceManager.getInstance().getWorkStationProperty())){
                                        SharePreferenceManager.getInstance().setWorkStationProperty(WorkStationProperty);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("workStationState")){
                                JSONObject lightInfo = jsonObject.getJSONObject("workStationState");
                                if (lightInfo.containsKey("value")){
                                    // workStationState is a string, while workStationMotorState
                                    // above is an int; each uses its own comparison.
                                    String workStationState =  lightInfo.getString("value");
                                    if (!workStationState.equals(SharePreferenceManager.getInstance().getWorkStationState())){
                                        SharePreferenceManager.getInstance().setWorkStationState(workStationState);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("LocalMapName")){
                                JSONObject lightInfo = jsonObject.getJSONObject("LocalMapName");
                                if (lightInfo.containsKey("value")){
                                    // LocalMapName uses the string rule.
                                    String localMap =  lightInfo.getString("value");
                                    if (!localMap.equals(SharePreferenceManager.getInstance().getLocalMapName())){
                                        SharePreferenceManager.getInstance().setLocalMapName(localMap);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("customSn")){
                                JSONObject lightInfo = jsonObject.getJSONObject("customSn");
                                if (lightInfo.containsKey("value")){
                                    // customSn is stored as text; a numeric value is kept as its
                                    // digits.
                                    String customSn =  lightInfo.getString("value");
                                    if (!customSn.equals(SharePreferenceManager.getInstance().getCustomSn())){
                                        SharePreferenceManager.getInstance().setCustomSn(customSn);
                                    }
                                }
                            }

                            if (jsonObject.containsKey("Nickname")){
                                JSONObject lightInfo = jsonObject.getJSONObject("Nickname");
                                if (lightInfo.containsKey("value")){
                                    // Nickname is the final key; after it the try ends, and no key
                                    // outside this list is read.
                                    String nickname =  lightInfo.getString("value");
                                    if (!nickname.equals(SharePreferenceManager.getInstance().getNickname())){
                                        SharePreferenceManager.getInstance().setNickname(nickname);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Prints and swallows any exception from the key handling. The
                            // callback then ends normally, and values written before the failure
                            // stay written.
                            e.printStackTrace();
                        }


                    }

                }
            }
        });
    }

    /**
     * Sends the parameters map to the device named by iotId as given; keys and value types are not
     * checked here. The local store is never set from this map. Stored values change only through
     * the getProperties call made after a code-200 answer.
     */
    public void updateSettings(String iotId,Map<String,Object> parameters) {
        // The callback captures iotId so that, once the write is confirmed, it can read back the
        // same device.
        IPCManager.getInstance().getDevice(iotId).setProperties(parameters, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object result) {
                // Uses the same guards as getProperties: a failed call, a null result or empty
                // result text ends the callback and skips the refresh.
                if (success && result != null && !"".equals(String.valueOf(result))){
                    // Parsing sits outside any try, so text that is not a JSON object throws out
                    // of onComplete.
                    JSONObject resultMap = JSONObject.parseObject(String.valueOf(result));
                    // Unlike getProperties, a missing "code" here counts as no confirmation, and
                    // nothing is refreshed. Example: {"code":200} leads to getProperties(iotId);
                    // {"code":403} or {} leads to nothing.
                    if (resultMap.containsKey("code")){
                        // Only code 200 gets past this check to the refresh. getProperties then
                        // re-reads every listed key, so the store reflects what the device reports
                        // after the write, not what was sent.
                        if (resultMap.getInteger("code") != 200){
                            return;
                        }
                        //设置成功，更新属性信息
                        getProperties(iotId);
                    }
                }
            }
        });
    }

    /**
     * Not loaded until getInstance first touches INSTANCE, which gives lazy creation without any
     * synchronized code.
     */
    private static class SettingsCtrlHolder {
        /**
         * final, so the reference cannot be replaced, and every getInstance call returns this same
         * object.
         */
        public final static SettingsCtrl INSTANCE = new SettingsCtrl();
    }
}
