/*
 * Immutable node linking text to its parent; depth counts levels from the root.
 */
package app.data.path;

public final class PathNode {
    public final String text;
    public final int depth;
    public final PathNode parent;

    public PathNode(String text, PathNode parent) {
        this.text = text;
        this.parent = parent;
        // Example: a root has depth 1, and its child has depth 2.
        this.depth = parent != null ? 1 + parent.depth : 1;
    }
}
