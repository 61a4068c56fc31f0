/*
 * Measure policy that, for kind 0, sizes itself to its children and places them; any other kind
 * throws IllegalStateException. Every child is measured with the incoming constraints, the layout
 * size is clamped into those same constraints, and placement is left to the action handed to
 * scope.layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends UnsupportedMeasurePolicy{
   public static final IntrinsicMeasurePolicy undefinedIntrinsics = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
   public final int kind;

   public IntrinsicMeasurePolicy(String message, int kind){
      super(message);
      this.kind = kind;
   }

   @Override
   public final MeasureOutcome measure(MeasureContext scope, List measurables, long constraints){
      switch(this.kind){
         case 0:
            List list = measurables;
            if(!list.isEmpty()){
               if(measurables.size() == 1){
                  PlacedItem measured = ((MeasurableItem)measurables.get(0)).measure(constraints);
                  // A single child is placed as measured, and the layout takes its size clamped
                  // into the constraints.
                  return scope.layout(ConstraintMath.constrainWidth(measured.width, constraints), ConstraintMath.constrainHeight(measured.height, constraints), EmptyMap.INSTANCE, new PlaceOneAction(measured, 6));
               }else{
                  ArrayList arrayList = new ArrayList(measurables.size());
                  int count = measurables.size();
                  int maxWidth = 0;
                  int maxHeight = 0;
                  // The layout takes the largest width and the largest height over all children,
                  // not their sum; e.g. children of 40x10 and 20x30 give 40x30 before clamping.
                  for(int i = 0; i < count; ++i){
                     PlacedItem value = ((MeasurableItem)measurables.get(i)).measure(constraints);
                     maxWidth = Math.max(value.width, maxWidth);
                     maxHeight = Math.max(value.height, maxHeight);
                     arrayList.add(value);
                  }

                  return scope.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), EmptyMap.INSTANCE, new PlaceAllAction(3, arrayList));
               }
            }else{
               // With no children the layout takes the smallest width and height the constraints
               // allow and places nothing.
               return scope.layout(ConstraintBits.minWidth(constraints), ConstraintBits.minHeight(constraints), EmptyMap.INSTANCE, PlacementActions.NONE);
            }
         default:
            throw new IllegalStateException("Undefined measure and it is required");
      }
   }
}
