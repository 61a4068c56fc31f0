/*
 * A pending result whose failed result is the status given at construction; the status passed to
 * createFailedResult is ignored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantStatusResult extends BasePendingResult {
    public final Status status;

    public ConstantStatusResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return this.status;
    }
}
