/*
 * Launches a BackCancelWorker for onBack in the given scope, alongside a channel. cancel shuts
 * both down: first the channel, with a CancellationException reading "onBack cancelled", then the
 * job, with no cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackCancelController {
    public final Channel channel;
    public final JobHandle job;
    public boolean cancelOnBack;

    public BackCancelController(CoroutineScope coroutineScope, boolean cancelOnBack, Function2 onBack) {
        this.cancelOnBack = cancelOnBack;
        this.channel = ColorMatrices.Channel$default(-2, 4, OverflowPolicy.SUSPEND);
        this.job = CoroutineLauncher.launch$default(coroutineScope, null, null, new BackCancelWorker(onBack, this, null), 3);
    }

    public final void cancel() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        this.channel.cancel(cancellationException, true);
        this.job.cancel(null);
    }
}
