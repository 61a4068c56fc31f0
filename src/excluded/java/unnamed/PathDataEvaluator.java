package unnamed;

import android.animation.TypeEvaluator;

public final class PathDataEvaluator implements TypeEvaluator {
    public PathSegment[] points;

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        PathSegment[] pathSegmentArr = (PathSegment[]) obj;
        PathSegment[] pathSegmentArr2 = (PathSegment[]) obj2;
        if (!SectionHost.canMorph(pathSegmentArr, pathSegmentArr2)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        if (!SectionHost.canMorph(this.points, pathSegmentArr)) {
            this.points = SectionHost.deepCopyNodes(pathSegmentArr);
        }
        for (int i = 0; i < pathSegmentArr.length; i++) {
            PathSegment pathSegment = this.points[i];
            PathSegment pathSegment2 = pathSegmentArr[i];
            PathSegment pathSegment3 = pathSegmentArr2[i];
            pathSegment.getClass();
            pathSegment.type = pathSegment2.type;
            int i2 = 0;
            while (true) {
                float[] fArr = pathSegment2.params;
                if (i2 >= fArr.length) {
                    break;
                }
                pathSegment.params[i2] = (pathSegment3.params[i2] * f) + ((1.0f - f) * fArr[i2]);
                i2++;
            }
        }
        return this.points;
    }
}
