package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.module.weather.R;

/** Binding of layout tq_item_weather_now, the weather page's now-card, by the views' ids. */
public class PromoCardBindingImpl extends PromoCardBinding {

  public PromoCardBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0, root.findViewById(R.id.mrhtq_card_layout), root.findViewById(R.id.mrhtq_excellent_tv),
        root.findViewById(R.id.mrhtq_humidity_tv), root.findViewById(R.id.mrhtq_now_temp_rang_tv),
        root.findViewById(R.id.mrhtq_now_temp_rang_tv2), root.findViewById(R.id.mrhtq_now_temp_tv), null, null,
        root.findViewById(R.id.mrhtq_now_weather_iv), root.findViewById(R.id.mrhtq_now_weather_iv2),
        root.findViewById(R.id.mrhtq_temp_rang_tv), root.findViewById(R.id.mrhtq_volume_layout),
        root.findViewById(R.id.mrhtq_weather_iv), root.findViewById(R.id.mrhtq_weather_name_tv),
        root.findViewById(R.id.mrhtq_weather_now_name_tv), root.findViewById(R.id.mrhtq_weather_now_name_tv2),
        root.findViewById(R.id.mrhtq_win_tv), root.findViewById(R.id.marquee_text1), null, null,
        root.findViewById(R.id.marquee_text2), null, null);
    root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
