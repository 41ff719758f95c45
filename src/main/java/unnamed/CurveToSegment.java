/*
 * Immutable value that describes a curve segment by three points, x1/y1, x2/y2 and x3/y3, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        CurveToSegment curveToSegment = (CurveToSegment) obj;
        if (Float.compare(this.x1, curveToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, curveToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, curveToSegment.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, curveToSegment.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, curveToSegment.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the coordinates in declaration order through combineHash. It starts from x1's
        // hash times 31 and finishes by adding y3's hash, so segments that compare equal hash
        // alike.
        return Float.hashCode(this.y3) + DataClassHelpers.combineHash(this.x3, DataClassHelpers.combineHash(this.y2, DataClassHelpers.combineHash(this.x2, DataClassHelpers.combineHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as CurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0, x3=5.0, y3=6.0).
        StringBuilder sb = DataClassHelpers.builderOf("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        sb.append(this.y3);
        sb.append(")");
        return sb.toString();
    }
}
