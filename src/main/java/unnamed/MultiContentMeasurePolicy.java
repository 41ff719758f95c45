/*
 * Wraps a MeasurePolicy so that every measure and intrinsic call receives the measurable groups
 * that MeasurableGroups.from builds from the scope; each of the five methods ignores the list the
 * caller passed. Intrinsic queries go through the same regrouping as real measurement. Equality,
 * hash and toString all follow the wrapped policy, so two wrappers around equal policies compare
 * equal.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements MeasurePolicy {
    public final MeasurePolicy measurePolicy;

    public MultiContentMeasurePolicy(MeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        return this.measurePolicy.maxIntrinsicHeight(scope, MeasurableGroups.from(scope), width);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        return this.measurePolicy.maxIntrinsicWidth(scope, MeasurableGroups.from(scope), height);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        return this.measurePolicy.minIntrinsicHeight(scope, MeasurableGroups.from(scope), width);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        return this.measurePolicy.minIntrinsicWidth(scope, MeasurableGroups.from(scope), height);
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        return this.measurePolicy.measure(scope, MeasurableGroups.from(scope), constraints);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        // Equality is delegated to Mp3Tables.equal on the wrapped policies; hashCode uses the same
        // policy, so equal wrappers hash alike.
        return Mp3Tables.equal(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy);
    }

    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
