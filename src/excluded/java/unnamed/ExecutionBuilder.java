/*
 * Holds execution settings in public fields. build() requires a non-null parameter and returns a
 * new instance: its parameter gets this builder's task array, and its tasks field points back to
 * this builder.
 */
package unnamed;

public final class ExecutionBuilder {
   public boolean enabled;
   public int count;
   public Object parameter;
   public Object tasks;

   public static ExecutionBuilder create() {
      ExecutionBuilder builder = new ExecutionBuilder();
      builder.enabled = true;
      builder.count = 0;
      return builder;
   }

   public ExecutionBuilder build() {
      ParcelHelper.checkArgumentWithMessage("execute parameter required", this.parameter != null);
      ApiFeature[] features = (ApiFeature[]) this.tasks;
      boolean enabled = this.enabled;
      int count = this.count;
      ExecutionBuilder built = new ExecutionBuilder();
      built.tasks = this;
      built.parameter = features;
      // Enabled stays true only when a task array was set; a null tasks field turns it off
      // whatever the flag was.
      built.enabled = features != null && enabled;
      built.count = count;
      return built;
   }
}
