/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.base;

import java.io.Serializable;

/** Why a provisioning step failed: a code name, a numeric code, a sub code and a message. */
public class DCErrorCode implements Serializable {
    public String code;
    public int codeNumber;
    public int subcode;
    public String msg;

    public DCErrorCode(String code, int codeNumber) {
        this.code = code;
        this.codeNumber = codeNumber;
    }

    public DCErrorCode(String code, int codeNumber, int subcode, String msg) {
        this(code, codeNumber);
        this.subcode = subcode;
        this.msg = msg;
    }

    public DCErrorCode setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public DCErrorCode setSubcode(int subcode) {
        this.subcode = subcode;
        return this;
    }

    @Override
    public String toString() {
        return "DCErrorCode{code=" + code + ", codeNumber=" + codeNumber + ", subcode=" + subcode + ", msg=" + msg + '}';
    }
}
