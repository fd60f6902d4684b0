package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.weather.R;
import app.weather.display.WeatherDisplayWrap;

/**
 * Base of the share page's binding (fragment_share_weather, bound by ShareBinding): the card drawn into the shared
 * picture (clShareLayout) with the weather, the location and the QR code, and the WeChat / Moments / cancel buttons.
 * The constructor takes the views in the order of their ids; the ones no code reads are not kept.
 */
public abstract class FragmentShareWeatherBinding extends ViewDataBinding {
    public final ConstraintLayout clShareLayout;
    public final ImageView ivShareQrcode;
    public final ImageView iconView;
    public final ImageView ivShareWeChat;
    public final ImageView ivShareMoment;
    public final RelativeLayout tvShareEnsure;
    public final TextScaleTextView airQualityView;
    public final TextScaleTextView dateView;
    public final TextScaleTextView humidityView;
    public final TextScaleTextView locationView;
    public final TextScaleTextView weatherNameView;
    public final TextScaleTextView windRankView;
    public final View bottomBgView;

    protected WeatherDisplayWrap skyInfo;
    protected String locationName;

    protected FragmentShareWeatherBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clBottomShareLayout, ConstraintLayout clShareLayout, ConstraintLayout clShareWechat,
            ConstraintLayout clWechatMoment, ImageView ivShareAppIcon, ImageView ivShareQrcode, ImageView iconView,
            ImageView ivShareWechat, ImageView ivWechatMoments, RelativeLayout rlShareCancle,
            TextScaleTextView airQualityView, TextScaleTextView tvShareAppName, TextScaleTextView dateView,
            TextScaleTextView humidityView, TextScaleTextView locationView, TextScaleTextView weatherNameView,
            TextScaleTextView tvShareWelcome, TextScaleTextView windRankView, View bottomBgView) {
        super(bindingComponent, root, localFieldCount);
        this.clShareLayout = clShareLayout;
        this.ivShareQrcode = ivShareQrcode;
        this.iconView = iconView;
        this.ivShareWeChat = ivShareWechat;
        this.ivShareMoment = ivWechatMoments;
        this.tvShareEnsure = rlShareCancle;
        this.airQualityView = airQualityView;
        this.dateView = dateView;
        this.humidityView = humidityView;
        this.locationView = locationView;
        this.weatherNameView = weatherNameView;
        this.windRankView = windRankView;
        this.bottomBgView = bottomBgView;
    }

    public abstract void setSkyInfo(WeatherDisplayWrap skyInfo);

    public WeatherDisplayWrap getSkyInfo() {
        return skyInfo;
    }

    public abstract void setLocationName(String locationName);

    public String getLocationName() {
        return locationName;
    }

    /** Sets a layout variable by its id: 22 the weather (skyInfo), 4 the location name. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 22) {
            setSkyInfo((WeatherDisplayWrap) value);
            return true;
        }
        if (variableId == 4) {
            setLocationName((String) value);
            return true;
        }
        return false;
    }

    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_share_weather, root, attachToRoot);
    }
}
