/*
 * An unsupported-operation error whose message is built on each call as the word Missing followed
 * by the dependency's string form.
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final Dependency dependency;

    public MissingDependencyException(Dependency dependency) {
        this.dependency = dependency;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing " + this.dependency;
    }
}
