/*
 * An action that writes its fixed Option into the MutableValue when invoked and then returns Unit.
 */
package unnamed;

public final class ExpandableSwitch implements Action {
   public final Option value;
   public final MutableValue state;
   public final int switchId;

   public ExpandableSwitch(Option value, MutableValue state, int switchId) {
      this.switchId = switchId;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Every switchId case does the same thing, so the id never changes the effect.
      switch (switchId){
         case 0:
            this.state.setValue(value);
            return Unit.INSTANCE;
         case 1:
            state.setValue(value);
            return Unit.INSTANCE;
         default:
            this.state.setValue(value);
            return Unit.INSTANCE;
      }
   }
}
