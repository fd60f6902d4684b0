/*
 * Holds one city record (identifiers, name, pinyin, first letter, province and a hot flag) and
 * passes it through a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, with hot travelling as a one-byte flag.
 */
package app.city.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfo implements Parcelable{

    public String id;
    public String code;
    public String name;
    public String pinyin;
    public String firstLetter;
    public String province;
    public boolean hot;

    /**
     * Leaves every string null and hot false, so callers can fill the public fields directly, for
     * example when reading database rows.
     */
    public CityInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityInfo> CREATOR = new Creator() {
        public CityInfo createFromParcel(Parcel source) {
            return new CityInfo(source);
        }

        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(firstLetter);
        dest.writeString(province);
        // Only 1 is written for true, but the reader accepts any non-zero byte.
        dest.writeByte(hot ? (byte) 1 : (byte) 0);
    }

    public CityInfo(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.pinyin = in.readString();
        this.firstLetter = in.readString();
        this.province = in.readString();
        this.hot = in.readByte() != 0;
    }
}
