package unnamed;

/** Stand-in for the hash and toString pieces R8 outlined from Kotlin data classes. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (result + value's hash) * multiplier, one step of a data-class hashCode. */
    public static int combineHash(float value, int result, int multiplier) {
        return ObjectHelpers.hashFloat(value, result, multiplier);
    }

    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
