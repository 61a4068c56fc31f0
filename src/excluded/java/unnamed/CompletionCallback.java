package unnamed;

/**
 * A callback that is invoked when a code block completes, either successfully or with an error.
 */
public abstract class CompletionCallback {

    public abstract void onSuccess();

    public abstract void onFailure(Throwable throwable);
}
