/*
 * Computes points on a cubic Bézier curve for an Android value animator. The animator supplies the
 * start point, end point and fraction. The two control points are fixed when the evaluator is
 * constructed.
 */
package app.draw.guide;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {
    /**
     * Every evaluate call writes into and returns this one instance, so a caller that keeps a
     * point must copy it before the next frame overwrites it.
     */
    public PointF result = new PointF();
    public PointF controlPoint1;
    public PointF controlPoint2;

    public BezierEvaluator(PointF pointF, PointF pointF2) {
        controlPoint1 = pointF;
        controlPoint2 = pointF2;
    }

    public Object evaluate(float fraction, Object obj, Object obj2) {
        PointF startPose = (PointF) obj;
        PointF endPose = (PointF) obj2;
        float t = fraction;
        // At t = 0.5, u is also 0.5, so the weights for start, control 1, control 2 and end are
        // 0.125, 0.375, 0.375 and 0.125, which sum to 1.
        float u = 1.0f - t;
        float t3 = t * t * t;
        float u3 = u * u * u;
        result.x = (startPose.x * u3) +
                (controlPoint1.x * 3.0f * u * u * t) +
                (controlPoint2.x * 3.0f * u * t * t) +
                (endPose.x * t3);
        result.y = (startPose.y * u3) +
                (controlPoint1.y * 3.0f * u * u * t) +
                (controlPoint2.y * 3.0f * u * t * t) +
                (endPose.y * t3);
        return result;
    }
}
