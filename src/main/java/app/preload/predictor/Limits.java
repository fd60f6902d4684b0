/*
 * Holds one mutable static count limit, set to three by default.
 */
package app.preload.predictor;

public class Limits {
    public static int MAX_COUNT = 3;
}
