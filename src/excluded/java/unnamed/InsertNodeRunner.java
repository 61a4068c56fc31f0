/*
 * Singleton NodeFactory step that takes a node, an Index and an EM fixup list from the composer.
 * It replays the list's b operations against the node's cP0 state, then hands the node to the
 * applier between the d and k calls.
 */
package unnamed;

public final class InsertNodeRunner extends NodeFactory {
    public static final InsertNodeRunner INSTANCE = new InsertNodeRunner(0, 3, 1);

    @Override // unnamed.NodeFactory
    public final void a(hr composer, FieldWriter writer, cP0 applier, UD0 scope, sp0 anchor) {
        ZO0 node = (ZO0) composer.g(1);
        Index index = (Index) composer.g(0);
        EM fixupList = (EM) composer.g(2);
        cP0 nodeState = node.i();
        try {
            hx0 insertion = anchor != null ? new hx0(anchor, applier) : null;
            if (!fixupList.c.I()) {
                ku.a("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.b.H(writer, nodeState, scope, insertion);
        } catch (Throwable e) {
            // On any failure the state gets e(false) before the rethrow; on success e(true) runs
            // before any applier call, so e is called once on either path.
            nodeState.e(false);
            throw e;
        }
        nodeState.e(true);
        applier.d();
        index.getClass();
        applier.A(node, node.a(index));
        applier.k();
    }

    public InsertNodeRunner(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
