/*
 * Exposes a volatile readiness flag shared across threads, which is false until set.
 */
package app.preload.predictor;

/**
 * 预测器状态标记
 */
public class PredictorState {
    public static volatile boolean ready;
}
