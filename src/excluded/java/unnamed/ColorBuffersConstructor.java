/*
 * Function object standing for the ColorBuffers(View) constructor. The one shared INSTANCE records
 * arity 1 and that signature, and invoke builds a new ColorBuffers from its single argument, which
 * must be a View.
 */
package unnamed;

import android.view.View;

public final class ColorBuffersConstructor
extends FunctionRef
implements UnaryFunction {
    public static final ColorBuffersConstructor INSTANCE;

    static {
        Class<ColorBuffers> prototypeType = ColorBuffers.class;
        INSTANCE = new ColorBuffersConstructor(1, prototypeType, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    public ColorBuffersConstructor(int arity, Class clazz, String name, String signature, int flags) {
        super(arity, clazz, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        return new ColorBuffers((View)view);
    }
}
