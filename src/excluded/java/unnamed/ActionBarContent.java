/*
 * Keeps a controller, navigator, graph, model and content, and on each invoke takes a composer
 * object and an int flag set. It first checks for an early return. Otherwise it reuses or rebuilds
 * a StateCallback through the composer, passes it to Pd0.c with the controller, and then hands the
 * controller, the graph and a ContentLambda wrapped by uz.U to vZ.d.
 */
package unnamed;

public final class ActionBarContent extends LambdaBase implements nQ {
    public final ScreenController controller;
    public final gE navigator;
    public final ScreenGraph graph;
    public final ScreenModel model;
    public final ScreenContent content;

    public ActionBarContent(ScreenController controller, gE navigator, ScreenGraph graph, ScreenModel model, ScreenContent content) {
        super(2);
        this.controller = controller;
        this.navigator = navigator;
        this.graph = graph;
        this.model = model;
        this.content = content;
    }

    @Override // unnamed.nQ
    public final Object invoke(Object composerObject, Object flags) {
        iu composer = (iu) composerObject;
        // The early exit is considered only when the low two bits of flags are exactly 2, for
        // example 6 & 3 = 2. Then, if E() returns true, V() runs and nothing below executes.
        if ((((Number) flags).intValue() & 3) == 2) {
            GQ composerImpl = (GQ) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return K21.a;
            }
        }
        GQ composerImpl2 = (GQ) composer;
        ScreenController controller = this.controller;
        boolean controllerChanged = composerImpl2.h(controller);
        gE navigator = this.navigator;
        // The non-short-circuit | makes sure both h and f are called on the composer every time,
        // even when h already returned true.
        boolean changed = controllerChanged | composerImpl2.f(navigator);
        Object remembered = composerImpl2.P();
        // A new StateCallback is built and stored with l0 only when controller or navigator
        // changed or P() returned the sentinel hu.a. Otherwise the stored instance is reused
        // unchanged.
        if (changed || remembered == hu.a) {
            remembered = new StateCallback(this.model, controller, navigator, 3);
            composerImpl2.l0(remembered);
        }
        Pd0.c(controller, (Callback) remembered, composer);
        kt contentLambda = uz.U(-497631156, new ContentLambda(1, this.content, controller), composer);
        vZ.d(controller, this.graph, contentLambda, composer, 384);
        return K21.a;
    }
}
