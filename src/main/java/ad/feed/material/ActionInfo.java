/*
 * Mutable holder of three strings, a label, an action and an extra value, with no logic.
 */
package ad.feed.material;

public class ActionInfo {
    public String label;
    public String action;
    public String extra;
}
