/*
 * Wraps one source reference in a final field so it can be passed around as a single value.
 */
package unnamed;

public final class SourceHolder {
   public final Source source;

   public SourceHolder(Source source) {
      this.source = source;
   }
}
