/*
 * Describes a modifier node keyed by one ChannelSyncRunner. f creates a SyncRepository around the
 * key, and j writes the key into an existing SyncRepository's runner.
 */
package unnamed;

final class NodeFactoryElement extends ModifierNodeElement {
    public final ChannelSyncRunner $key;

    public NodeFactoryElement(ChannelSyncRunner channelSyncRunner) {
        this.$key = channelSyncRunner;
    }

    /**
     * Two elements match only when they hold the very same runner object; hashCode delegates to
     * that runner, so matching elements share a hash.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactoryElement)) {
            return false;
        }
        ChannelSyncRunner channelSyncRunner = ((NodeFactoryElement) obj).$key;
        return this.$key == channelSyncRunner;
    }

    @Override // unnamed.ModifierNodeElement
    public final ActionDispatcherBase f() {
        return new SyncRepository(this.$key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.$key.hashCode();
    }

    @Override // unnamed.ModifierNodeElement
    public final void j(ActionDispatcherBase actionDispatcherBase) {
        ((SyncRepository) actionDispatcherBase).runner = this.$key;
    }
}
