/*
 * Defines a contract for a network speed predictor. Callers feed samples through recordSample,
 * query the predicted speed and confidence, and register observers and a listener.
 */
package app.preload.predictor;

/**
 * 网络预测器接口
 */
public interface NetworkPredictor {

    /**
     * @param observer 要添加的观察者
     */
    public void addObserver(FeatureSink observer);

    public double getPredictedSpeed();

    public void recordSample(double v, double speed, long now);

    public double getConfidence();

    public void setCacheLevel(int i);

    public void setListener(PredictorListener listener);

}
