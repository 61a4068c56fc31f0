/*
 * Mutable holder for two strings, first and second.
 */
package unnamed;

public final class TextPair {

    public String first;

    public String second;

}
