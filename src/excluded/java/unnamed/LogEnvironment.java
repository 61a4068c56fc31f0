/*
 * Four log environments, each exposing a fixed integer code from 0 to 3 through getCode.
 */
package unnamed;

public enum LogEnvironment implements CodeProvider {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(int i) {
        this.value = i;
    }

    @Override
    public final int getCode() {
        return this.value;
    }
}
