package app.tree.ref;

import app.core.data.tree.storage.node.Node;

/** A reference to a node of a store: the store that owns it, its offset there and the node. Written from NodeHandle. */
public abstract class Reference {
    public abstract Node getNode();

    public abstract long getOffset();

    public abstract NodeStore getOwner();
}
