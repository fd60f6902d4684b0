package dp.sdk.core.impl.base.like.anim;

import android.os.Handler;
import android.os.Looper;

/** Runs a like animation's steps; its handler holds the steps still to come. */
public class LikeAnimController {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
