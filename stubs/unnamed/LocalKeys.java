package unnamed;

/** Stand-in for text-field CompositionLocals (autocapitalization, LocalTextToolbar). */
public final class LocalKeys {
    public static final LocalKey AUTOCAP_ENABLED = new LocalKey("LocalAutoCapitalization", Boolean.FALSE);
    /**
     * Compose's LocalTextToolbar has no default. Reading it with no provider throws there, unlike
     * this stub's default provider.
     */
    public static final LocalKey TEXT_TOOLBAR = new LocalKey("LocalTextToolbar", new DefaultToolbarProvider());

    private LocalKeys() {
    }
}
