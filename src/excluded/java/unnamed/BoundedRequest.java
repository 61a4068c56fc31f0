/*
 * A request that, when executed, sends freshly created data over its owner's channel with the code
 * and delay fixed at construction.
 */
package unnamed;

import java.util.Objects;

public final class BoundedRequest extends RequestBase {

    public final RequestOwner owner;
    public final int code;
    public final long delay;

    public BoundedRequest(RequestOwner owner, int code, long delay) {
        super(owner, false);
        this.code = code;
        this.delay = delay;
        // This null check runs only after the super constructor has already received owner.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }


    @Override
    public final void execute() throws RequestException {
        RequestChannel requestChannel = this.owner.channel;
        RequestData data = createData();
        long j = this.delay;
        requestChannel.send(data, this.code, j, 0, null);
    }
}
