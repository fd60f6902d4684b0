/*
 * Lists cities in a RecyclerView through the header/footer base adapter. Each row shows the city
 * name and, on the first city of each initial-letter group, that letter in the configured header
 * color. bind compares each city's firstLetter with the entry at position minus one in items. The
 * items must therefore be sorted by firstLetter for each letter to appear only once.
 */
package app.citypicker.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.citypicker.R;
import app.citypicker.adapter.HeaderFooterAdapter;
import app.citypicker.adapter.ItemViewHolder;
import app.citypicker.adapter.ViewHolderClickListener;
import app.city.model.CityInfo;

public class CityListAdapter extends HeaderFooterAdapter<CityInfo> {
    public int headerColor;
    public CityListAdapter(Context mContext, int headerColor){
        super(mContext);
        this.headerColor = headerColor;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
        // init looks up the row's two views, and bind fills them for each position the holder is
        // given.
        return new ItemViewHolder(parent,R.layout.city_item) {
            public TextView pinyinView;
            public TextView nameView;
            @Override
            public void init() {
                pinyinView = itemView.findViewById(R.id.c_item_py_tv);
                nameView = itemView.findViewById(R.id.c_item_name_tv);
            }

            @Override
            public void bind(Object data, int position) {
                final CityInfo city = (CityInfo) data;
                // The listener is replaced on every bind, so a recycled row reports the city it
                // currently shows.
                itemView.setOnClickListener(new ViewHolderClickListener(this,city));
                nameView.setText(city.name);
                // the letter header is shown only where it differs from the previous city's
                boolean isEqual = true;
                // The first row always shows its letter because there is no earlier city to
                // compare with.
                if(position <= 0){
                    isEqual = true;
                }else{
                    // For example, with a previous letter "B", a current "B" hides the header,
                    // while a current "C" shows it.
                    String previewPinyin = items.get(position - 1).firstLetter;
                    isEqual = !TextUtils.equals(previewPinyin,city.firstLetter);
                }
                if (isEqual) {
                    pinyinView.setTextColor(headerColor);
                    pinyinView.setVisibility(View.VISIBLE);
                    pinyinView.setText(city.firstLetter);
                } else {
                    // Hiding with GONE removes the space and stops a recycled row from keeping the
                    // previous city's letter.
                    pinyinView.setVisibility(View.GONE);
                }
            }
        };
    }

}
