package com.ixsavo.module_base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A robot bound to the user's account, as the IoT cloud's binding list gives it (read with Gson),
 * plus the clean-mode flags the app keeps for it. Handed between screens as a Parcelable.
 * Screens read the fields both directly and through the getters.
 */
public class DeviceBinded implements Parcelable {
    public String iotId;
    public String productKey;
    public String deviceName;
    public String productName;
    public String nickName;
    public String description;
    /** 1 online, other values offline. */
    public int status;
    /** 1 when the user owns the robot, 0 when it is shared with them. */
    public int owned;
    /** When the robot was bound to the account, in milliseconds. */
    public long bindTime;
    public boolean cleanMode;
    public boolean vacuumBeforeMopCleanMode;

    public DeviceBinded() {
    }

    protected DeviceBinded(Parcel in) {
        iotId = in.readString();
        productKey = in.readString();
        deviceName = in.readString();
        productName = in.readString();
        nickName = in.readString();
        description = in.readString();
        status = in.readInt();
        owned = in.readInt();
        bindTime = in.readLong();
        cleanMode = in.readByte() != 0;
        vacuumBeforeMopCleanMode = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iotId);
        dest.writeString(productKey);
        dest.writeString(deviceName);
        dest.writeString(productName);
        dest.writeString(nickName);
        dest.writeString(description);
        dest.writeInt(status);
        dest.writeInt(owned);
        dest.writeLong(bindTime);
        dest.writeByte((byte) (cleanMode ? 1 : 0));
        dest.writeByte((byte) (vacuumBeforeMopCleanMode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceBinded> CREATOR = new Creator<DeviceBinded>() {
        @Override
        public DeviceBinded createFromParcel(Parcel in) {
            return new DeviceBinded(in);
        }

        @Override
        public DeviceBinded[] newArray(int size) {
            return new DeviceBinded[size];
        }
    };

    public String getIotId() {
        return iotId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(boolean cleanMode) {
        this.cleanMode = cleanMode;
    }

    public boolean isVacuumBeforeMopCleanMode() {
        return vacuumBeforeMopCleanMode;
    }

    public void setVacuumBeforeMopCleanMode(boolean vacuumBeforeMopCleanMode) {
        this.vacuumBeforeMopCleanMode = vacuumBeforeMopCleanMode;
    }
}
