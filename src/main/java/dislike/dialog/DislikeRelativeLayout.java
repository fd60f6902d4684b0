package dislike.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The dislike dialog's content: while the clip animation is on, only the first drawingClip pixels
 * are drawn, counted from the top; with fromBottomToTop, only the pixels below the first drawingClip.
 */
public class DislikeRelativeLayout extends RelativeLayout {
    public View mainLayout;
    public DislikeCallback callback;
    public boolean clipAnimationEnable;
    public boolean fromBottomToTop;
    public int drawingClip;

    public DislikeRelativeLayout(Context context) {
        super(context);
    }

    public DislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DislikeCallback callback) {
        this.callback = callback;
    }

    public void setClipAnimationEnable(boolean enable) {
        this.clipAnimationEnable = enable;
        invalidate();
    }

    public void setFromBottomToTop(boolean fromBottomToTop) {
        this.fromBottomToTop = fromBottomToTop;
    }

    public void setDrawingClip(int clip) {
        this.drawingClip = clip;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!clipAnimationEnable) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        if (fromBottomToTop) {
            canvas.clipRect(0, drawingClip, getWidth(), getHeight());
        } else {
            canvas.clipRect(0, 0, getWidth(), drawingClip);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    public interface DislikeCallback {
        void onCallback();
    }
}
