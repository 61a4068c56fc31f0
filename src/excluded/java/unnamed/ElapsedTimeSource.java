/*
 * TimeSource holding a mutable-state timer that starts as a zero PackedSize.
 */
package unnamed;

public final class ElapsedTimeSource implements TimeSource
{
    public final PreferenceValue timer =
            AppUtils.createMutableState(new PackedSize(0L));
}
