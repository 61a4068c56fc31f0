/*
 * Wraps an int autofill type as a value object; equality and hash use only that int, so two
 * instances built from the same number are interchangeable as map keys.
 */
package unnamed;

public final class AutofillDataType {
    public final int androidAutofillType;

    public AutofillDataType(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AutofillDataType) && ((AutofillDataType) obj).androidAutofillType == this.androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return this.androidAutofillType;
    }

    @Override
    public final String toString() {
        // For 5 this yields AndroidContentDataType(androidAutofillType=5).
        return GeneralUtils.appendIntChar(new StringBuilder("AndroidContentDataType(androidAutofillType="), this.androidAutofillType, ')');
    }
}
