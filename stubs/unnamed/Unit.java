package unnamed;

/**
 * Stand-in for kotlin.Unit. The one instance; UnitValue and UnitResult are names the
 * app's code also uses as types, so this instance is all of them.
 */
public final class Unit implements UnitValue, UnitResult {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
