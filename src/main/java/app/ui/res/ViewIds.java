package app.ui.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int scratchAnimIv = R.id.scratchAnimIv;
    public static final int scratchAwardListIv = R.id.scratchAwardListIv;
    public static final int scratchLottieAnim = R.id.scratchLottieAnim;
    public static final int scratchMarqueeIv = R.id.scratchMarqueeIv;
    public static final int scratchMarqueeLyt = R.id.scratchMarqueeLyt;
    public static final int scratchMarqueeTv = R.id.scratchMarqueeTv;
    public static final int scratchOnBtn = R.id.scratchOnBtn;
    public static final int scratchRuleIv = R.id.scratchRuleIv;
    public static final int scratchRuleTitleIv = R.id.scratchRuleTitleIv;
    public static final int scratchToolbar = R.id.scratchToolbar;

    private ViewIds() {
    }
}
