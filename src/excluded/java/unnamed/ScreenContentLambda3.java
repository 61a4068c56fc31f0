/*
 * Captures every argument of one FlowExtensions.screenContent call so the call can be replayed.
 * invoke receives the composer and an int, then calls screenContent again with the stored values.
 * The arity of 2 passed to the superclass matches the two-argument invoke. The stored values never
 * change, so each replay passes the same navigator, url, callbacks and flag values.
 */
package unnamed;

public final class ScreenContentLambda3 extends f00 implements FM {
    public final AppNavigator navigator;
    public final String url;
    public final ThemeHolder context;
    public final ScreenSession session;
    public final String token;
    public final BM onEnter;
    public final BM onExit;
    public final BM onRetry;
    public final BM onSkip;
    public final BM onClose;
    public final BM onDone;
    public final int flags;
    public final int mode;

    public ScreenContentLambda3(AppNavigator navigator, String url, ThemeHolder context, ScreenSession activity, String token, BM onEnter, BM onExit, BM onRetry, BM onSkip, BM onClose, BM onDone, int i, int mode) {
        super(2);
        this.navigator = navigator;
        this.url = url;
        this.context = context;
        this.session = activity;
        this.token = token;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onClose = onClose;
        this.onDone = onDone;
        this.flags = i;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ar instance. The int argument is unboxed and then ignored.
        ar composer = (ar) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is forced on before lo0.A converts it; for flags 6, the value
        // converted is 7.
        int changed = lo0.A(this.flags | 1);
        int flags2 = lo0.A(this.mode);
        AppNavigator navigator = this.navigator;
        String url = this.url;
        ThemeHolder context = this.context;
        ScreenSession activity = this.session;
        String token = this.token;
        BM onEnter = this.onEnter;
        BM onExit = this.onExit;
        BM onRetry = this.onRetry;
        BM onSkip = this.onSkip;
        BM onClose = this.onClose;
        BM onDone = this.onDone;
        FlowExtensions.screenContent(navigator, url, context, activity, token, onEnter, onExit, onRetry, onSkip, onClose, onDone, composer, changed, flags2);
        return RQ0.a;
    }
}
