package app.digg.likes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The combo badge over a held or repeatedly tapped like button: it shows the tap count at (iconX, iconY), scaling in
 * and fading out on its two animators.
 */
public class DiggIconView extends View {
    public DrawableResources resourceManager;
    public final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.6f, 1f);
    public final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
    public int iconWidth;
    public int iconX;
    public int iconY;
    public int offsetX;
    public boolean positionChanged;
    public int count;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiggIconView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(density * 24);
        paint.setColor(0xFFFF4A5A);
        paint.setFakeBoldText(true);
        iconWidth = (int) (density * 32);
        scaleAnimator.addUpdateListener(a -> {
            setScaleX((float) a.getAnimatedValue());
            setScaleY((float) a.getAnimatedValue());
        });
        alphaAnimator.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
    }

    public void setMultiResourceManager(DrawableResources resources) {
        resourceManager = resources;
    }

    /** Back to the start of the badge's show: full size, opaque, no animation running. */
    public void resetState() {
        scaleAnimator.cancel();
        alphaAnimator.cancel();
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }

    public int getExpectedWidth() {
        return iconWidth;
    }

    public int getExpectedHeight() {
        return (int) (getResources().getDisplayMetrics().density * 32);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getExpectedWidth(), getExpectedHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText("x" + count, 0, getExpectedHeight() * 0.8f, paint);
    }
}
