package unnamed;

/** Stand-in for the Modifier companion (the empty modifier) under its obfuscated holder. */
public final class vk1 {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;

    private vk1() {
    }
}
