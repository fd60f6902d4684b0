/*
 * Holds the display settings of a city picker and carries them between components inside a Parcel.
 * The Context constructor fills defaults from resources and display metrics. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order. A
 * new field must go into the same position in both methods, or every later field is read from the
 * wrong bytes.
 */
package app.city.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.ui.AppComponentHolder;
import app.citypicker.R;
import app.util.ResourceHelper;
import app.embed.codec.Base64Decrypt;
import app.util.files.FileUtil;

public class CityConfig implements Parcelable {
    public boolean enabled;
    public Context context;
    public String[] tabTitles;
    public String title;
    public int textSize;
    public int padding;
    public int titleTextSize;
    public int color;
    public int headerBackground;
    public int backNormal;
    public float densityTextSize;
    public int selectedColor;
    public boolean showIndicator;

    public Context getContext() {
        return context;
    }

    public CityConfig(Context context) {
        this.context = context;
        this.enabled = true;
        this.tabTitles = null;
        this.title = Base64Decrypt.decodeAndDecrypt(new byte[]{}, 30);
        this.textSize = 12;
        this.padding = FileUtil.getValue(context);
        this.titleTextSize = 18;
        this.color = ResourceHelper.getColor(this.context, R.color.black);
        this.headerBackground = R.drawable.header_city_bg;
        this.backNormal = R.drawable.back_normal;
        // Converts 14 sp to pixels, rounds by adding 0.5 and truncating to int, then stores the
        // result as a float; for example, a scaledDensity of 3.0 gives 42.5, which truncates to
        // 42.
        this.densityTextSize = (int) ((14 * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);//sp densityPixel
        this.selectedColor = ResourceHelper.getColor(this.context, FileUtil.getValue(context));
        this.showIndicator = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both factory methods build instances through the Parcel constructor; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<CityConfig> CREATOR = new Creator() {
        public Object createFromParcel(Parcel source) {
            return new CityConfig(source);
        }

        public Object[] newArray(int size) {
            return new CityConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans travel as a single byte of 1 or 0, and the reader treats any non-zero byte as
        // true.
        out.writeByte((byte) (enabled ? 1 : 0));
        out.writeStringArray(tabTitles);
        out.writeString(title);
        out.writeInt(textSize);
        out.writeInt(padding);
        out.writeInt(titleTextSize);
        out.writeInt(color);
        out.writeInt(headerBackground);
        out.writeInt(backNormal);
        out.writeFloat(densityTextSize);
        out.writeInt(selectedColor);
        out.writeByte((byte) (showIndicator ? 1 : 0));
    }

    /**
     * The parcel must have been written by writeToParcel, because each read assumes the type and
     * position of the matching write.
     */
    public CityConfig(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.tabTitles = in.createStringArray();
        this.title = in.readString();
        this.textSize = in.readInt();
        this.padding = in.readInt();
        this.titleTextSize = in.readInt();
        this.color = in.readInt();
        this.headerBackground = in.readInt();
        this.backNormal = in.readInt();
        this.densityTextSize = in.readFloat();
        this.selectedColor = in.readInt();
        this.showIndicator = in.readByte() != 0;
        // a context is not parcelled: the rebuilt config takes the application's
        this.context = AppComponentHolder.getBaseAppComponent().appContext();
    }
}
