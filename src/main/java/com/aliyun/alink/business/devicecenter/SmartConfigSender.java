/*
 * Broadcasts Wi-Fi credentials over UDP by encoding each byte of a small packet as the length of a
 * datagram. startProvision stores the extra info, SSID, password and token, builds the packet into
 * packetBuffer, and schedules a ProvisionTask on a Timer with a period that covers one full pass.
 * Each run rebuilds the packet and sends sync datagrams of 1248 bytes. It then sends one datagram
 * per packet byte, spaced by sendInterval milliseconds, adding group marker datagrams after every
 * eighth byte. stopProvision2 cancels the timer, closes the socket, and clears provisioning and
 * currentTask; a running pass checks these between sends and stops early.
 */
package com.aliyun.alink.business.devicecenter;

import com.alibaba.ailabs.tg.storage.VASPHelper;
import com.alibaba.ailabs.tg.utils.LogUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Timer;
import java.util.TimerTask;

public class SmartConfigSender {
    // 日志标记
    private final String logTag = "AINetSmartConfig";

    // 配网状态
    private volatile boolean provisioning = false;

    // 配网数据
    private String extraInfo;
    /**
     * Last credentials passed to startProvision. Each run of ProvisionTask rebuilds the packet
     * from them.
     */
    private String ssid;
    private String password;
    private String token;

    // 用于发送的任务
    private Timer sendTimer = null;
    private Timer broadcastTimer = null;
    /**
     * The task allowed to keep sending. A running pass stops when this no longer points to it, as
     * after stopProvision2 or a newer start.
     */
    private volatile ProvisionTask currentTask = null;

    // 广播
    private DatagramSocket socket;
    private static String broadcastAddress = "255.255.255.255";// 广播地址
    // The settings "awss.host" and "awss.port", when set, replace the address and the port.
    private static int port = 50000;// 广播端口号
    /**
     * startProvision replaces this with the value read for the key WIFIMS, passing 15 as the
     * default.
     */
    private static int sendInterval = 15;// 广播发送时间间隔（单位ms）

    /**
     * This length lies above the largest data datagram length, 9 * 128 + 255 = 1407, and below the
     * 1500-byte sendBuffer.
     */
    private final int syncPacketSize = 1248;// 同步包的长度
    /**
     * Group marker lengths are this value plus the group number, so the first marker is 993 bytes
     * long.
     */
    private final int dataPacketOffset = 992;// 数据包的长度偏移

    /**
     * Packet under construction. Byte 0 is the total packet length including the two checksum
     * bytes, followed by the flag, field lengths, fields and checksum.
     */
    private byte[] packetBuffer = new byte[200];
    /**
     * Datagrams are cut from the start of this buffer. What each one carries is its length, not
     * its content.
     */
    private byte[] sendBuffer = new byte[1500];

    /**
     * Set by encodeData when the extra info was packed in 6-bit groups; buildFlagByte reads it.
     */
    private boolean nonAsciiEncoded = false;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static SmartConfigSender instance;

    /**
     * Makes the first pass after startProvision send about one second of sync datagrams instead of
     * three.
     */
    private boolean firstRound = false;

    /**
     * Counts task runs in a cycle of 15: runs 1 to 9 send, runs 10 to 15 are skipped, and the 15th
     * resets the count to 0.
     */
    private int roundCounter = 0;

    private SmartConfigSender() {
    }

    public static SmartConfigSender getInstance() {
        if (instance == null) {
            synchronized (SmartConfigSender.class) {
                if (instance == null) {
                    instance = new SmartConfigSender();
                }
            }
        }
        return instance;
    }

    /**
     * Cancelling the timer stops future runs but does not interrupt a run in progress. Clearing
     * currentTask and provisioning makes that run leave its send loops. The next startProvision
     * creates a new timer.
     */
    public void stopProvision2() {
        LogUtils.d(logTag, "stopProvision()");
        if (sendTimer != null) {
            sendTimer.cancel();
            sendTimer = null;
        }
        if (socket != null) {
            socket.close();
        }

        currentTask = null;
        provisioning = false;
    }

