/* Stand-in for aisble, the Genie SDK's BLE connection library, which no registry serves: only the members BleTransManager calls. */
package aisble.data;

/** Bytes a peripheral sent. */
public class Data {
    private final byte[] value;

    public Data(byte[] value) {
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
