/*
 * Supplies the shared ConfigDefaults.SOURCE descriptor whenever a source is requested.
 */
package unnamed;

public final class ConfigProvider implements ConfigSource {
    @Override
    public final SourceDescriptor getSource() {
        return ConfigDefaults.SOURCE;
    }
}