    public void startProvision(String extraInfo, String ssid, String password, String token) {
        // A running session ignores new calls until stopProvision2 clears the flag.
        if (provisioning) {
            return;
        }
        // ssid is not checked here. A null ssid makes buildPacket throw, which clears provisioning
        // and ends the start at the check after buildPacket.
        if ((extraInfo == null) || (password == null) || (token == null)) {
            logError("Some of the arguments used for WiFi config is null !!!");
            return;
        }
        sendInterval = VASPHelper.getInstance().get("WIFIMS", 15);
        provisioning = true;
        firstRound = true;
        roundCounter = 0;
        this.extraInfo = extraInfo;
        this.ssid = ssid;
        this.password = password;
        this.token = token;

        if (sendTimer == null) {
            sendTimer = new Timer();
        }

        buildPacket(extraInfo, ssid, password, token);
        // buildPacket clears provisioning when encoding fails, so nothing is scheduled in that
        // case.
        if (!provisioning) {
            return;
        }

        // 任务线程开始
        int totalDelay = (packetBuffer[0] & 0xFF) * sendInterval + sendInterval;
        logInfo("---> total delay: " + totalDelay + ", data len: " + (packetBuffer[0] & 0xFF));
        currentTask = new ProvisionTask();
        // Runs now and then again every totalDelay ms. With a 35-byte packet at 15 ms, that is 35
        // * 15 + 15 = 540 ms.
        sendTimer.schedule(currentTask, 0, totalDelay);
    }

    /**
     * One broadcast pass: rebuild the packet, resolve the address, open the socket, send sync
     * datagrams, then send the packet bytes.
     */
    class ProvisionTask extends TimerTask {
        private ProvisionTask() {
        }

