package unnamed;

import java.util.ArrayList;
import java.util.List;

// Sizes the layout to its largest child and publishes the measured size
public final class IntrinsicMaxPolicy implements MeasurePolicy {

    public final SizeState sizeState;
    public boolean measured;

    public IntrinsicMaxPolicy(SizeState sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int width = 0;
        int height = 0;
        List placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = ((Measurable) measurables.get(i)).measure(constraints);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        // Width goes into the high 32 bits, height into the low 32 bits
        if (scope.isLookingAhead()) {
            this.measured = true;
            this.sizeState.state.setValue(new PackedSize((((long) width) << 32) | (((long) height) & 4294967295L)));
        } else if (!this.measured) {
            this.sizeState.state.setValue(new PackedSize((((long) width) << 32) | (4294967295L & ((long) height))));
        }
        return scope.layout(width, height, EmptyMap.INSTANCE, new PlaceChildrenAction(2, placeables));
    }

    @Override
    public final int b(Paging intrinsicMeasureScope, List list, int width) {
        int maxOf;
        if (list.isEmpty()) {
            maxOf = 0;
        } else {
            maxOf = ((Measurable) list.get(0)).n(width);
            int maxOfIdx = ListFactory.lastIndex(list);
            int i = 1;
            if (1 <= maxOfIdx) {
                while (true) {
                    int width2 = ((Measurable) list.get(i)).n(width);
                    if (width2 > maxOf) {
                        maxOf = width2;
                    }
                    if (i == maxOfIdx) {
                        break;
                    }
                    i++;
                }
            }
        }
        return maxOf;
    }

    @Override
    public final int e(Paging intrinsicMeasureScope, List list, int width) {
        int maxOf;
        if (list.isEmpty()) {
            maxOf = 0;
        } else {
            maxOf = ((Measurable) list.get(0)).k(width);
            int maxOfIdx = ListFactory.lastIndex(list);
            int i = 1;
            if (1 <= maxOfIdx) {
                while (true) {
                    int height = ((Measurable) list.get(i)).k(width);
                    if (height > maxOf) {
                        maxOf = height;
                    }
                    if (i == maxOfIdx) {
                        break;
                    }
                    i++;
                }
            }
        }
        return maxOf;
    }

    @Override
    public final int g(Paging intrinsicMeasureScope, List list, int width) {
        int maxOf;
        if (list.isEmpty()) {
            maxOf = 0;
        } else {
            maxOf = ((Measurable) list.get(0)).c(width);
            int maxOfIdx = ListFactory.lastIndex(list);
            int i = 1;
            if (1 <= maxOfIdx) {
                while (true) {
                    int intrinsicWidth = ((Measurable) list.get(i)).c(width);
                    if (intrinsicWidth > maxOf) {
                        maxOf = intrinsicWidth;
                    }
                    if (i == maxOfIdx) {
                        break;
                    }
                    i++;
                }
            }
        }
        return maxOf;
    }

    @Override
    public final int i(Paging intrinsicMeasureScope, List list, int width) {
        int maxOf;
        if (list.isEmpty()) {
            maxOf = 0;
        } else {
            maxOf = ((Measurable) list.get(0)).M(width);
            int maxOfIdx = ListFactory.lastIndex(list);
            int i = 1;
            if (1 <= maxOfIdx) {
                while (true) {
                    int intrinsicHeight = ((Measurable) list.get(i)).M(width);
                    if (intrinsicHeight > maxOf) {
                        maxOf = intrinsicHeight;
                    }
                    if (i == maxOfIdx) {
                        break;
                    }
                    i++;
                }
            }
        }
        return maxOf;
    }
}
