/*
 * Backs a filterable list of city names found by querying a database. The Filter's
 * performFiltering runs on a worker thread: it builds a query argument from the trimmed input,
 * queries the RecordStore's store and turns the cursor into CityInfo objects through readEntries.
 * publishResults then replaces the cities list on the UI thread and notifies observers. getView
 * reuses rows through a ViewHolder stored in each view's tag.
 */
package app.citypicker.list;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

import app.citypicker.R;
import app.db.RecordStore;
import app.city.model.CityInfo;
import app.util.ResourceHelper;
import app.embed.codec.Base64Decrypt;
import app.embed.text.EncodedStrings;

public class CitySearchAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public List<CityInfo> cities;
    public RecordStore cityDao;

    public CitySearchAdapter(Context context, List<CityInfo> cities, RecordStore cityDao) {
        this.context = context;
        this.cities = cities;
        this.cityDao = cityDao;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which happens after a blank search publishes null values.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String like = constraint.toString().trim();
                FilterResults results = new FilterResults();
                // Blank or whitespace-only input returns count 0 with null values, so
                // publishResults sets cities to null and getCount then reports 0.
                if (like.length() == 0) {
                    return results;
                }
                RecordStore store = cityDao;
                String keyword = constraint.toString().trim();
                // The search argument is assembled from the keyword through the EncodedStrings
                // helpers, and the same argument is passed for both query parameters.
                StringBuilder pattern = EncodedStrings.builderOf(keyword);
                String arg = EncodedStrings.concatDecoded(new byte[]{61}, 24, pattern);
                Cursor cursor = store.getStore()
                        .query(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 97), arg, arg);
                List<CityInfo> data = store.readEntries(cursor);
                // The cursor is closed only after readEntries has built the list from it.
                cursor.close();
                results.count = data.size();
                results.values = data;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                cities = (List<CityInfo>) results.values;
                // A non-empty result redraws the rows; an empty one invalidates the data set
                // instead.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is just its position, so ids change whenever the filtered list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no recycled view to reuse; a reused view returns
        // its holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            holder.nameView = (TextView) convertView.findViewById(android.R.id.text1);
            // The text color is set once at inflation because every row uses the same color.
            holder.nameView.setTextColor(ResourceHelper.getColor(context, R.color.black));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityInfo city = (CityInfo) cities.get(position);
        holder.nameView.setText(city.name);
        return convertView;
    }

    /**
     * Caches the row's TextView so that getView avoids calling findViewById for each row it binds.
     */
    public class ViewHolder {
        public TextView nameView;
    }
}