        @Override
        public void run() {

            // Runs 10 to 15 return without sending, leaving six silent periods after every nine
            // sending runs.
            roundCounter++;
            if (roundCounter >= 10) {
                if (roundCounter >= 15) {
                    roundCounter = 0;
                }
                return;
            }
            buildPacket(extraInfo, ssid, password, token);

            InetAddress destAddr = null;
            try {
                // If the lookup fails, destAddr stays null and the pass continues with it.
                destAddr = InetAddress.getByName(System.getProperty("awss.host", broadcastAddress));
            } catch (UnknownHostException e) {
                logError(" InetAddress.getByName() Exception.");
                e.printStackTrace();
            }

            if (destAddr != null) {
                logInfo(" Host: " + destAddr.getHostAddress() + ", InetAddress " + destAddr.toString());
            }

            try {
                // The socket is created on first use and again after stopProvision2 has closed it.
                if ((socket == null) || socket.isClosed()) {
                    socket = new DatagramSocket();
                }
                socket.setBroadcast(true);
                socket.setReuseAddress(true);
            } catch (SocketException e) {
                logError(" new DatagramSocket() Exception.");
                e.printStackTrace();
            }
            if (firstRound) {
                firstRound = false;
                int FIRST_SEND_TIME = 1000;
                // At 15 ms this is 1000 / 15 = 66 sync datagrams, each followed by a sleep, so
                // about one second.
                int sendCount = FIRST_SEND_TIME / sendInterval;
                for (int i = 0; i < sendCount; i++) {
                    // 发送长度为1248的同步包
                    sendPacket(syncPacketSize, destAddr);

                    try {
                        Thread.sleep(sendInterval);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Checked after each sleep so a stop or a newer task ends this loop within one
                    // interval.
                    if (provisioning == false || currentTask != this) {
                        break;
                    }
                }
            } else {
                // 发送长度为1248的同步包
                sendPacket(syncPacketSize, destAddr);
                sendPacket(syncPacketSize, destAddr);
                sendPacket(syncPacketSize, destAddr);
            }

            // 广播要传送的数据
            int totalPackageIdx = 0x02;
            // Counts completed groups of eight bytes; each group's marker length is
            // dataPacketOffset plus this count.
            int asciiCodeCount = 0;
            // Sends only the bytes counted in byte 0, capped at the 200-byte buffer.
            for (int index = 0; index < packetBuffer.length && index < (packetBuffer[0] & 0xFF); index++) {
                try {
                    Thread.sleep(sendInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (provisioning == false || currentTask != this) {
                    break;
                }

                // Each byte is sent as a length in a window picked by a rotating tag from 2 to 9.
                // For example, tag 2 with byte 0x41 gives 2 * 128 + 65 = 321.
                int dataLen = totalPackageIdx * 128 + (packetBuffer[index] & 0xFF);

                sendPacket(dataLen, destAddr);

                // 每8个数据包后发送两次组序号包
                if ((index % 8) == 7) {
                    asciiCodeCount++;
                    // After bytes 7, 15, 23 and so on, the group number is sent twice as a marker
                    // length: 993 after the first group, 994 after the second.
                    sendPacket(asciiCodeCount + dataPacketOffset, destAddr);
                    sendPacket(asciiCodeCount + dataPacketOffset, destAddr);
                }

                // 序号在2到9之间循环
                totalPackageIdx++;
                if (totalPackageIdx == 10) {
                    totalPackageIdx = 2;
                }
            }
        }
    }

    private void sendPacket(int length, InetAddress address) {
        //new udp数据包
        DatagramPacket datagramPacket = new DatagramPacket(this.sendBuffer, length, address, Integer.getInteger("awss.port", port));
        try {
            socket.send(datagramPacket);
        } catch (IOException e) {
            logError(" Socket.send() Exception.");
            e.printStackTrace();
        }
        LogUtils.v(logTag, "send->" + length);
    }

    /**
     * Fills packetBuffer from the start. On any exception it logs and clears provisioning, which
     * startProvision checks before scheduling.
     */
    private void buildPacket(String extraInfo, String ssid, String password, String token) {
        try {
            int index;
            short cs = 0;

            // SSID, password and token bytes are stored minus 32, so printable ASCII 0x20 to 0x7E
            // becomes 0 to 94.
            byte[] ssidArray = ssid.getBytes("UTF-8");
            byte[] passwordArray = password.getBytes("UTF-8");
            byte[] tokenArray = token.getBytes("UTF-8");

            int sumLen = 0;// 综合长度标记
            // With extra info, the header has six bytes (length, flag, four field lengths) and the
            // checksum two, hence 0x08 plus the field lengths. Without it, the extra-length byte
            // is dropped, hence 0x07. For example, SSID 4, password 8 and token 16 without extra
            // info give 7 + 28 = 35.
            if ((extraInfo != null) && (extraInfo.length() > 0)) {
                // Encoded before buildFlagByte is called, so the flag sees the nonAsciiEncoded
                // value set for this extra info.
                byte[] extraInfoArray = encodeData(extraInfo.getBytes("UTF-8"));

                // 1.发送数据长度   1
                packetBuffer[sumLen++] = (byte) (0x08 + ssidArray.length + passwordArray.length + tokenArray.length + extraInfoArray.length);

                // 2.标志位  1
                packetBuffer[sumLen++] = (byte) buildFlagByte(true);

                // 3.附加数据长度 1
                packetBuffer[sumLen++] = (byte) (extraInfoArray.length);
                // 4.ssid长度  1
                packetBuffer[sumLen++] = (byte) (ssidArray.length);
                // 5.password长度  1
                packetBuffer[sumLen++] = (byte) (passwordArray.length);
                // 6.token长度 1
                packetBuffer[sumLen++] = (byte) (tokenArray.length);
                // 7.附加数据
                for (index = 0; index < extraInfoArray.length; index++) {
                    // Extra info bytes are already encoded by encodeData and are copied unchanged.
                    packetBuffer[sumLen++] = (byte) (extraInfoArray[index]);
                }

                // 8.SSID
                for (index = 0; index < ssidArray.length; index++) {
                    packetBuffer[sumLen++] = (byte) ((0xFF & ssidArray[index]) - 32);
                }

                // 9.密码
                for (index = 0; index < passwordArray.length; index++) {
                    packetBuffer[sumLen++] = (byte) ((0xFF & passwordArray[index]) - 32);
                }

                // 10. token
                for (index = 0; index < tokenArray.length; index++) {
                    packetBuffer[sumLen++] = (byte) ((0xFF & tokenArray[index]) - 32);
                }

            } else {
                // 1.发送数据长度
                packetBuffer[sumLen++] = (byte) (0x07 + ssidArray.length + passwordArray.length + tokenArray.length);

                // 2.无其他厂商自定义数据
                packetBuffer[sumLen++] = (byte) buildFlagByte(false);

                // 3.ssid长度
                packetBuffer[sumLen++] = (byte) (ssidArray.length);

                // 4.密码长度
                packetBuffer[sumLen++] = (byte) (passwordArray.length);

                // 5.token长度
                packetBuffer[sumLen++] = (byte) (tokenArray.length);

                // 6.SSID
                for (index = 0; index < ssidArray.length; index++) {
                    packetBuffer[sumLen++] = (byte) ((0xFF & ssidArray[index]) - 32);
                }

                // 7.密码
                for (index = 0; index < passwordArray.length; index++) {
                    packetBuffer[sumLen++] = (byte) ((0xFF & passwordArray[index]) - 32);
                }

                // 8.token
                for (index = 0; index < tokenArray.length; index++) {
                    packetBuffer[sumLen++] = (byte) ((0xFF & tokenArray[index]) - 32);
                }
            }

            // 总数据的检验和  2
            for (index = 0; index < sumLen; index++) {
                // Each byte is added as an unsigned value from 0 to 255, from the length byte
                // through the last token byte.
                cs += (0xFF & packetBuffer[index]);//所有数据的和
            }

            // Both checksum halves keep to 7 bits: a sum of 300 becomes 300 >> 7 = 2 and 300 &
            // 0x7F = 44. Byte 0 already counts these two bytes.
            packetBuffer[sumLen++] = (byte) ((cs >> 7) & 0x7F);//校验和的高7位
            packetBuffer[sumLen++] = (byte) (cs & 0x7F);//校验和的低7位

            logInfo("packetData() ok");
        } catch (Exception e) {
            logError("packetData() Exception");
            e.printStackTrace();
            provisioning = false;
        }
    }

    // 可打印ASCII数据减32，否则按每6位重新打包
    private byte[] encodeData(byte[] data) {
        // Callers reach this only with non-empty extra info; empty or null input yields null.
        if ((data == null) || (data.length == 0)) return null;

        byte[] FiveBitData;
        if (isAsciiPrintable(data)) {
            nonAsciiEncoded = false;

            FiveBitData = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                FiveBitData[i] = (byte) ((0xFF & ((data[i]))) - 32);
            }
        } else {
            nonAsciiEncoded = true;
            int index, i, outLen;

            // Seven spare zero slots let the last 6-bit group read past the final real bit. For
            // example, 1 byte gives 8 bits and (8 + 5) / 6 = 2 groups, which read slots 0 to 11 of
            // 15.
            final int BId_NUMBER_OF_BITS = data.length * 8 + 7;

            byte[] bId = new byte[BId_NUMBER_OF_BITS];

            index = 0;
            // Bits are laid out least significant first, so each group takes the next six bits in
            // that order.
            for (i = 0; i < data.length; i++) {
                bId[index++] = (byte) ((0xFF & data[i]) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 1) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 2) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 3) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 4) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 5) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 6) & 0x01);
                bId[index++] = (byte) (((0xFF & data[i]) >> 7) & 0x01);
            }

            // The output count is the ceiling of bits / 6: 3 bytes give 24 bits and 4 groups, 2
            // bytes give 16 bits and 3 groups.
            outLen = (data.length * 8 + 5) / 6;
            FiveBitData = new byte[outLen];
            for (i = 0; i < outLen; i++) {
                index = i * 6;
                FiveBitData[i] = (byte) (bId[index] | (bId[index + 1] << 1) | (bId[index + 2] << 2) | (bId[index + 3] << 3) | (bId[index + 4] << 4) | (bId[index + 5] << 5));
            }

        }

        return FiveBitData;

    }

    /**
     * Returns true for null or empty input; otherwise every byte must lie in 0x20 to 126.
     */
    private boolean isAsciiPrintable(byte[] data) {
        boolean result = true;
        if ((data == null) || (data.length == 0)) return result;

        int temp;
        for (int i = 0; i < data.length; i++) {
            temp = (0xFF & data[i]);
            if ((temp < 0x20) || (temp > 126)) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Sets 0x01 when extra info is present and adds 0x20 when that extra info was bit-packed.
     * Without extra info, the flag is 0 whatever nonAsciiEncoded holds.
     */
    private byte buildFlagByte(boolean b) {
        byte flag;
        flag = new Byte((byte) 0);

        if (b) {
            flag |= 0x01;
        }
        if (b && nonAsciiEncoded) {
            flag |= 0x20;
        }

        return flag;
    }

    // 日志封装
    private void logInfo(String msg) {
        AwssLog.debug(logTag, msg);
    }

    private void logError(String msg) {
        AwssLog.error(logTag, msg);
    }
}
