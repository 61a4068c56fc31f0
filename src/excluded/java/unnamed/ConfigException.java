/*
 * Unchecked exception that carries a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
