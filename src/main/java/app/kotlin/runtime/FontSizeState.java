package app.kotlin.runtime;

/**
 * The plain reflection factory Reflection falls back to when kotlin-reflect's is absent.
 */
public class FontSizeState {
}
