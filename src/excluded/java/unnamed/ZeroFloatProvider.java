/*
 * Provider that returns the constant 0.0f on every call.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatProvider {

    @Override
    public final float invoke() {
        float v = FloatHolder.value;
        return 0.0f;
    }


}
