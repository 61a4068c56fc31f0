package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The constant stays 0 whatever the system property holds.
        DEFAULT_CONCURRENCY = 0;
        // The property is still read, but its result is not kept.
        MiscUtils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
