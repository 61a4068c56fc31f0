/*
 * Maps a continuation to a result object through a single abstract method.
 */
package unnamed;

public interface ResultMapper {
   Object map(Continuation2 continuation);
}
