/*
 * Handles a tap on a data row by reading the adapter's item at the captured data position and
 * passing it, as a CityInfo, to the adapter's callback cast to CityPickerActivity; with no
 * callback set nothing happens.
 */
package app.citypicker.adapter;

import android.view.View;

import app.city.model.CityInfo;
import app.citypicker.adapter.listener.ItemCallback;
import com.tz.gg.zz.citypicker.ui.CityPickerActivity;

public class ItemClickListener implements View.OnClickListener {
    public final HeaderFooterAdapter adapter;
    public final int position;

    public ItemClickListener(HeaderFooterAdapter adapter, int dataPosition) {
        this.adapter = adapter;
        this.position=dataPosition;
    }

    @Override
    public void onClick(View v) {
        ItemCallback<?> listener=adapter.itemCallback;
        if(listener!=null)
            ((CityPickerActivity)listener).onCitySelected((CityInfo) adapter.items.get(position));
    }
}
