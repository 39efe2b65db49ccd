/*
 * Holds one location record: address text, county, city, province and nation names with their
 * codes, road and point-of-interest details with distances, a formatted address, and longitude and
 * latitude. It implements Parcelable so Android can pass it in Parcels. writeToParcel and the
 * Parcel constructor must stay in lockstep, writing and reading the same fields in the same order.
 * Each boxed number is preceded by a presence byte. CREATOR is the framework's entry point for
 * rebuilding instances through that constructor.
 */
package com.elteza.penpals.bean.account;

import android.os.Parcel;
import android.os.Parcelable;

public class TianMapLocationBean implements Parcelable {

    private String address;
    private String city;
    private String countyCode;
    private String nation;
    private String poiPosition;
    private String county;
    private String cityCode;
    private String addressPosition;
    private String poi;
    private String provinceCode;
    private String province;
    private String road;
    /**
     * The three distances and both coordinates are boxed, so null means absent; the parcel code
     * marks that case with a flag byte instead of a value.
     */
    private Integer roadDistance;
    private Integer poiDistance;
    private Integer addressDistance;
    private String formattedAddress;
    private Double lon;
    private Double lat;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDistance(Integer addressDistance) {
        this.addressDistance = addressDistance;
    }

    public void setAddressPosition(String addressPosition) {
        this.addressPosition = addressPosition;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPoiDistance(Integer poiDistance) {
        this.poiDistance = poiDistance;
    }

    public void setPoiPosition(String poiPosition) {
        this.poiPosition = poiPosition;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setRoadDistance(Integer roadDistance) {
        this.roadDistance = roadDistance;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getNation() {
        return nation;
    }

    public String getPoiPosition() {
        return poiPosition;
    }

    public String getCounty() {
        return county;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddressPosition() {
        return addressPosition;
    }

    public String getPoi() {
        return poi;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public String getRoad() {
        return road;
    }

    public Integer getRoadDistance() {
        return roadDistance;
    }

    public Integer getPoiDistance() {
        return poiDistance;
    }

    public Integer getAddressDistance() {
        return addressDistance;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public Double getLon() {
        return lon;
    }

    public Double getLat() {
        return lat;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel is positional with no
     * field names, so reordering or adding a field on only one side shifts every later read and
     * corrupts the object.
     */
    protected TianMapLocationBean(Parcel in) {
        address = in.readString();
        city = in.readString();
        countyCode = in.readString();
        nation = in.readString();
        poiPosition = in.readString();
        county = in.readString();
        cityCode = in.readString();
        addressPosition = in.readString();
        poi = in.readString();
        provinceCode = in.readString();
        province = in.readString();
        road = in.readString();
        // A flag byte of 0 means the writer saw null and wrote no int, so nothing more is read.
        // Any other byte means an int follows; for example, a roadDistance of 120 arrives as byte
        // 1 then 120.
        if (in.readByte() == 0) {
            roadDistance = null;
        } else {
            roadDistance = in.readInt();
        }
        if (in.readByte() == 0) {
            poiDistance = null;
        } else {
            poiDistance = in.readInt();
        }
        if (in.readByte() == 0) {
            addressDistance = null;
        } else {
            addressDistance = in.readInt();
        }
        formattedAddress = in.readString();
        // The coordinates use the same flag scheme but carry doubles. The value must be read with
        // readDouble to match writeDouble, because any other read size would misalign the lat read
        // that follows.
        if (in.readByte() == 0) {
            lon = null;
        } else {
            lon = in.readDouble();
        }
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
    }

    /**
     * Writes the twelve strings, then the three flagged distances, the formatted address, and then
     * the two flagged coordinates. writeString accepts null, so the string fields need no flag
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(countyCode);
        dest.writeString(nation);
        dest.writeString(poiPosition);
        dest.writeString(county);
        dest.writeString(cityCode);
        dest.writeString(addressPosition);
        dest.writeString(poi);
        dest.writeString(provinceCode);
        dest.writeString(province);
        dest.writeString(road);
        // Unboxing a null Integer for writeInt would throw, so null is written as a lone 0 byte;
        // for example, a null poiDistance costs one byte and makes the reader set null.
        if (roadDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(roadDistance);
        }
        if (poiDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(poiDistance);
        }
        if (addressDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(addressDistance);
        }
        // Sits between the distances and the coordinates, matching its read position in the
        // constructor.
        dest.writeString(formattedAddress);
        if (lon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lon);
        }
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this public static CREATOR field; Android looks it up to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TianMapLocationBean> CREATOR = new Parcelable.Creator<TianMapLocationBean>() {
        @Override
        public TianMapLocationBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which does all the reading.
            return new TianMapLocationBean(in);
        }

        @Override
        public TianMapLocationBean[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new TianMapLocationBean[size];
        }
    };
}
