package app.news.ad.listener;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import app.ui.reason.ReasonRecyclerAdapter;

/** The news detail page's grid of search words: a row shows a word's text; the page hears the taps. */
public class SearchWordsAdapter extends ReasonRecyclerAdapter {
    public SearchWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public List<ItemBinder> createItems() {
        List<ItemBinder> binders = new ArrayList<>();
        binders.add(new ItemBinder() {
            @Override
            public boolean matches(Object item, int position) {
                return item instanceof SearchWord;
            }

            @Override
            public void bind(ItemViewHolder holder, Object item, int position) {
                ((TextView) holder.itemView).setText(((SearchWord) item).content);
            }

            @Override
            public Object createItem() {
                TextView word = new TextView(context);
                word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                int padding = (int) (context.getResources().getDisplayMetrics().density * 8);
                word.setPadding(padding, padding, padding, padding);
                word.setSingleLine(true);
                return word;
            }
        });
        return binders;
    }

    /** The page hands the words it loaded here: they are what the grid shows. */
    @Override
    public void setItems(List words) {
        setData(words);
    }
}
