/*
 * Observes a Float scale and stores it as the target's base text size. The text view's size is
 * then reset to base times font scale in the stored unit mode.
 */
package app.font.scale;

import app.kotlin.runtime.Intrinsics;

import androidx.lifecycle.Observer;

public final class TextScaleObserver implements Observer {

    public final FontScaler target;

    public TextScaleObserver(FontScaler target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        FontScaler this$0 = target;
        Float scale = (Float) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null scale makes this check throw, so base size is never set to null.
        Intrinsics.checkNotNullExpressionValue(scale, "scale");
        this$0.baseTextSize = scale;
        // For example, a base of 14 with a font scale of 1.5 gives a size of 21.
        this$0.textView.setTextSize(this$0.scaleMode, this$0.baseTextSize * this$0.fontScale);
    }
}
