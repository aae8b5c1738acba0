/*
 * Stand-in for a robot waiting to be provisioned (a device, which can't be had here). It listens on
 * 127.0.0.1 for the Wi-Fi the app sends through SmartConfigSender (each UDP packet's length carries one
 * byte of the frame), tries to join that Wi-Fi (the one network it can see is given to it: a wrong name
 * or password fails as on a router), and once on it announces itself with the bind token to the stand-in
 * cloud (IotCloud's /awss/device/enroll, at the cloud URL it is given); the token is good for
 * TOKEN_SECONDS. It answers the app's JSON question {"method":"awss.device.info"} with its state:
 * waiting, error (code, message, and the token of the attempt that failed) or online (productKey, deviceName,
 * token, remainTime).
 * Its hotspot is named "eureka_" and its device name.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ProvisioningRobot {
    public static final int TOKEN_SECONDS = 600;
    private static final int SYNC_LENGTH = 1248;

    private final String productKey;
    private final String deviceName;
    private final String homeSsid;
    private final String homePassword;
    private final String cloudUrl;
    private DatagramSocket socket;
    private volatile JSONObject state = new JSONObject().fluentPut("state", "waiting");
    private long tokenExpiresAt;

    // the frame being received: its bytes, how many came (-1: waiting for a sync packet), group packets to skip
    private final byte[] frame = new byte[256];
    private int received = -1;
    private int groupsToSkip;

    public ProvisioningRobot(String productKey, String deviceName, String homeSsid, String homePassword, String cloudUrl) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.homeSsid = homeSsid;
        this.homePassword = homePassword;
        this.cloudUrl = cloudUrl;
    }

    public String hotspotName() {
        return "eureka_" + deviceName;
    }

    /** Listens on 127.0.0.1 at the port (0 = a free one); returns the port. */
    public int start(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::serve, "provisioning-robot");
        thread.setDaemon(true);
        thread.start();
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                if (packet.getLength() > 0 && buffer[0] == '{') {
                    answer(packet);
                } else {
                    onPacketLength(packet.getLength());
                }
            } catch (IOException | RuntimeException e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }

    /** Sync packets start a frame; then data packets (index i: length (2 + i % 8) * 128 + byte), two group packets after each eight. */
    private void onPacketLength(int length) {
        if (length == SYNC_LENGTH) {
            received = 0;
            groupsToSkip = 0;
            return;
        }
        if (received < 0) {
            return;
        }
        if (groupsToSkip > 0) {
            groupsToSkip--;
            return;
        }
        int value = length - (2 + received % 8) * 128;
        if (value < 0 || value > 255) {
            received = -1;
            return;
        }
        frame[received++] = (byte) value;
        if (received % 8 == 0) {
            groupsToSkip = 2;
        }
        if (received == (frame[0] & 0xFF)) {
            received = -1;
            onFrame(Arrays.copyOf(frame, frame[0] & 0xFF));
        }
    }

    /** length, flag, [extra length], ssid, password and token lengths, [extra], the fields less 32, checksum (2 x 7 bits). */
    private void onFrame(byte[] f) {
        boolean extra = (f[1] & 0x01) != 0;
        int pos = extra ? 6 : 5;
        int extraLength = extra ? f[2] : 0;
        int ssidLength = f[pos - 3];
        int passwordLength = f[pos - 2];
        int tokenLength = f[pos - 1];
        if (pos + extraLength + ssidLength + passwordLength + tokenLength + 2 != f.length) {
            return;
        }
        short sum = 0;
        for (int i = 0; i < f.length - 2; i++) {
            sum += f[i] & 0xFF;
        }
        if (f[f.length - 2] != ((sum >> 7) & 0x7F) || f[f.length - 1] != (sum & 0x7F)) {
            return;
        }
        pos += extraLength;
        String ssid = text(f, pos, ssidLength);
        String password = text(f, pos + ssidLength, passwordLength);
        String token = text(f, pos + ssidLength + passwordLength, tokenLength);
        join(ssid, password, token);
    }

    private static String text(byte[] f, int from, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (f[from + i] + 32);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private synchronized void join(String ssid, String password, String token) {
        if (token.equals(state.getString("token"))) {
            return;
        }
        if (!homeSsid.equals(ssid)) {
            state = error(3014, "no Wi-Fi named " + ssid, token);
        } else if (!homePassword.equals(password)) {
            state = error(3006, "wrong Wi-Fi password", token);
        } else if (!enroll(token)) {
            state = error(3017, "cloud unreachable", token);
        } else {
            tokenExpiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
            state = new JSONObject().fluentPut("state", "online").fluentPut("productKey", productKey)
                    .fluentPut("deviceName", deviceName).fluentPut("token", token);
        }
    }

    /** An error belongs to the attempt that caused it: it carries that attempt's token. */
    private static JSONObject error(int code, String message, String token) {
        return new JSONObject().fluentPut("state", "error").fluentPut("code", code).fluentPut("message", message).fluentPut("token", token);
    }

    /** POSTs {"params": {productKey, deviceName, token}} to the cloud's /awss/device/enroll; true on code 200. */
    private boolean enroll(String token) {
        JSONObject params = new JSONObject().fluentPut("productKey", productKey).fluentPut("deviceName", deviceName)
                .fluentPut("token", token);
        byte[] body = new JSONObject().fluentPut("params", params).toJSONString().getBytes(StandardCharsets.UTF_8);
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(cloudUrl + "/awss/device/enroll").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body);
            }
            String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return http.getResponseCode() == 200 && JSON.parseObject(reply).getIntValue("code") == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private void answer(DatagramPacket question) throws IOException {
        JSONObject q = JSON.parseObject(new String(question.getData(), 0, question.getLength(), StandardCharsets.UTF_8));
        if (!"awss.device.info".equals(q.getString("method"))) {
            return;
        }
        JSONObject reply;
        synchronized (this) {
            reply = (JSONObject) state.clone();
            if ("online".equals(state.getString("state"))) {
                reply.put("remainTime", String.valueOf(Math.max(0, (tokenExpiresAt - System.currentTimeMillis()) / 1000)));
            }
        }
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(out, out.length, question.getSocketAddress()));
    }

    /** args: port productKey deviceName homeSsid homePassword cloudUrl (e.g. http://127.0.0.1:8090) */
    public static void main(String[] args) throws Exception {
        ProvisioningRobot robot = new ProvisioningRobot(args[1], args[2], args[3], args[4], args[5]);
        int port = robot.start(Integer.parseInt(args[0]));
        System.out.println("robot " + robot.hotspotName() + " waiting on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
