package app.digg.likes;

import android.content.Context;

import com.bytedance.sdk.dp.core.view.digg.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The like views' icons: the host's DiggCallback fills the particle icons (resIds), the combo digit icons
 * (digitIds, keyed by digit) and their order; the combo badge is as wide as its digits.
 */
public class DrawableResources {
    public final List<Integer> resIds = new ArrayList<>();
    public final Map<Integer, Integer> digitIds = new HashMap<>();
    public final Map<Integer, Integer> sortValues = new HashMap<>();

    public DrawableResources() {
        DiggCallback callback = b_2.oooOo000().o0OoOo;
        if (callback != null) {
            callback.loadResources(resIds, digitIds, sortValues);
        }
    }

    /** Width in pixels of the badge for the count: one 20dp digit a digit, past a 12dp margin. */
    public float measureIconWidth(Context context, float x, float y, int count) {
        float density = context.getResources().getDisplayMetrics().density;
        int digits = String.valueOf(Math.max(count, 0)).length();
        return x + density * (12 + 20 * digits);
    }
}
