/*
 * Wraps a Node with the NodeStore and long offset passed to the constructor, and returns each one
 * through the three overridden Reference getters.
 */
package app.tree.ref;

import app.core.data.tree.storage.node.Node;

public final class NodeHandle extends Reference {
    public final NodeStore owner;
    public final long offset;
    public final Node node;

    /**
     * No argument is checked, so a null owner or node reaches the getters' callers unchanged.
     */
    public NodeHandle(NodeStore owner, long offset, Node node) {
        this.owner = owner;
        this.offset = offset;
        this.node = node;
    }

    @Override
    public Node getNode() {
        return node;
    }

    @Override
    public long getOffset() {
        return offset;
    }

    @Override
    public NodeStore getOwner() {
        return owner;
    }
}
