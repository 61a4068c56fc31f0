/*
 * Modifier element that creates a PlaybackSession with the given Action2 as its sink. On update it
 * reuses the existing session and swaps the sink only when it changed. Equality and hashCode
 * depend on value alone.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeElement {
    public final Action2 value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueNodeElement) obj).value, this.value);
    }

    @Override
    public final ActionDispatcherBase create() {
        PlaybackSession session = new PlaybackSession();
        session.sink = this.value;
        return session;
    }

    @Override
    public final int hashCode() {
        // Multiplying the value hash by 31 keeps the hash consistent with equals, which also looks
        // only at value.
        return this.value.hashCode() * 31;
    }

    /**
     * When the sink differs, releasePending runs before the new sink is assigned, so it acts on
     * the session while it still holds the old one; an equal sink leaves the session untouched.
     */
    @Override
    public final void update(ActionDispatcherBase navigationService) {
        PlaybackSession playbackSession = (PlaybackSession) navigationService;
        if (!Intrinsics.areEqual(playbackSession.sink, this.value)) {
            playbackSession.releasePending();
            playbackSession.sink = this.value;
        }
    }

    public ValueNodeElement(Action2 pointerInputEventHandler) {
        this.value = pointerInputEventHandler;
    }
}
