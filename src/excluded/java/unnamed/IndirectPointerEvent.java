package unnamed;

public final class IndirectPointerEvent {
    public final long packedValue;

    public IndirectPointerEvent(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerEvent)) {
            return false;
        }
        long j = ((IndirectPointerEvent) obj).packedValue;
        return this.packedValue == j;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
