package app.digg.likes;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One icon of a like burst: it starts at the anchor and flies out along its angle (0 right, π left), rising to the top
 * of its spread area as the burst's progress goes from 0 to 1 while gravity slows it.
 */
public class LikeParticle {
    public final Drawable drawable;
    public final int startX;
    public final int startY;
    public final double velocityX;
    public final double velocityY;
    public final double gravity;

    public LikeParticle(Drawable drawable, int startX, int startY, Rect spread, double angle) {
        this.drawable = drawable;
        this.startX = startX;
        this.startY = startY;
        int rise = spread.height();
        velocityX = rise * Math.cos(angle);
        // y(p) = startY + velocityY p + gravity p² / 2 reaches startY - rise·sin(angle) at p = 1, its highest point
        velocityY = -2.0 * rise * Math.sin(angle);
        gravity = 2.0 * rise * Math.sin(angle);
    }
}
