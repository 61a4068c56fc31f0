/*
 * Pairs a DataSource with a mutable dirty flag that starts false.
 */
package unnamed;

public final class FlagHolder {
    public boolean dirty;
    public final DataSource source;

    public FlagHolder(DataSource dataSource) {
        this.source = dataSource;
    }
}
