package app.core.data.tree.storage.node;

/** A node of the tree store, as app.tree.ref.NodeHandle holds it. */
public class Node {
}
