/*
 * A concrete BaseRecord that can be created empty or from an existing record.
 */
package unnamed;

public final class CopyableBase extends BaseRecord {
    public CopyableBase() {}

    public CopyableBase(BaseRecord record) {
        super(record);
    }
}
