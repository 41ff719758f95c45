package unnamed;

/** Stand-in for kotlin.math's LN2 constant (a) under its obfuscated holder. */
public final class vz {
    public static final double a = Math.log(2.0);

    private vz() {
    }
}
