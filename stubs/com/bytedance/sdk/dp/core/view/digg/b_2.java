// Stand-in for ByteDance's content SDK like ("digg") manager (com.bytedance.sdk.dp.core.view.digg.b_2): one instance
// holding the host's DiggCallback (o0OoOo), the file paths of the host's like icons (ooOo0oOO) with their loaded
// drawables (oO0OoOO), and the like effects the views ask for (oO0OoOO(type): 3 a tap, 4 a long press).
package com.bytedance.sdk.dp.core.view.digg;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.digg.likes.DiggCallback;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public DiggCallback o0OoOo;
    public final List<String> ooOo0oOO = new ArrayList<>();
    public final Map<String, Drawable> oO0OoOO = new HashMap<>();
    public final List<Integer> effects = new ArrayList<>();

    public static b_2 oooOo000() {
        return INSTANCE;
    }

    /** Loads the like icon stored at the path. */
    public Drawable o0Ooo00(String path) {
        return Drawable.createFromPath(path);
    }

    public void oO0OoOO(int type) {
        effects.add(type);
    }
}
