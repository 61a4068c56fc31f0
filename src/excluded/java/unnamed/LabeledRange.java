/*
 * Pairs a label with two NamedKeys, one built from the label and one from the label plus "
 * maximum"; toString returns the label.
 */
package unnamed;

public final class LabeledRange implements Labeled {

   public final String label;
   public final NamedKey baseValue;
   public final NamedKey maxValue;

   public LabeledRange(String str) {
      this.label = str;
      this.baseValue = new NamedKey(str);
      this.maxValue = new NamedKey(str.concat(" maximum"));
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
