/* Stand-in for the BLE mesh provisioner library's parser helpers, which no registry serves. */
package meshprovisioner.utils;

public class MeshParserUtils {
    /** Upper-case hex of the bytes, with a 0x prefix when asked. */
    public static String bytesToHex(byte[] bytes, boolean addPrefix) {
        StringBuilder sb = new StringBuilder(addPrefix ? "0x" : "");
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
