/*
 * Wraps a Status in the shared status-result base, adding nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class FailedStatusResult extends StatusResultBase {
    public FailedStatusResult(Status status) {
        super(status);
    }
}
