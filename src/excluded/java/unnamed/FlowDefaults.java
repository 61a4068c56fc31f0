package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The constant takes the system property value, or 16 when it is not set.
        DEFAULT_CONCURRENCY = MiscUtils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
