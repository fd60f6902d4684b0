package app.text.scale.widget;

/** The attributes of the text-scale views: the app's ApiFontScale styleable. */
public final class TextScaleStyleable {

    public static final int[] TextScale = app.api.R.styleable.ApiFontScale;
    public static final int TextScale_android_textSize = app.api.R.styleable.ApiFontScale_android_textSize;

    private TextScaleStyleable() {
    }
}
