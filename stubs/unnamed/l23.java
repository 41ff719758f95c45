package unnamed;

/** Stand-in for kotlin.Unit under its obfuscated name (a = INSTANCE): the same instance as Unit.INSTANCE. */
public interface l23 {
    l23 a = Unit.INSTANCE;
}
