/*
 * Bundles the shared executors, clock, factories and fixed numeric limits into one configuration
 * object whose values are all set at construction.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
    /**
     * The two background executors differ only in the boolean passed to
     * ComposeUtils.createBackgroundExecutor.
     */
    public final ExecutorService executor = ComposeUtils.createBackgroundExecutor(false);
    public final ExecutorService taskExecutor = ComposeUtils.createBackgroundExecutor(true);
    public final ClockSource clock = new ClockSource(4);
    public final FactoryHolder factoryHolder = new FactoryHolder();
    public final MergerFactory mergerFactory = MergerFactory.DEFAULT;
    public final ParcelWriter parcelWriter = new ParcelWriter(13);
    public final int loggingLevel;
    public final int maxId;
    public final int schedulerLimit;
    public final int contentLimit;

    public ExecutorConfig(ConfigBuilder context) {
        this.loggingLevel = 4;
        this.maxId = Integer.MAX_VALUE;
        // The scheduler limit is 10 on API level 23 and 20 on every other level.
        this.schedulerLimit = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.contentLimit = 8;
    }
}
