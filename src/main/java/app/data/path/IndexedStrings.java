/*
 * Holds a names array and a node array with an int start/end range; one constructor fixes the
 * range at 0..0, the other copies all four fields from a slot.
 */
package app.data.path;

public final class IndexedStrings {
    public final String[] names;
    public final PathNode[] nodes;
    public final int start;
    public final int end;

    public IndexedStrings(String[] names, PathNode[] nodes) {
        this.start = 0;
        this.end = 0;
        this.names = names;
        this.nodes = nodes;
    }

    public IndexedStrings(SelectableViewHolder slot) {
        this.names = slot.names;
        this.nodes = slot.nodes;
        this.start = slot.start;
        this.end = slot.end;
    }
}
