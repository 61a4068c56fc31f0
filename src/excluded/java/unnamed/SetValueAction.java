package unnamed;

public final class SetValueAction implements Action {
   public final int kind;
   public final String value;
   public final MutableState2 state;

   public SetValueAction(String value, MutableState2 state, int kind) {
      this.kind = kind;
      this.value = value;
      this.state = state;
   }

   /**
    * kind is ignored. Every invocation stores value into state and returns RQ0.a.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
      default:
         this.state.setValue(this.value);
         return RQ0.a;
      }
   }
}
