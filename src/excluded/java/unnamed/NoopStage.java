/*
 * Provides a shared stage built with arguments 0, 0 and 3. Its handle ignores every input except
 * the sink and sets the sink's limit to 0.
 */
package unnamed;

public final class NoopStage extends StageBase {
    public static final NoopStage INSTANCE;

    static {
        NoopStage noopStage = new NoopStage(0, 0, 3);
        INSTANCE = noopStage;
    }

    public NoopStage(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void handle(Owner owner, Request request, Sink sink, Progress progress, ItemSource source) {
        sink.setLimit(0);
    }
}
