/*
 * Declares six lifecycle callbacks, each given the LifecycleOwner whose transition it reports.
 */
package unnamed;

public interface LifecycleListener extends BaseListener {
    void onStarted(LifecycleOwner owner);

    void onStopped(LifecycleOwner owner);

    void onPaused(LifecycleOwner owner);

    void onResumed(LifecycleOwner owner);

    void onCreated(LifecycleOwner owner);

    void onDestroyed(LifecycleOwner owner);
}
