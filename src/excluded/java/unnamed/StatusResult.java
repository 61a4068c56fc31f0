/*
 * Holds a Status and returns it from getStatus. The three constructors set classId to 2, 0 or 1
 * for no source, a StatusApi or a StatusClient. The source is only null-checked and never stored,
 * and every classId returns the same status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusResult implements StatusHolder {
    public final int classId;
    public final Status status;

    public StatusResult(Status status) {
        this.classId = 2;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        switch (this.classId) {
            case 0:
                return this.status;
            case 1:
                return this.status;
            default:
                return this.status;
        }
    }

    public StatusResult(StatusApi statusApi, Status status) {
        this.classId = 0;
        this.status = status;
        // A null source throws NullPointerException after both fields have already been set.
        Objects.requireNonNull(statusApi);
    }

    public StatusResult(StatusClient statusClient, Status status) {
        this.classId = 1;
        this.status = status;
        Objects.requireNonNull(statusClient);
    }
}
