/*
 * Maps a float through the state's mapper and records its sign in the state: NaN returns 0 and
 * leaves both flags untouched, a positive result sets positive only, a negative one negative only,
 * and zero clears both.
 */
package unnamed;

public final class SignStateMapper implements FloatMapper {
    public final SignState state;

    public SignStateMapper(SignState signState) {
        this.state = signState;
    }

    @Override
    public final float map(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        SignState signState = this.state;
        float floatValue = ((Number) signState.mapper.invoke(Float.valueOf(f))).floatValue();
        signState.positive.setValue(Boolean.valueOf(floatValue > 0.0f));
        signState.negative.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
