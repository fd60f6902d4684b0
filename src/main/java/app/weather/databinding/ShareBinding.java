/*
 * Binds the weather share page, filling its views from a WeatherDisplayWrap and a location name.
 * Each setter stores its value, sets a dirty bit (0x2 for the weather data, 0x1 for the location),
 * notifies a property id and asks for a rebind. executeBindings then takes and clears the bits and
 * rewrites only the views those bits cover. The weather pass also picks a background drawable from
 * the weather code and may store it back into the WeatherDisplayWrap. invalidateAll sets 0x4,
 * which falls under both masks, so the next pass rewrites everything.
 */
package app.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.feed.callback.CommonUtils;
import app.weather.R;
import app.weather.display.WeatherDisplayWrap;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShareBinding extends FragmentShareWeatherBinding  {

    /**
     * Filled by the static block at the end of the class; class initialisation runs that block
     * before any constructor passes the map to mapBindings.
     */
    public static final SparseIntArray viewIndexMap;
    public final RelativeLayout rootLayout;
    public final TextScaleTextView shareTextView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with just 0x4.
     */
    public long dirtyFlags = -1L;

    public ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIndexMap));
    }

    private ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[16]
                , (TextScaleTextView) bindings[9]
                , (TextScaleTextView) bindings[13]
                , (TextScaleTextView) bindings[4]
                , (TextScaleTextView) bindings[8]
                , (TextScaleTextView) bindings[3]
                , (TextScaleTextView) bindings[5]
                , (TextScaleTextView) bindings[12]
                , (TextScaleTextView) bindings[7]
                , (View) bindings[15]
        );
        this.bottomBgView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareTextView = (TextScaleTextView) bindings[6];
        this.shareTextView.setTag(null);
        this.airQualityView.setTag(null);
        this.dateView.setTag(null);
        this.humidityView.setTag(null);
        this.locationView.setTag(null);
        this.weatherNameView.setTag(null);
        this.windRankView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 reaches only locationView in executeBindings; property id 4 is sent to any
     * registered property listeners.
     */
    @Override
    public void setLocationName(String LocationName) {
        this.locationName = LocationName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter called during this pass sets new
        // bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence skyInfoWeatherNameTvcom = null;
        java.lang.CharSequence androidXDatabindingViewsnull = null;
        java.lang.CharSequence skyInfoTemperatureLow = null;
        app.weather.display.WeatherDisplayWrap skyInfo = this.skyInfo;
        java.lang.CharSequence skyInfoTemperatureHigh = null;
        java.lang.CharSequence skyInfoWeatherName = null;
        java.lang.CharSequence humidityViewResourcesGetStringHumidityHumidity = null;
        int skyInfoWindLv = 0;
        java.lang.String locationName = this.locationName;
        java.lang.CharSequence skyInfoAirQuality = null;
        java.lang.String resourcesGetStringShareResourcesGetStringR1Lowhightmp = null;
        java.lang.String windRankViewResourcesGetStringR1MrhtqItemWindRank = null;
        java.lang.String airQualityViewResourcesGetStringR1MrhtqAirQuality = null;

        // Mask 0x6 means bit 0x2 from setSkyInfo or bit 0x4 from invalidateAll. When skyInfo is
        // null, every value keeps its default (null or 0) and is still passed to the format
        // strings below, so those strings are built anyway. The local names don't match their
        // sources: the date label goes to dateView, the wind direction goes into the wind rank
        // string, and the weather name goes to weatherNameView.
        if ((dirtyFlags & 0x6L) != 0) {



                if (skyInfo != null) {
                    // read skyInfo.getTemperatureLow()
                    skyInfoTemperatureLow = skyInfo.getTemperatureLow();
                    // read skyInfo.getDateLabel()
                    skyInfoWeatherName = skyInfo.getDateLabel();
                    // read skyInfo.getWindDirect()
                    skyInfoWeatherNameTvcom = skyInfo.getWindDirect();
                    // read skyInfo.getWindLv()
                    skyInfoWindLv = skyInfo.getWindLv();
                    // read skyInfo.getWeatherName()
                    androidXDatabindingViewsnull = skyInfo.getWeatherName();
                    // read skyInfo.getAirQuality()
                    skyInfoAirQuality = skyInfo.getAirQuality();
                    // read skyInfo.getHumidity()
                    humidityViewResourcesGetStringHumidityHumidity = skyInfo.getHumidity();
                    // read skyInfo.getTemperatureHigh()
                    skyInfoTemperatureHigh = skyInfo.getTemperatureHigh();
                }


            // Wind direction and level fill mrhtq_item_wind_rank. The humidity local is first read
            // raw from skyInfo and then replaced by its formatted string. Low and high
            // temperatures fill mrhtq_low_high_tmp for shareTextView.
            windRankViewResourcesGetStringR1MrhtqItemWindRank = windRankView.getResources().getString(R.string.mrhtq_item_wind_rank, skyInfoWeatherNameTvcom, skyInfoWindLv);
            airQualityViewResourcesGetStringR1MrhtqAirQuality = airQualityView.getResources().getString(R.string.mrhtq_air_quality, skyInfoAirQuality);
            humidityViewResourcesGetStringHumidityHumidity = humidityView.getResources().getString(R.string.mrhtq_humidity, humidityViewResourcesGetStringHumidityHumidity);
            resourcesGetStringShareResourcesGetStringR1Lowhightmp = shareTextView.getResources().getString(R.string.mrhtq_low_high_tmp, skyInfoTemperatureLow, skyInfoTemperatureHigh);
    }

        if ((dirtyFlags & 0x6L) != 0) {

            View bottomBgView = this.bottomBgView;
            if (skyInfo != null) {
                // The weather code's toString is matched in getWeatherIcon; for example,
                // HEAVY_HAZE gives the dust background and any unlisted code gives the sunny one.
                String skyCondCode = skyInfo.getWeatherCode().toString();
                int image =  getWeatherIcon(skyCondCode);
                // A weather icon of 0 counts as unset, so the computed drawable is written back
                // into skyInfo. A nonzero icon is kept, while the background still uses the
                // computed drawable.
                if (skyInfo.getWeatherIcon() == 0) {
                    skyInfo.setWeatherIcon(image);
                }
                bottomBgView.setBackgroundResource(image);
            }

            WeatherDisplayWrap weatherDisplayWrapSkyInfo=skyInfo;
            ImageView iconView = this.iconView;


            // Called with skyInfo even when it is null; choosing the big icon is left to
            // CommonUtils.
            CommonUtils.bindWeatherIconBigByCode(iconView,
                    weatherDisplayWrapSkyInfo);
            TextViewBindingAdapter.setText(this.shareTextView, resourcesGetStringShareResourcesGetStringR1Lowhightmp);
            TextViewBindingAdapter.setText(this.airQualityView, airQualityViewResourcesGetStringR1MrhtqAirQuality);
            TextViewBindingAdapter.setText(this.dateView, skyInfoWeatherName);
            TextViewBindingAdapter.setText(this.humidityView, humidityViewResourcesGetStringHumidityHumidity);
            TextViewBindingAdapter.setText(this.weatherNameView, androidXDatabindingViewsnull);
            TextViewBindingAdapter.setText(this.windRankView, windRankViewResourcesGetStringR1MrhtqItemWindRank);
        }
        // Mask 0x5 means bit 0x1 from setLocationName or bit 0x4. For example, a pass with only
        // 0x1 gives 0x1 & 0x6 = 0 and 0x1 & 0x5 = 1, so just the location text changes.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.locationView, locationName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left means a pass is still due; there is no nested binding to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 lies in both the 0x6 and 0x5 masks, so the next pass rewrites every bound view.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Bit 0x2 drives the weather pass; property id 22 is notified to listeners.
     */
    @Override
    public void setSkyInfo(WeatherDisplayWrap SkyInfo) {
        this.skyInfo = SkyInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Maps a sky condition code to the share page background.
    private int getWeatherIcon(String skyConCode) {
        // Day and night variants share one drawable; haze, dust, sand and wind share the dust one;
        // the four rain grades and the four snow grades each map to a single drawable; anything
        // else falls back to sunny. Switching on a String uses equals, so codes must match
        // exactly, including case.
        switch (skyConCode) {
            case "CLEAR_DAY":
                return R.drawable.mrhtq_share_bg_sunny;
            case "CLEAR_NIGHT":
                return R.drawable.mrhtq_share_bg_sunny;
            case "PARTLY_CLOUDY_DAY":
                return R.drawable.mrhtq_share_bg_cloudy;
            case "PARTLY_CLOUDY_NIGHT":
                return R.drawable.mrhtq_share_bg_cloudy;
            case "CLOUDY":
                return R.drawable.mrhtq_share_bg_cloudy;
            case "FOG":
                return R.drawable.mrhtq_share_bg_cloudy;
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
            case "DUST":
            case "SAND":
            case "WIND":
                return R.drawable.mrhtq_share_bg_dust;
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
                return R.drawable.mrhtq_share_bg_rain;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
                return R.drawable.mrhtq_share_bg_snow;
            default:
                return R.drawable.mrhtq_share_bg_sunny;
        }
    }
    static {
        // Slots 10 to 20 of the 21-slot array; slots 0 to 9 have no entry here, and no included
        // layouts are passed (null).
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_share_app_icon, 10);
        viewIndexMap.put(R.id.iv_share_qrcode, 11);
        viewIndexMap.put(R.id.tv_share_welcome, 12);
        viewIndexMap.put(R.id.tv_share_app_name, 13);
        viewIndexMap.put(R.id.cl_bottom_share_layout, 14);
        viewIndexMap.put(R.id.v_share_bottom_bg, 15);
        viewIndexMap.put(R.id.rl_share_cancle, 16);
        viewIndexMap.put(R.id.cl_share_wechat, 17);
        viewIndexMap.put(R.id.iv_share_wechat, 18);
        viewIndexMap.put(R.id.cl_wechat_moment, 19);
        viewIndexMap.put(R.id.iv_wechat_moments, 20);
    }
}
