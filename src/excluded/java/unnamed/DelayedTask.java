/*
 * Two-stage Runnable whose behavior is chosen by kind. Kind 0 hands a kind-1 copy, with the same
 * owner, value and key, to the owner's LogSink. That copy sends the value and key through the
 * host's Transport unless the host has a session whose active flag is set.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final LogRecorder owner;
    public final long value;
    public final String key;

    public DelayedTask(LogRecorder owner, long value, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LogRecorder owner = this.owner;
                ((LogSink) owner.sinkHolder.sink).accept(new DelayedTask(owner, this.value, this.key, 1));
                return;
            default:
                RecorderHost host = this.owner.host;
                Session session = host.session;
                if (session == null || !session.active.get()) {
                    ((Transport) host.transport.channel).send(this.value, this.key);
                    return;
                }
                return;
        }
    }
}
