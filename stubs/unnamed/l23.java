package unnamed;

/** Stand-in for kotlin.Unit (a = INSTANCE): the same instance as Unit.INSTANCE. */
public interface l23 {
    l23 a = Unit.INSTANCE;
}
