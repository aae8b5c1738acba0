/*
 * Wraps the app's default SharedPreferences as one process-wide instance, with one typed getter
 * and setter per stored setting. init(Context) has to run before any accessor, because it fills
 * the settings, editor and context fields that each accessor dereferences. Each accessor resolves
 * its key at call time with context.getString on a string resource. Each setter puts its value
 * through the one shared editor, commits, and then passes the written key to every registered
 * OnCallSetListener. Android's own change listeners can also be registered here; a local list
 * blocks duplicates and keeps them strongly referenced.
 */
package com.ixsavo.module_base.alapi.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixsavo.module_base.R;

import java.util.LinkedList;
import java.util.List;

public class SharePreferenceManager {
    /**
     * Null until init runs; every getter reads through it.
     */
    private SharedPreferences settings;
    /**
     * One editor, obtained in init and reused by every setter. Each setter commits right after its
     * put, so no edits stay pending between calls.
     */
    private SharedPreferences.Editor editor;
    /**
     * Mirrors the listeners handed to settings. Android's SharedPreferences does not keep a strong
     * reference to its change listeners, so this list is what keeps a registered listener alive,
     * and its contains() check is what prevents double registration.
     */
    private List<SharedPreferences.OnSharedPreferenceChangeListener> listenerList = new LinkedList<>();
    /**
     * Package-private list of listeners told about each setter call, notified in the order they
     * were registered.
     */
    List<OnCallSetListener> setListenerList = new LinkedList<>();
    /**
     * Used on every accessor call to turn an R.string id into the actual preference key.
     */
    private Context context;

    /**
     * Private, so the holder's instance is the only one that can be created.
     */
    private SharePreferenceManager() {
    }

    /**
     * Returns the same instance on every call. The holder class is loaded, and the instance built,
     * on first use, and JVM class initialisation makes that happen once even with concurrent
     * callers. The returned instance is unusable until init has been called.
     */
    public static SharePreferenceManager getInstance() {
        return SharePreferenceManagerHolder.manager;
    }

    /**
     * Must run before any accessor or registerListener; otherwise settings, editor or context is
     * still null and the call throws NullPointerException. Calling it again replaces all three
     * fields but leaves listenerList as it is.
     */
    public void init(Context context) {
        this.settings = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = settings.edit();
        this.context = context;
    }

