/*
 * Casts each argument to Character for matches, so other types throw ClassCastException; negate
 * wraps this predicate.
 */
package unnamed;

public abstract class CharacterPredicate extends Predicate {
    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    @Override
    public Predicate negate() {
        return new NegatedPredicate(this);
    }
}
