/*
 * Shared singleton operation that, between begin and end on the slot editor, writes the resolver's
 * result for an index. Argument slot 0 holds the Index and slot 1 the IndexResolver.
 */
package unnamed;

public final class ContentPainter extends NodeFactory {
    public static final ContentPainter INSTANCE = new ContentPainter(0, 2, 1);

    @Override
    public final void paint(OperationArgs args, FieldWriter fieldWriter, SlotEditor slotEditor, RememberTracker rememberTracker, OperationContext context) {
        IndexResolver indexResolver = (IndexResolver) args.get(1);
        Index index = (Index) args.get(0);
        slotEditor.begin();
        // Throws NullPointerException here if the index is null, before the resolver is asked.
        index.getClass();
        slotEditor.write(indexResolver, indexResolver.resolve(index));
        slotEditor.end();
    }

    public ContentPainter(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
