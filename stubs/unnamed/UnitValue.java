package unnamed;

/** Stand-in for kotlin.Unit under a renamed name: the same instance as Unit.INSTANCE. */
public interface UnitValue {
    Unit INSTANCE = Unit.INSTANCE;
}
