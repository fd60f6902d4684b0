// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

public class DPWidgetUniversalParams {
    public String mScene;
    public String mComponentPosition;
    public ArticleLevel mArticleLevel = ArticleLevel.LEVEL_1;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    /** How long the articles may be. */
    public enum ArticleLevel {
        LEVEL_1(1);

        private final int level;

        ArticleLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
