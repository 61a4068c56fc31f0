/*
 * Builds a platform OnBackInvokedCallback from four function objects for the start, progress,
 * completion and cancellation of a back gesture, through one shared factory that keeps no fields.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {

    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createCallback(
        Function1 onBackStarted,
        Function1 onBackProgressed,
        Function0 onBackInvoked,
        Function0 onBackCancelled
    ) {
        // All four handlers are checked before the callback exists, and are then handed to
        // BackCallback in the order received.
        VerifyPhoneNumberState.checkNotNullParameter(onBackStarted, "onBackStarted");
        VerifyPhoneNumberState.checkNotNullParameter(onBackProgressed, "onBackProgressed");
        VerifyPhoneNumberState.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        VerifyPhoneNumberState.checkNotNullParameter(onBackCancelled, "onBackCancelled");
        return new BackCallback(
            onBackStarted,
            onBackProgressed,
            onBackInvoked,
            onBackCancelled
        );
    }

}
