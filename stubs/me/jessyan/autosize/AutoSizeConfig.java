// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the design size that screens are scaled to.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int screenWidth;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private boolean excludeFontScale;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setScreenWidth(int width) { screenWidth = width; return this; }
    public AutoSizeConfig setScreenHeight(int height) { return this; }
    public AutoSizeConfig setDesignWidthInDp(int width) { designWidthInDp = width; return this; }
    public AutoSizeConfig setDesignHeightInDp(int height) { designHeightInDp = height; return this; }
    public AutoSizeConfig setExcludeFontScale(boolean exclude) { excludeFontScale = exclude; return this; }
    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) { onAdaptListener = listener; return this; }
    public int getScreenWidth() { return screenWidth; }
    public int getDesignWidthInDp() { return designWidthInDp; }
    public int getDesignHeightInDp() { return designHeightInDp; }
    public boolean isExcludeFontScale() { return excludeFontScale; }
    public onAdaptListener getOnAdaptListener() { return onAdaptListener; }
}
