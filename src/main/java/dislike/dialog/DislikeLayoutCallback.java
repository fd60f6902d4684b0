/*
 * Lets a LayoutTarget, an interface with no members, be handed to an implementer.
 */
package dislike.dialog;

public interface DislikeLayoutCallback {
    void setLayoutTarget(DislikeLayoutCallback.LayoutTarget layoutTarget);

    interface LayoutTarget {
    }
}
