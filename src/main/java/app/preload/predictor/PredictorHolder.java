package app.preload.predictor;

/**
 * Holds the network predictor whose speed {@link PredictorTimerTask} asks for on its timer.
 */
public class PredictorHolder {
    public NetworkPredictor predictor;
}
