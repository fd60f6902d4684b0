// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its search page for a trending word. It shows the word
// the draw feed opened it with.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;

import java.io.Serializable;
import java.util.Map;

public class DPSearchActivity extends Activity {
    private static final String EXTRA_WORD = "word";

    /** Opens the search page for a word from a draw item (its address, origin, group and the report's values). */
    public static void oO0oO0oO(String url, String enterFrom, String itemEnterFrom, long groupId, String word,
                                String groupType, String scene, String categoryName, String sceneType,
                                String componentType, Map<String, Object> commonParams) {
        Context context = DPSdk.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DPSearchActivity.class).putExtra(EXTRA_WORD, word)
                .putExtra("url", url).putExtra("group_id", groupId).putExtra("category_name", categoryName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (commonParams instanceof Serializable) {
            intent.putExtra("common_params", (Serializable) commonParams);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_WORD));
        setContentView(text);
    }
}
