/*
 * Single-method interface for anything that reports an integer size.
 */
package unnamed;

public interface SizeProvider {
    public int getSize();
}