    /**
     * Adds a listener once. A second call with an equal object finds it in listenerList and does
     * nothing, so Android never receives it twice. Needs init first, since it dereferences
     * settings.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (!this.listenerList.contains(listener)) {
            this.listenerList.add(listener);
            settings.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    /**
     * Only listeners added through registerListener are removed; an unknown listener is ignored,
     * and settings is never touched for it.
     */
    public void unRegisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (this.listenerList.contains(listener)) {
            this.listenerList.remove(listener);
            settings.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    /**
     * Duplicates are ignored, so each listener is called at most once per setter call. Unlike
     * registerListener, this works before init.
     */
    public void registerOnCallSetListener(OnCallSetListener listener) {
        if (!this.setListenerList.contains(listener)) {
            setListenerList.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void unRegisterOnCallSetListener(OnCallSetListener listener) {
        if (this.setListenerList.contains(listener)) {
            setListenerList.remove(listener);
        }
    }

    /**
     * Runs synchronously on the setter's thread, passing the resolved key string rather than the
     * resource id. With an empty list nothing is called. A listener must not register or
     * unregister OnCallSetListeners from inside onCallSet, because changing the LinkedList during
     * this for-each loop throws ConcurrentModificationException.
     */
    private void notifyCalledSet(String key) {
        if (this.setListenerList != null && setListenerList.size() > 0) {
            for (OnCallSetListener listener : setListenerList) {
                listener.onCallSet(key);
            }
        }
    }

    /**
     * Boolean settings default to true when never written. Before any setLedSwitch call this
     * returns true, and after setLedSwitch(false) it returns false. If the key holds another type,
     * getBoolean throws ClassCastException.
     */
    public boolean getLedSwitch() {
        return settings.getBoolean(context.getString(R.string.LedSwitch), true);
    }

    public void setLedSwitch(boolean value) {
        // commit() writes to storage synchronously before returning. Its boolean result is not
        // checked, so listeners are notified whatever it returns.
        editor.putBoolean(context.getString(R.string.LedSwitch), value).commit();
        // Notifying only after the commit means a listener that calls getLedSwitch already sees
        // the new value. The notification is sent even when the written value equals the stored
        // one.
        notifyCalledSet(context.getString(R.string.LedSwitch));
    }

    public boolean getMopSwitch() {
        return settings.getBoolean(context.getString(R.string.Mop), true);
    }

    /**
     * Takes a boxed Boolean. Passing null throws NullPointerException while unboxing for
     * putBoolean, so nothing is written and no listener is called.
     */
    public void setMopSwitch(Boolean value) {
        editor.putBoolean(context.getString(R.string.Mop), value).commit();
        notifyCalledSet(context.getString(R.string.Mop));
    }

    public boolean getMidBrushRaise() {
        return settings.getBoolean(context.getString(R.string.midBrushRaise), true);
    }

    public void setMidBrushRaise(boolean value) {
        editor.putBoolean(context.getString(R.string.midBrushRaise), value).commit();
        notifyCalledSet(context.getString(R.string.midBrushRaise));
    }

    /**
     * Like the other boolean settings, this reads true until a value has been written.
     */
    public boolean getForbidMode() {
        return settings.getBoolean(context.getString(R.string.ForbidMode), true);
    }

    public void setForbidMode(boolean value) {
        editor.putBoolean(context.getString(R.string.ForbidMode), value).commit();
        notifyCalledSet(context.getString(R.string.ForbidMode));
    }

    /**
     * Int settings default to 0 when absent. Each key must always be written with the type its
     * getter reads; a value of another type under Quiet would make getInt throw
     * ClassCastException.
     */
    public int getQuiet() {
        return settings.getInt(context.getString(R.string.Quiet), 0);
    }

    public void setQuiet(int value) {
        editor.putInt(context.getString(R.string.Quiet), value).commit();
        notifyCalledSet(context.getString(R.string.Quiet));
    }

    /**
     * PauseSwitch is stored as an int, not a boolean, so 0 is both the default and a storable
     * value. The getter cannot tell an unset key from a stored 0.
     */
    public int getPauseSwitch() {
        return settings.getInt(context.getString(R.string.PauseSwitch), 0);
    }

    public void setPauseSwitch(int value) {
        editor.putInt(context.getString(R.string.PauseSwitch), value).commit();
        notifyCalledSet(context.getString(R.string.PauseSwitch));
    }

    public int getUseAutoAreaValue() {
        return settings.getInt(context.getString(R.string.UseAutoAreaValue), 0);
    }

    public void setUseAutoAreaValue(int value) {
        editor.putInt(context.getString(R.string.UseAutoAreaValue), value).commit();
        notifyCalledSet(context.getString(R.string.UseAutoAreaValue));
    }

    public int getDeepClean() {
        return settings.getInt(context.getString(R.string.deepClean), 0);
    }

    public void setDeepClean(int value) {
        editor.putInt(context.getString(R.string.deepClean), value).commit();
        notifyCalledSet(context.getString(R.string.deepClean));
    }

    public int getUltrasonicSwitch() {
        return settings.getInt(context.getString(R.string.ultrasonicSwitch), 0);
    }

    public void setUltrasonicSwitch(int value) {
        editor.putInt(context.getString(R.string.ultrasonicSwitch), value).commit();
        notifyCalledSet(context.getString(R.string.ultrasonicSwitch));
    }

    /**
     * String settings default to the empty string, so an unset key and a stored "" read the same.
     */
    public String getTimeTactics() {
        return settings.getString(context.getString(R.string.TimeTactics), "");
    }

    /**
     * Despite its spelling, this writes the same TimeTactics key that getTimeTactics reads.
     */
    public void setTimeTactiscs(String value) {
        editor.putString(context.getString(R.string.TimeTactics), value).commit();
        notifyCalledSet(context.getString(R.string.TimeTactics));
    }

    public String getSubMode() {
        return settings.getString(context.getString(R.string.SubMode), "");
    }

    /**
     * Passing null to putString removes the key, as Android's Editor defines it, so getSubMode
     * then returns the default "".
     */
    public void setSubMode(String value) {
        editor.putString(context.getString(R.string.SubMode), value).commit();
        notifyCalledSet(context.getString(R.string.SubMode));
    }

    public int getFilterTime() {
        return settings.getInt(context.getString(R.string.FilterTime), 0);
    }

    public void setFilterTime(int value) {
        editor.putInt(context.getString(R.string.FilterTime), value).commit();
        notifyCalledSet(context.getString(R.string.FilterTime));
    }

    /**
     * Stored as a plain string; this class does no parsing, so callers must decode whatever format
     * the stored text uses.
     */
    public String getDevMapSend() {
        return settings.getString(context.getString(R.string.DevMapSend), "");
    }

    public void setDevMapSend(String value) {
        editor.putString(context.getString(R.string.DevMapSend), value).commit();
        notifyCalledSet(context.getString(R.string.DevMapSend));
    }

    public String getWorkstationType() {
        return settings.getString(context.getString(R.string.WorkstationType), "");
    }

    public void setWorkstationType(String value) {
        editor.putString(context.getString(R.string.WorkstationType), value).commit();
        notifyCalledSet(context.getString(R.string.WorkstationType));
    }

    public String getCurPath() {
        return settings.getString(context.getString(R.string.CurPath), "");
    }

    /**
     * Each setter commits a single key, so updating several settings together takes one disk write
     * and one round of notifications per call.
     */
    public void setCurPath(String value) {
        editor.putString(context.getString(R.string.CurPath), value).commit();
        notifyCalledSet(context.getString(R.string.CurPath));
    }

    public int getWater() {
        return settings.getInt(context.getString(R.string.Water), 0);
    }

    public void setWater(int value) {
        editor.putInt(context.getString(R.string.Water), value).commit();
        notifyCalledSet(context.getString(R.string.Water));
    }

    public int getTotalCleanAreas() {
        return settings.getInt(context.getString(R.string.TotalCleanAreas), 0);
    }

    public void setTotalCleanAreas(int value) {
        editor.putInt(context.getString(R.string.TotalCleanAreas), value).commit();
        notifyCalledSet(context.getString(R.string.TotalCleanAreas));
    }

    public String getHisPath() {
        return settings.getString(context.getString(R.string.HisPath), "");
    }

    public void setHisPath(String value) {
        editor.putString(context.getString(R.string.HisPath), value).commit();
        notifyCalledSet(context.getString(R.string.HisPath));
    }

    /**
     * Reads 0 both before any write and after setBatteryState(0); callers needing to detect "never
     * written" cannot rely on this getter.
     */
    public int getBatteryState() {
        return settings.getInt(context.getString(R.string.BatteryState), 0);
    }

    public void setBatteryState(int value) {
        editor.putInt(context.getString(R.string.BatteryState), value).commit();
        notifyCalledSet(context.getString(R.string.BatteryState));
    }

    public int getVol() {
        return settings.getInt(context.getString(R.string.Vol), 0);
    }

    public void setVol(int value) {
        editor.putInt(context.getString(R.string.Vol), value).commit();
        notifyCalledSet(context.getString(R.string.Vol));
    }

    public int getTotalCleanTimes() {
        return settings.getInt(context.getString(R.string.TotalCleanTimes), 0);
    }

    public void setTotalCleanTimes(int value) {
        editor.putInt(context.getString(R.string.TotalCleanTimes), value).commit();
        notifyCalledSet(context.getString(R.string.TotalCleanTimes));
    }

    /**
     * CleanRunTime is stored as a String, while the brush, filter and box times are ints, so the
     * two groups need different accessors and parsing.
     */
    public String getCleanRunTime() {
        return settings.getString(context.getString(R.string.CleanRunTime), "");
    }

    public void setCleanRunTime(String value) {
        editor.putString(context.getString(R.string.CleanRunTime), value).commit();
        notifyCalledSet(context.getString(R.string.CleanRunTime));
    }

    public int getMainBrushTime() {
        return settings.getInt(context.getString(R.string.MainBrushTime), 0);
    }

    public void setMainBrushTime(int value) {
        editor.putInt(context.getString(R.string.MainBrushTime), value).commit();
        notifyCalledSet(context.getString(R.string.MainBrushTime));
    }

    public int getRunTimes() {
        return settings.getInt(context.getString(R.string.RunTimes), 0);
    }

    public void setRunTimes(int value) {
        editor.putInt(context.getString(R.string.RunTimes), value).commit();
        notifyCalledSet(context.getString(R.string.RunTimes));
    }

    public int getCleanAreas() {
        return settings.getInt(context.getString(R.string.CleanAreas), 0);
    }

    public void setCleanAreas(int value) {
        editor.putInt(context.getString(R.string.CleanAreas), value).commit();
        notifyCalledSet(context.getString(R.string.CleanAreas));
    }

    public int getSideBrushTime() {
        return settings.getInt(context.getString(R.string.SideBrushTime), 0);
    }

    public void setSideBrushTime(int value) {
        editor.putInt(context.getString(R.string.SideBrushTime), value).commit();
        notifyCalledSet(context.getString(R.string.SideBrushTime));
    }

    /**
     * WindPower is kept as text, so 0 or "" carry no special meaning here; the getter simply
     * returns "" when unset.
     */
    public String getWindPower() {
        return settings.getString(context.getString(R.string.WindPower), "");
    }

    public void setWindPower(String value) {
        editor.putString(context.getString(R.string.WindPower), value).commit();
        notifyCalledSet(context.getString(R.string.WindPower));
    }

    public String getAppState() {
        return settings.getString(context.getString(R.string.AppState), "");
    }

    public void setAppState(String value) {
        editor.putString(context.getString(R.string.AppState), value).commit();
        notifyCalledSet(context.getString(R.string.AppState));
    }

    public String getAreaInfoArray() {
        return settings.getString(context.getString(R.string.AreaInfoArray), "");
    }

    public void setAreaInfoArray(String value) {
        editor.putString(context.getString(R.string.AreaInfoArray), value).commit();
        notifyCalledSet(context.getString(R.string.AreaInfoArray));
    }

    public String getWorkMode() {
        return settings.getString(context.getString(R.string.WorkMode), "");
    }

    public void setWorkMode(String value) {
        editor.putString(context.getString(R.string.WorkMode), value).commit();
        notifyCalledSet(context.getString(R.string.WorkMode));
    }

    public String getNickname() {
        return settings.getString(context.getString(R.string.Nickname), "");
    }

    public void setNickname(String value) {
        editor.putString(context.getString(R.string.Nickname), value).commit();
        notifyCalledSet(context.getString(R.string.Nickname));
    }

    public int getSensorTime() {
        return settings.getInt(context.getString(R.string.SensorTime), 0);
    }

    public void setSensorTime(int value) {
        editor.putInt(context.getString(R.string.SensorTime), value).commit();
        notifyCalledSet(context.getString(R.string.SensorTime));
    }

    /**
     * Summary and per-map data are separate keys, so a reader must fetch MultiMapsInfo and each
     * MultiMapData entry independently, and nothing here keeps them consistent.
     */
    public String getMultiMapsInfo() {
        return settings.getString(context.getString(R.string.MultiMapsInfo), "");
    }

    public void setMultiMapsInfo(String value) {
        editor.putString(context.getString(R.string.MultiMapsInfo), value).commit();
        notifyCalledSet(context.getString(R.string.MultiMapsInfo));
    }

    /**
     * MultiMapData0 to MultiMapData3 each have their own accessor pair; there is no indexed
     * accessor, so code working with map n must pick the matching method.
     */
    public String getMultiMapData0() {
        return settings.getString(context.getString(R.string.MultiMapData0), "");
    }

    public void setMultiMapData0(String value) {
        editor.putString(context.getString(R.string.MultiMapData0), value).commit();
        notifyCalledSet(context.getString(R.string.MultiMapData0));
    }

    public String getMultiMapData1() {
        return settings.getString(context.getString(R.string.MultiMapData1), "");
    }

    public void setMultiMapData1(String value) {
        editor.putString(context.getString(R.string.MultiMapData1), value).commit();
        notifyCalledSet(context.getString(R.string.MultiMapData1));
    }

    public String getMultiMapData2() {
        return settings.getString(context.getString(R.string.MultiMapData2), "");
    }

    public void setMultiMapData2(String value) {
        editor.putString(context.getString(R.string.MultiMapData2), value).commit();
        notifyCalledSet(context.getString(R.string.MultiMapData2));
    }

    public String getMultiMapData3() {
        return settings.getString(context.getString(R.string.MultiMapData3), "");
    }

    public void setMultiMapData3(String value) {
        editor.putString(context.getString(R.string.MultiMapData3), value).commit();
        notifyCalledSet(context.getString(R.string.MultiMapData3));
    }

    public String getWorkStationState() {
        return settings.getString(context.getString(R.string.workStationState), "");
    }

    public void setWorkStationState(String value) {
        editor.putString(context.getString(R.string.workStationState), value).commit();
        notifyCalledSet(context.getString(R.string.workStationState));
    }

    public String getWorkStationProperty() {
        return settings.getString(context.getString(R.string.WorkStationProperty), "");
    }

    public void setWorkStationProperty(String value) {
        editor.putString(context.getString(R.string.WorkStationProperty), value).commit();
        notifyCalledSet(context.getString(R.string.WorkStationProperty));
    }

    public String getLocalMapName() {
        return settings.getString(context.getString(R.string.LocalMapName), "");
    }

    public void setLocalMapName(String value) {
        editor.putString(context.getString(R.string.LocalMapName), value).commit();
        notifyCalledSet(context.getString(R.string.LocalMapName));
    }

    /**
     * An int setting like the others, so 0 is returned before any value has been stored.
     */
    public int getWiFI_RSSI() {
        return settings.getInt(context.getString(R.string.WiFI_RSSI), 0);
    }

    public void setWiFI_RSSI(int value) {
        editor.putInt(context.getString(R.string.WiFI_RSSI), value).commit();
        notifyCalledSet(context.getString(R.string.WiFI_RSSI));
    }

    public int getWorkStationMotorState() {
        return settings.getInt(context.getString(R.string.workStationMotorState), 0);
    }

    public void setWorkStationMotorState(int value) {
        editor.putInt(context.getString(R.string.workStationMotorState), value).commit();
        notifyCalledSet(context.getString(R.string.workStationMotorState));
    }

    /**
     * Pairs with setworkStationVersion below; despite the different capitalisation of the two
     * names, both use the workStationVersion key.
     */
    public int getWorkStationVersion() {
        return settings.getInt(context.getString(R.string.workStationVersion), 0);
    }

    public void setworkStationVersion(int value) {
        editor.putInt(context.getString(R.string.workStationVersion), value).commit();
        notifyCalledSet(context.getString(R.string.workStationVersion));
    }

    /**
     * Getter and setter share the ledBoardVersion key.
     */
    public int getledBoardVersion() {
        return settings.getInt(context.getString(R.string.ledBoardVersion), 0);
    }

    public void setledBoardVersion(int value) {
        editor.putInt(context.getString(R.string.ledBoardVersion), value).commit();
        notifyCalledSet(context.getString(R.string.ledBoardVersion));
    }

    public int getWaterBoxTime() {
        return settings.getInt(context.getString(R.string.WaterBoxTime), 0);
    }

    public void setWaterBoxTime(int value) {
        editor.putInt(context.getString(R.string.WaterBoxTime), value).commit();
        notifyCalledSet(context.getString(R.string.WaterBoxTime));
    }

    public int getDustBoxTime() {
        return settings.getInt(context.getString(R.string.dustBoxTime), 0);
    }

    public void setDustBoxTime(int value) {
        editor.putInt(context.getString(R.string.dustBoxTime), value).commit();
        notifyCalledSet(context.getString(R.string.dustBoxTime));
    }

    /**
     * The serial-like value is stored as text, so leading zeros or letters survive unchanged.
     */
    public String getCustomSn() {
        return settings.getString(context.getString(R.string.customSn), "");
    }

    public void setCustomSn(String value) {
        editor.putString(context.getString(R.string.customSn), value).commit();
        notifyCalledSet(context.getString(R.string.customSn));
    }

    /**
     * Unset reads as 0, the same as a stored zero duration.
     */
    public int getAirDryingTime() {
        return settings.getInt(context.getString(R.string.airDryingTime), 0);
    }

    public void setAirDryingTime(int value) {
        editor.putInt(context.getString(R.string.airDryingTime), value).commit();
        notifyCalledSet(context.getString(R.string.airDryingTime));
    }


    /**
     * MopBrush is an int setting, while the Mop setting read by getMopSwitch is a boolean; the two
     * keys are independent.
     */
    public int getMopBrush() {
        return settings.getInt(context.getString(R.string.MopBrush), 0);
    }

    public void setMopBrush(int value) {
        editor.putInt(context.getString(R.string.MopBrush), value).commit();
        notifyCalledSet(context.getString(R.string.MopBrush));
    }

    public int getMopTime() {
        return settings.getInt(context.getString(R.string.MopTime), 0);
    }

    /**
     * Writes MopTime and then notifies, like every other setter.
     */
    public void setMopTime(int value) {
        editor.putInt(context.getString(R.string.MopTime), value).commit();
        notifyCalledSet(context.getString(R.string.MopTime));
    }

    /**
     * Holder idiom: manager is built when this nested class is first touched, which happens only
     * in getInstance.
     */
    private static class SharePreferenceManagerHolder {
        private static final SharePreferenceManager manager = new SharePreferenceManager();
    }

    /**
     * onCallSet receives the string from context.getString for the key just written, so a listener
     * filters by comparing it with the same resource string, not with an R.string id.
     */
    public interface OnCallSetListener {
        void onCallSet(String key);
    }
}
