/*
 * A runtime exception that carries two ExecutionPayload values, an ErrorCode and an int code, and
 * builds its message anew on every getMessage call.
 */
package unnamed;

import java.util.List;

public final class ErrorWithContext extends RuntimeException {
    public final ExecutionPayload primaryInfo;
    public final ExecutionPayload secondaryInfo;
    public final ErrorCode cause;
    public final int code;

    public ErrorWithContext(ExecutionPayload primaryInfo, ExecutionPayload secondaryInfo, ErrorCode cause, int code, Exception exception) {
        super(exception);
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
        this.cause = cause;
        this.code = code;
    }

    @Override
    public String getMessage() {
        int i = this.code;
        MessageProducer messageProducer = new MessageProducer(this, null);
        LineReader lineReader = new LineReader(messageProducer);
        List lineList = SequenceOps.toList(lineReader);
        List truncatedList = IterableOps.take(50, lineList);
        String message = IterableOps.joinToString(truncatedList, "\n", null, null, null, 62);
        String resultMessage = i + "" + message;
        return TextUtilsKt.trimIndent(resultMessage);
    }
}
