/*
 * Singleton three-argument callback. It unwraps the packed longs inside a Qf0 center and a vo
 * color, draws on the LC scope through StringUtils2.q, and returns RQ0.a.
 */
package unnamed;

public final class ND0 implements GM {
    public static final ND0 a = new ND0();

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        LC scope = (LC) obj;
        long center = ((Qf0) obj2).a;
        long color = ((vo) obj3).a;
        OD0 defaults = OD0.a;
        // Circle whose diameter is OD0.c
        StringUtils2.q(scope, color, scope.T(OD0.c) / 2.0f, center, null, 120);
        return RQ0.a;
    }
}
