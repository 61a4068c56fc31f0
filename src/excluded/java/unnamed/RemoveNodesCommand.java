/*
 * Change operation that removes the last count slots of the slot writer's current group, where
 * count is args.f(0). First, every slot about to go is visited: RememberedValue slots are passed
 * to tracker.e, and NodeLifecycle slots have d() called. The count and range are then checked,
 * writer.J removes the slots, and writer.i is pulled back by count when it lies at or past the
 * group start.
 */
package unnamed;

public final class RemoveNodesCommand extends ChangeOperation {
   public static final RemoveNodesCommand INSTANCE = new RemoveNodesCommand(1, 0, 2);

   public RemoveNodesCommand(int ints, int objects, int id) {
      super(ints, objects, id);
   }

   @Override
   public final void a(Owner args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, ItemSource source) {
      int count = args.f(0);
      int group = writer.v;
      int start = writer.N(writer.b, writer.r(group));
      int end = writer.g(writer.b, writer.r(group + 1));
      // Math.max keeps the scan inside the group: with start 10, end 15 and count 3 it visits
      // slots 12 to 14, while a count of 8 starts at 10.
      int index = Math.max(start, end - count);

      for(; index < end; ++index) {
         Object slot = writer.c[writer.h(index)];
         if (slot instanceof RememberedValue) {
            tracker.e((RememberedValue)slot);
         } else if (slot instanceof NodeLifecycle) {
            ((NodeLifecycle)slot).d();
         }
      }

      boolean positive;
      if (count > 0) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
         Checks.a("Check failed");
      }

      int currentGroup = writer.v;
      int groupStart = writer.N(writer.b, writer.r(currentGroup));
      int removeStart = writer.g(writer.b, writer.r(currentGroup + 1)) - count;
      if (removeStart < groupStart) {
         Checks.a("Check failed");
      }

      writer.J(removeStart, count, currentGroup);
      int current = writer.i;
      if (current >= groupStart) {
         writer.i = current - count;
      }

   }
}
