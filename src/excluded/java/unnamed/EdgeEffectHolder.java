/*
 * Lazily builds and caches platform EdgeEffect objects for the start and end of a vertical and a
 * horizontal axis, all with one shared color and an optional packed size. Each getter calls
 * createEdgeEffect on its first use and stores the result in the matching field, so later calls
 * return that same instance. createEdgeEffect applies packedSize only when it builds an effect, so
 * a later change to packedSize does not reach effects already cached. The static checks accept
 * null and report false for it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public EdgeEffect startVerticalEdge;
    public EdgeEffect endVerticalEdge;
    public EdgeEffect startHorizontalEdge;
    public EdgeEffect endHorizontalEdge;
    public EdgeEffect spareEdge1;
    public EdgeEffect spareEdge2;
    public EdgeEffect spareEdge3;
    public EdgeEffect spareEdge4;
    public final Context context;
    public final int color;
    // two ints packed into one long (high and low 32 bits); 0 means no size is applied
    public long packedSize;

    public EdgeEffectHolder(Context context, int color) {
        this.context = context;
        this.color = color;
        this.packedSize = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean isStretched(EdgeEffect edgeEffect) {
        float distance;
        if (edgeEffect == null) {
            return false;
        }
        // The stretch distance is read only on API 31 and up; older versions always report an
        // unstretched effect.
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectApi31.getDistance(edgeEffect);
        } else {
            distance = 0.0f;
        }
        // Any nonzero distance counts as stretched, whether positive or negative.
        return !(distance == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Axis orientation) {
        // API 31 and up gets its effect from EdgeEffectApi31.create, and older versions get a
        // LegacyEdgeEffect.
        EdgeEffect edgeEffect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(this.context) : new LegacyEdgeEffect(this.context);
        edgeEffect.setColor(this.color);
        // A packedSize of 0 skips sizing. For the vertical axis the high half becomes the first
        // setSize argument and the low half the second, and the horizontal axis swaps them. For
        // example, with 1080 high and 200 low, vertical calls setSize(1080, 200) and horizontal
        // calls setSize(200, 1080).
        if (!PackedSize.areEqual(this.packedSize, 0L)) {
            if (orientation == Axis.Vertical) {
                long size = this.packedSize;
                edgeEffect.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                long size = this.packedSize;
                edgeEffect.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndVerticalEdge() {
        EdgeEffect edgeEffect = this.endVerticalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Vertical);
            this.endVerticalEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartHorizontalEdge() {
        EdgeEffect edgeEffect = this.startHorizontalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Horizontal);
            this.startHorizontalEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndHorizontalEdge() {
        EdgeEffect edgeEffect = this.endHorizontalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Horizontal);
            this.endHorizontalEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartVerticalEdge() {
        EdgeEffect edgeEffect = this.startVerticalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Vertical);
            this.startVerticalEdge = edgeEffect;
        }
        return edgeEffect;
    }
}
