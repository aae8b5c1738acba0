/*
 * Wraps one discovered Bluetooth device so that a plain BluetoothDevice, a mesh
 * ExtendedBluetoothDevice or an SDK BluetoothDeviceWrapper can be passed around as one type. Each
 * constructor fills only the fields its source supplies and leaves the rest null, so callers must
 * check which of bluetoothDevice, meshDevice or the wrapper is set. The MAC address is captured at
 * construction. netConfigFlag comes only from the first constructor or its setter, and
 * resolve2Params serializes it.
 */
package com.alibaba.coin.module;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;
import com.alibaba.ailabs.iot.mesh.UnprovisionedBluetoothMeshDevice;
import com.alibaba.ailabs.iot.mesh.bean.ExtendedBluetoothDevice;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class AIBluetoothDevice {
    private BluetoothDevice bluetoothDevice;
    private String macAddress;
    private String netConfigFlag;
    private ExtendedBluetoothDevice meshDevice;
    private BluetoothDeviceWrapper mUnityBluetoothDeviceWrapper;

    public AIBluetoothDevice(BluetoothDevice device, String networkConfigFlag,
        String device_macAddress) {
        bluetoothDevice = device;
        netConfigFlag = networkConfigFlag;
        macAddress = device_macAddress;
    }

    /**
     * Mesh-only form: bluetoothDevice, the wrapper and netConfigFlag stay null, so resolve2Params
     * yields an empty scanProductKey.
     */
    public AIBluetoothDevice(ExtendedBluetoothDevice device) {
        this.meshDevice = device;
        this.macAddress = device.getAddress();
    }

    /**
     * An unprovisioned mesh wrapper is rebuilt as an ExtendedBluetoothDevice from its scan result,
     * and the wrapper itself is not kept, so getUnityBluetoothDeviceWrapper returns null for it.
     * Any other wrapper is stored and its BluetoothDevice is extracted.
     */
    public AIBluetoothDevice(BluetoothDeviceWrapper device){
        this.macAddress = device.getAddress();

        if (device instanceof UnprovisionedBluetoothMeshDevice){
            UnprovisionedBluetoothMeshDevice unprovisionedBluetoothMeshDevice = (UnprovisionedBluetoothMeshDevice)device;
            meshDevice = new ExtendedBluetoothDevice(unprovisionedBluetoothMeshDevice.getMeshScanResult());
        }else {
            mUnityBluetoothDeviceWrapper = device;
            this.bluetoothDevice = mUnityBluetoothDeviceWrapper.getBluetoothDevice();
        }
    }

    public BluetoothDevice getBluetoothDevice(){
        return this.bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice device) {
        this.bluetoothDevice = device;
    }

    public String getNetConfigFlag() {
        return this.netConfigFlag;
    }

    public void setNetConfigFlag(String configFlag) {
        this.netConfigFlag = configFlag;
    }

    public String getMacAddress(){
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public ExtendedBluetoothDevice getMeshDevice() {
        return meshDevice;
    }

    public void setMeshDevice(ExtendedBluetoothDevice meshDevice) {
        this.meshDevice = meshDevice;
    }

    /**
     * Shape that fastjson serializes for resolve2Params, through the public fields type and
     * scanProductKey.
     */
    static class JsonClass implements Serializable {
        public String type;
        public String scanProductKey;

        JsonClass(String itsScanProductKey,
                   String itsType) {
            scanProductKey= itsScanProductKey;
            type = itsType;
        }
    }

    /**
     * type is always "VOICE_DEVICE", and scanProductKey is netConfigFlag, or "" when the flag is
     * null or empty. For example, flag "abc" gives an object with scanProductKey "abc", while a
     * null flag gives scanProductKey "".
     */
    public String resolve2Params(){
        return JSON.toJSONString(new JsonClass(TextUtils.isEmpty(netConfigFlag) ? "" : netConfigFlag,
                "VOICE_DEVICE"));
    }

    public BluetoothDeviceWrapper getUnityBluetoothDeviceWrapper() {
        return mUnityBluetoothDeviceWrapper;
    }

    public void setUnityBluetoothDeviceWrapper(BluetoothDeviceWrapper device) {
        this.mUnityBluetoothDeviceWrapper = device;
    }
}
