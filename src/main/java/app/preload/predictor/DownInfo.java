/*
 * Declares an empty download-info class with no fields.
 */
package app.preload.predictor;

public class DownInfo {
}
