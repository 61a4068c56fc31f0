/*
 * Enumerates three compression modes that callers select by constant.
 */
package unnamed;

public enum CompressionMode {
    UNCOMPRESSED,
    COMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED
}
