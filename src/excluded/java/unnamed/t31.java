package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class t31 {
    public static t31 d;
    /**
     * 3600 seconds.
     */
    public static final long b = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern c = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final cH0 a;

    public t31(cH0 a) {
        this.a = a;
    }

    // A missing token counts as expired; otherwise it is expired once it is within b seconds of its end.
    public final boolean a(ci entry) {
        if (TextUtils.isEmpty(entry.c)) {
            return true;
        }
        // The sum is in seconds. With f=1000, e=3600 and now at 1000 s, 4600 < 4600 is false, so
        // the token is still valid.
        long expiresAt = entry.f + entry.e;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        a.getClass();
        return expiresAt < unit.toSeconds(System.currentTimeMillis()) + b;
    }
}
