/*
 * Declares an empty holder class that carries no state or behavior.
 */
package app.common.config;

public class ConfigHolder {
}
