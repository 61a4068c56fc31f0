/*
 * Adapts an ActionHandler call into a ComponentInstance constructor by casting its four untyped
 * arguments, in order, to Bw, Context, Environment and Logger.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements ActionHandler {
    @Override // unnamed.ActionHandler
    public final Object create(Object obj, Object obj2, Object obj3, Object obj4) {
        Bw appContext = (Bw) obj;
        Context context = (Context) obj2;
        Environment environment = (Environment) obj3;
        Logger logger = (Logger) obj4;
        return new ComponentInstance(appContext, context, environment, logger);
    }
}
