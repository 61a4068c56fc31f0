/*
 * Mapper that rescales a matched timecode by a constant factor and rewrites it in a fixed format.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class ScaledTimecodeFormatter implements Function1 {
    /**
     * Multiplier applied to the total milliseconds; values below 1 shorten the time.
     */
    public final double speed;

    public ScaledTimecodeFormatter(double speed) {
        this.speed = speed;
    }

    // Turns the hour, minute, second and millisecond groups into milliseconds, scales them and formats HH:MM:SS.mmm
    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "m");
        // Needs at least four groups of decimal digits, or get or parseLong throws.
        List list = match.getGroupValues();
        long hours = Long.parseLong((String) list.get(1));
        long sixty = 60;
        long hoursAndMinutesInSeconds = (Long.parseLong((String) list.get(2)) + hours * sixty) * sixty;
        long totalSeconds = Long.parseLong((String) list.get(3)) + hoursAndMinutesInSeconds;
        long thousand = 1000;
        // The scaled product is truncated to a long. For 01:02:03.500 at speed 2, 3,723,500 ms
        // doubles to 7,447,000 and prints as 02:04:07.000. Hours are not wrapped at 24.
        long scaledMillis = (long) ((Long.parseLong((String) list.get(4)) + totalSeconds * thousand) * this.speed);
        return String.format("%02d:%02d:%02d.%03d",
                Arrays.copyOf(new Object[]{Long.valueOf(scaledMillis / 3600000), Long.valueOf(scaledMillis / 60000 % sixty),
                Long.valueOf(scaledMillis / thousand % sixty), Long.valueOf(scaledMillis % thousand)}, 4));
    }
}
