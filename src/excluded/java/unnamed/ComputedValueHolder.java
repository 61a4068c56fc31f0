/*
 * Wraps one suspend-style function as a ResultMapper, so mapping an input just invokes that
 * function; equality, hashing and the text form all depend only on the wrapped function.
 */
package unnamed;

public final class ComputedValueHolder implements ResultMapper {
    public final SuspendFunction1 function;

    public ComputedValueHolder(SuspendFunction1 suspendFunction1) {
        this.function = suspendFunction1;
    }

    @Override
    public Object map(Input2 input2) {
        // Returns whatever the function returns for this input, with nothing cached between calls.
        return this.function.invoke(input2);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof ComputedValueHolder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.function, ((ComputedValueHolder) obj).function)) {
                return false;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only the function.
        return this.function.hashCode();
    }

    @Override
    public String toString() {
        return "ComputedValueHolder(compute=" + this.function + ')';
    }
}
