/*
 * Holds an x and y pair and copies both values into a PointNode, whether it is creating a new node
 * or updating an existing one. equals compares each coordinate with FloatEquality.equalTo.
 */
package unnamed;

final class PointElement extends ElementBase {
    public final float x;
    public final float y;

    public PointElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equalTo;
        boolean equalTo2;
        if (!(obj instanceof PointElement)) {
            return false;
        }
        PointElement pointElement = (PointElement) obj;
        float thisX = this.x;
        float otherX = pointElement.x;
        equalTo = FloatEquality.equalTo(thisX, otherX);
        if (equalTo) {
            float thisY = this.y;
            float otherY = pointElement.y;
            equalTo2 = FloatEquality.equalTo(thisY, otherY);
            if (equalTo2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final NodeBase createNode() {
        PointNode pointNode = new PointNode();
        pointNode.x = this.x;
        pointNode.y = this.y;
        return pointNode;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * bits(x) + bits(y), so (1, 2) and (2, 1) hash differently.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final void updateNode(NodeBase node) {
        // The node must be a PointNode or the cast throws.
        PointNode pointNode = (PointNode) node;
        pointNode.x = this.x;
        pointNode.y = this.y;
    }
}
