/*
 * Cuts a byte array into consecutive copies of chunkSize bytes, with a shorter last copy for any
 * remainder. For example, 10 bytes at size 4 give 4, 4 and 2; empty input gives no chunks.
 */
package com.aliyun.alink.business.devicecenter;

import java.util.Arrays;

public class ByteArraySplitter {

    public static byte[][] splitBytes(byte[] input, int chunkSize) {
        byte[][] output = new byte[(input.length + chunkSize - 1) / chunkSize][];

        int from = 0;
        int to = 0;

        int i = 0;
        while (from + chunkSize <= input.length) {
            to += chunkSize;
            output[i] = Arrays.copyOfRange(input, from, to);
            from += chunkSize;
            i++;
        }

        if (to < input.length) {
            output[i] = Arrays.copyOfRange(input, to, input.length);
        }

        return output;
    }

}
