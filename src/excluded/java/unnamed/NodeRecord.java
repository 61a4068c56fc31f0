/*
 * Mutable record grouping a node with its constraints, its owner, a children array and a separate
 * child count.
 */
package unnamed;

public final class NodeRecord {
    public CharSplitStrategy node;
    public NodeConstraints constraints;
    public NodeOwner owner;
    public ChildNode[] children;
    public int childCount;
}
