/*
 * Groups two lists of items and defines the item type UserStampListBean, which can pass between
 * Android components as a Parcelable. An item is flattened by writeToParcel and rebuilt through
 * CREATOR by the Parcel constructor. Both walk the same 17 fields in the same order, and because a
 * Parcel stores no field names, that order alone ties the written values back to fields. love and
 * isLove are not part of that sequence, so an item rebuilt from a parcel has 0 and false for them.
 * The outer holder is not Parcelable itself and only stores and returns its two lists.
 */
package com.elteza.penpals.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyStampListBean {
    private List<UserStampListBean> gratisStampList;//首次赠票
    private List<UserStampListBean> userStampList;//用户普通票

    public List<UserStampListBean> getGratisStampList() {
        return gratisStampList;
    }

    public void setGratisStampList(List<UserStampListBean> gratisStampList) {
        this.gratisStampList = gratisStampList;
    }

    public List<UserStampListBean> getUserStampList() {
        return userStampList;
    }

    public void setUserStampList(List<UserStampListBean> userStampList) {
        this.userStampList = userStampList;
    }

    public static class UserStampListBean implements Parcelable {

        private int love;
        /**
         * love (int) and isLove (boolean) are separate fields, and the two overloaded setLove
         * methods pick between them by argument type.
         */
        private boolean isLove;
        private boolean free;
        private int amount;
        private int annexType;
        private String description;
        private int direct;
        private String id;
        private String image;
        private int imageAmount;
        private String name;
        private int percentage;
        private double price;
        private int reduceMode;
        private String seriesId;
        private String seriesName;
        private String typeId;
        private String typeName;
        /**
         * Starts non-null, but after a parcel round trip it holds whatever was written, including
         * null if null had been set.
         */
        private String sceneName="";

        /**
         * The only constructor, protected and called by CREATOR. The reads must follow
         * writeToParcel's order exactly: swapping two reads of the same type silently mixes
         * values, and a read of the wrong type shifts every later field.
         */
        protected UserStampListBean(Parcel in) {
            amount = in.readInt();
            annexType = in.readInt();
            description = in.readString();
            direct = in.readInt();
            id = in.readString();
            image = in.readString();
            imageAmount = in.readInt();
            name = in.readString();
            percentage = in.readInt();
            price = in.readDouble();
            reduceMode = in.readInt();
            seriesId = in.readString();
            seriesName = in.readString();
            typeId = in.readString();
            typeName = in.readString();
            sceneName = in.readString();
            // free was written as one byte, 1 for true and 0 for false, and any nonzero byte reads
            // back as true, so true becomes 1 and comes back as true.
            free=in.readByte()!=0;
        }

        /**
         * Android locates this factory through the public static final field named CREATOR when
         * unparcelling, so the name and modifiers must stay as they are.
         */
        public static final Creator<UserStampListBean> CREATOR = new Creator<UserStampListBean>() {
            @Override
            public UserStampListBean createFromParcel(Parcel in) {
                return new UserStampListBean(in);
            }

            @Override
            public UserStampListBean[] newArray(int size) {
                return new UserStampListBean[size];
            }
        };

        public int getLove() {
            return love;
        }

        /**
         * Sets the int field; setLove(boolean) below sets isLove instead, so passing an int or a
         * boolean reaches different fields.
         */
        public void setLove(int love) {
            this.love = love;
        }

        public boolean isLove() {
            return isLove;
        }

        public void setLove(boolean love) {
            isLove = love;
        }

        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getAnnexType() {
            return annexType;
        }

        public void setAnnexType(int annexType) {
            this.annexType = annexType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDirect() {
            return direct;
        }

        public void setDirect(int direct) {
            this.direct = direct;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getImageAmount() {
            return imageAmount;
        }

        public void setImageAmount(int imageAmount) {
            this.imageAmount = imageAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getReduceMode() {
            return reduceMode;
        }

        public void setReduceMode(int reduceMode) {
            this.reduceMode = reduceMode;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getSceneName() {
            return sceneName;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 17 fields in the exact order the constructor reads them, so a new field needs
         * a write here and a read at the same position there; the flags argument is not consulted.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(amount);
            parcel.writeInt(annexType);
            parcel.writeString(description);
            parcel.writeInt(direct);
            parcel.writeString(id);
            parcel.writeString(image);
            parcel.writeInt(imageAmount);
            parcel.writeString(name);
            parcel.writeInt(percentage);
            parcel.writeDouble(price);
            parcel.writeInt(reduceMode);
            parcel.writeString(seriesId);
            parcel.writeString(seriesName);
            parcel.writeString(typeId);
            parcel.writeString(typeName);
            parcel.writeString(sceneName);
            parcel.writeByte((byte) (free ? 1 : 0));
        }
    }
}
