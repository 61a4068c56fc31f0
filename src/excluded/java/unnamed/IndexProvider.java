/*
 * Declares one query, size, that reports a count as an int.
 */
package unnamed;

public interface IndexProvider {
   int size();
}
