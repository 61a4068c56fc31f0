/*
 * Writes state updates into a StateStore and reads its current flow value. Keys come from keyFn
 * and entries from selectFn. getValue first applies the config's current state and then returns
 * source.stateFlow's value, so every read performs a write first.
 */
package unnamed;

public final class FlowStateDelegate implements SortState {
   public final StateSource stateSource;
   public final StateStore source;
   public Lambda selectFn;
   public Lambda keyFn;

   public FlowStateDelegate(StateSource stateSource, StateStore source, SuspendFunction1 selectFn, SuspendFunction1 keyFn) {
      this.stateSource = stateSource;
      this.source = source;
      this.selectFn = (Lambda) selectFn;
      this.keyFn = (Lambda) keyFn;
   }

   public final void apply(StateUpdate update) {
      Object key = ((SuspendFunction1) keyFn).invoke(update.getKey());
      boolean enabled = stateSource.config.isEnabled();
      StateStore source = this.source;
      // When the config is enabled, the entry is stored as a selector that links the previous
      // update key to the new key; otherwise it is stored as a plain value under the new key only.
      if (enabled) {
         source.setSelectorFor(((SuspendFunction1) keyFn).invoke(update.getPreviousKey()), key, (StateEntry) ((SuspendFunction1) selectFn).invoke(update));
      } else {
         source.setValue(key, (StateEntry) ((SuspendFunction1) selectFn).invoke(update));
      }
   }

   @Override
   public final Object getValue() {
      apply(stateSource.config.getState());
      return source.stateFlow.getValue();
   }
}
