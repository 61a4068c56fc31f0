/*
 * VerifyPhoneNumberState subclass that only overrides toString, printing IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends VerifyPhoneNumberState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
