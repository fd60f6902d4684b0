/*
 * Empty interface that NetworkPredictor accepts as its observer type.
 */
package app.preload.predictor;

public interface FeatureSink {
}
