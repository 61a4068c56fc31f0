package unnamed;

public final class ValueWithIndex {
   public final int index;
   public final Object value;

   /**
    * Arguments come value first, then index, the reverse of field order.
    */
   public ValueWithIndex(Object value, int index) {
      this.index = index;
      this.value = value;
   }
}
