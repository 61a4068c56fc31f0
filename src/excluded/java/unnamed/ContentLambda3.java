/*
 * Two-argument callback that takes a composer and an int of flag bits. When the composer's S check
 * passes, it resolves this.source through pr.t.a and hands the result to AV0.b, together with a P6
 * that bundles timeout, enabled, theme and content; otherwise it calls V on the composer. It
 * returns RQ0.a in both cases.
 */
package unnamed;

public final class ContentLambda3 implements FM {
    public final eT0 source;
    public final long timeout;
    public final boolean enabled;
    public final ThemeHolder theme;
    public final Wf0 content;

    public ContentLambda3(eT0 source, long timeout, boolean enabled, ThemeHolder theme, Wf0 content) {
        this.source = source;
        this.timeout = timeout;
        this.enabled = enabled;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ar composer = (ar) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits are read: flags 2 give changed false and invalidated 0, while
        // flags 3 give changed true and invalidated 1.
        boolean changed = (intValue & 3) != 2;
        int invalidated = intValue & 1;
        YM composerImpl = (YM) composer;
        if (composerImpl.S(invalidated, changed)) {
            gb providedValue = pr.t.a(this.source);
            ThemeHolder themeHolder = this.theme;
            Wf0 contentValue = this.content;
            long j = this.timeout;
            boolean z2 = this.enabled;
            AV0.b(providedValue, uU.S(1260045569, new P6(j, z2, themeHolder, contentValue), composer), composer, 56);
        } else {
            composerImpl.V();
        }
        return RQ0.a;
    }
}
