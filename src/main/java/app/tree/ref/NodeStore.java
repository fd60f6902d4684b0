package app.tree.ref;

/** The store that owns the nodes a Reference points at. */
public class NodeStore {
}
