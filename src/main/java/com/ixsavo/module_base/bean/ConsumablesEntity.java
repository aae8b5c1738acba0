/*
 * Models a response with an int code, a String message and a DataBean whose consumables are
 * grouped as a list of lists of ConsumablesBean. Only ConsumablesBean can travel through an
 * Android Parcel. writeToParcel writes its 21 fields in a fixed order, and both the Parcel
 * constructor (called by CREATOR) and readFromParcel read them back in that same order. The outer
 * entity and DataBean have no Parcel support of their own, and unset fields stay 0 or null.
 */
package com.ixsavo.module_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsumablesEntity {
    /**
     * Null until setData is called or the field is filled directly, so getData() can return null.
     */
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * The outer list holds groups and each inner list holds the beans of one group. Either
         * level may be null or empty, because nothing here builds or checks them.
         */
        private List<List<ConsumablesBean>> consumables;

        /**
         * Returns the stored nested list itself, not a copy, so a caller that edits a group
         * changes this DataBean.
         */
        public List<List<ConsumablesBean>> getConsumables() {
            return consumables;
        }

        public void setConsumables(List<List<ConsumablesBean>> consumables) {
            this.consumables = consumables;
        }

        /**
         * One consumable with 10 int and 11 String fields. The Parcelable code below is the only
         * place that moves all of them together, so a new field must be added to writeToParcel,
         * the Parcel constructor and readFromParcel at the same position in each.
         */
        public static class ConsumablesBean implements Parcelable {
            private int id;
            private int ascription;
            private String consumablesName;
            private String identifier;
            private String introduction;
            private int treatmentMethod;
            private int equipmentReplacement;
            private int buyNow;
            private int cleanedUp;
            private String lifeDuration;
            private String remainingWhenRed;
            private String durationOfTriggeringPush;
            private String consumablesPictureBig;
            private String consumablesPicture;
            private String sort;
            private int iotUsed;
            private int percentageUsed;
            private String productId;
            private String productLink;
            private int remainTime;
            private int showProgressBar;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAscription() {
                return ascription;
            }

            public void setAscription(int ascription) {
                this.ascription = ascription;
            }

            public String getConsumablesName() {
                return consumablesName;
            }

            public void setConsumablesName(String consumablesName) {
                this.consumablesName = consumablesName;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getTreatmentMethod() {
                return treatmentMethod;
            }

            public void setTreatmentMethod(int treatmentMethod) {
                this.treatmentMethod = treatmentMethod;
            }

            public int getEquipmentReplacement() {
                return equipmentReplacement;
            }

            public void setEquipmentReplacement(int equipmentReplacement) {
                this.equipmentReplacement = equipmentReplacement;
            }

            public int getBuyNow() {
                return buyNow;
            }

            public void setBuyNow(int buyNow) {
                this.buyNow = buyNow;
            }

            public int getCleanedUp() {
                return cleanedUp;
            }

            public void setCleanedUp(int cleanedUp) {
                this.cleanedUp = cleanedUp;
            }

            public String getLifeDuration() {
                return lifeDuration;
            }

            public void setLifeDuration(String lifeDuration) {
                this.lifeDuration = lifeDuration;
            }

            public String getRemainingWhenRed() {
                return remainingWhenRed;
            }

            public void setRemainingWhenRed(String remainingWhenRed) {
                this.remainingWhenRed = remainingWhenRed;
            }

            public String getDurationOfTriggeringPush() {
                return durationOfTriggeringPush;
            }

            public void setDurationOfTriggeringPush(String durationOfTriggeringPush) {
                this.durationOfTriggeringPush = durationOfTriggeringPush;
            }

            public String getConsumablesPictureBig() {
                return consumablesPictureBig;
            }

            public void setConsumablesPictureBig(String consumablesPictureBig) {
                this.consumablesPictureBig = consumablesPictureBig;
            }

            public String getConsumablesPicture() {
                return consumablesPicture;
            }

            public void setConsumablesPicture(String consumablesPicture) {
                this.consumablesPicture = consumablesPicture;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public int getIotUsed() {
                return iotUsed;
            }

            public void setIotUsed(int iotUsed) {
                this.iotUsed = iotUsed;
            }

            public int getPercentageUsed() {
                return percentageUsed;
            }

            public void setPercentageUsed(int percentageUsed) {
                this.percentageUsed = percentageUsed;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductLink() {
                return productLink;
            }

            public void setProductLink(String productLink) {
                this.productLink = productLink;
            }

            public int getRemainTime() {
                return remainTime;
            }

            public void setRemainTime(int remainTime) {
                this.remainTime = remainTime;
            }

            public int getShowProgressBar() {
                return showProgressBar;
            }

            public void setShowProgressBar(int showProgressBar) {
                this.showProgressBar = showProgressBar;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor, so the Parcel carries no
                // special objects.
                return 0;
            }

            /**
             * Writes ints with writeInt and Strings with writeString in declaration order, and
             * flags is ignored. writeString accepts null and readString returns null for it, so
             * null names, pictures or links survive the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.ascription);
                dest.writeString(this.consumablesName);
                dest.writeString(this.identifier);
                dest.writeString(this.introduction);
                dest.writeInt(this.treatmentMethod);
                dest.writeInt(this.equipmentReplacement);
                dest.writeInt(this.buyNow);
                dest.writeInt(this.cleanedUp);
                dest.writeString(this.lifeDuration);
                dest.writeString(this.remainingWhenRed);
                dest.writeString(this.durationOfTriggeringPush);
                dest.writeString(this.consumablesPictureBig);
                dest.writeString(this.consumablesPicture);
                dest.writeString(this.sort);
                // The order switches between ints and Strings. For example, sort is the 15th value
                // and is followed by iotUsed and percentageUsed as ints, so every reader must
                // expect ints in exactly those slots.
                dest.writeInt(this.iotUsed);
                dest.writeInt(this.percentageUsed);
                dest.writeString(this.productId);
                dest.writeString(this.productLink);
                dest.writeInt(this.remainTime);
                dest.writeInt(this.showProgressBar);
            }

            /**
             * Refills an existing instance in place using the same reads as the Parcel
             * constructor. The Parcel must be positioned at the start of data written by
             * writeToParcel, because each read moves forward. If writeToParcel wrote one extra int
             * after id, this method would take that int as ascription and then read
             * consumablesName where ascription's int sits, shifting every later field.
             */
            public void readFromParcel(Parcel source) {
                this.id = source.readInt();
                this.ascription = source.readInt();
                this.consumablesName = source.readString();
                this.identifier = source.readString();
                this.introduction = source.readString();
                this.treatmentMethod = source.readInt();
                this.equipmentReplacement = source.readInt();
                this.buyNow = source.readInt();
                this.cleanedUp = source.readInt();
                this.lifeDuration = source.readString();
                this.remainingWhenRed = source.readString();
                this.durationOfTriggeringPush = source.readString();
                this.consumablesPictureBig = source.readString();
                this.consumablesPicture = source.readString();
                this.sort = source.readString();
                this.iotUsed = source.readInt();
                this.percentageUsed = source.readInt();
                this.productId = source.readString();
                this.productLink = source.readString();
                this.remainTime = source.readInt();
                this.showProgressBar = source.readInt();
            }

            /**
             * Leaves every int at 0 and every String at null. It is used when a bean is created
             * empty and then filled by setters or readFromParcel.
             */
            public ConsumablesBean() {
            }

            /**
             * Called by CREATOR.createFromParcel. Being protected, it can be reached only from the
             * same package or a subclass, so other code goes through CREATOR. Its read sequence
             * duplicates readFromParcel and must stay identical to both that method and
             * writeToParcel.
             */
            protected ConsumablesBean(Parcel in) {
                this.id = in.readInt();
                this.ascription = in.readInt();
                this.consumablesName = in.readString();
                this.identifier = in.readString();
                this.introduction = in.readString();
                this.treatmentMethod = in.readInt();
                this.equipmentReplacement = in.readInt();
                this.buyNow = in.readInt();
                this.cleanedUp = in.readInt();
                this.lifeDuration = in.readString();
                this.remainingWhenRed = in.readString();
                this.durationOfTriggeringPush = in.readString();
                this.consumablesPictureBig = in.readString();
                this.consumablesPicture = in.readString();
                this.sort = in.readString();
                this.iotUsed = in.readInt();
                this.percentageUsed = in.readInt();
                this.productId = in.readString();
                this.productLink = in.readString();
                this.remainTime = in.readInt();
                this.showProgressBar = in.readInt();
            }

            /**
             * Android looks up this public static final field by the name CREATOR when it
             * unparcels a ConsumablesBean, so renaming or removing it breaks reading beans back
             * from a Parcel.
             */
            public static final Parcelable.Creator<ConsumablesBean> CREATOR = new Parcelable.Creator<ConsumablesBean>() {
                @Override
                public ConsumablesBean createFromParcel(Parcel source) {
                    return new ConsumablesBean(source);
                }

                @Override
                public ConsumablesBean[] newArray(int size) {
                    // Returns an array of size slots that all start as null; the caller fills
                    // them.
                    return new ConsumablesBean[size];
                }
            };
        }
    }
}
