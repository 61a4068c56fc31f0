/*
 * Immutable record that binds a parent node, a split strategy, a key and an optional priority. Its
 * getters return the parent as the owner, along with the key and the priority.
 */
package unnamed;

public final class OptionalResult extends BaseRecord {
    public final ParentNode factory;
    public final CharSplitStrategy interceptor;
    public final RecordKey key;
    /**
     * A boxed Integer, so it holds null when the constructor is given null.
     */
    public final Integer priority;

    public OptionalResult(ParentNode parentNode, CharSplitStrategy charSplitStrategy, RecordKey recordKey, Integer num) {
        this.factory = parentNode;
        this.interceptor = charSplitStrategy;
        this.key = recordKey;
        this.priority = num;
    }

    @Override
    public final Owner getOwner() {
        return this.factory;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final RecordKey getKey() {
        return this.key;
    }
}
