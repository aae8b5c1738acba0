/*
 * Carries the details of one consumable item next to an int code and a String message, with the
 * item itself held in the nested DataBean. Both classes are plain holders: each getter returns its
 * field as stored and each setter replaces it, with no checks or conversion. Nothing initialises
 * the fields, so ints read 0 and Strings, data and pictureList read null until they are set.
 */
package com.ixsavo.module_base.bean;

public class ConsumablesDetailsEntity {

    private int code;
    private String message;
    /**
     * Stays null until setData is called or the field is filled directly, so callers should
     * null-check getData() before reading any DataBean value.
     */
    private DataBean data;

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

    /**
     * Returns the same DataBean instance that is stored, so changes made through it by a caller
     * are seen by every other holder of this entity.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean has the same 21 fields as ConsumablesEntity.DataBean.ConsumablesBean plus
     * pictureList, but it does not implement Parcelable, so it cannot be written to a Parcel as it
     * stands.
     */
    public static class DataBean {

        /**
         * Some quantities are kept as Strings (lifeDuration, remainingWhenRed,
         * durationOfTriggeringPush) while others are ints (remainTime, percentageUsed). Any
         * conversion between them is left to the code that reads them.
         */
        private String remainingWhenRed;
        private String sort;
        private int treatmentMethod;
        private String identifier;
        private int remainTime;
        private int buyNow;
        private int percentageUsed;
        private int ascription;
        private int iotUsed;
        private int showProgressBar;
        private int id;
        private String consumablesName;
        private int equipmentReplacement;
        private String durationOfTriggeringPush;
        private String consumablesPicture;
        private String lifeDuration;
        private String productId;
        private String consumablesPictureBig;
        private String productLink;
        private String introduction;
        private int cleanedUp;
        /**
         * pictureList has a getter but no setter, so it is only non-null when something writes the
         * field directly.
         */
        private java.util.List<String> pictureList;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing pictures
         * through the result changes this DataBean. It may be null.
         */
        public java.util.List<String> getPictureList() {
            return pictureList;
        }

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

        /**
         * No range check is made: any int, including a negative one, is stored unchanged and
         * returned as is by getPercentageUsed.
         */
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

        /**
         * Stored exactly as given with no lower bound, so 0 and negative values pass through to
         * callers of getRemainTime.
         */
        public void setRemainTime(int remainTime) {
            this.remainTime = remainTime;
        }

        public int getShowProgressBar() {
            return showProgressBar;
        }

        /**
         * Kept as an int rather than a boolean, so any value can be stored, not only 0 or 1;
         * callers decide how to read it.
         */
        public void setShowProgressBar(int showProgressBar) {
            this.showProgressBar = showProgressBar;
        }
    }
}
