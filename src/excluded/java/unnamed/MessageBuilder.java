/*
 * Builder that passes the message it wraps on to AbstractBuilder.
 */
package unnamed;

public final class MessageBuilder
extends AbstractBuilder {
    public MessageBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
