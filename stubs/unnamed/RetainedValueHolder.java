package unnamed;

/**
 * Stand-in for rememberSaveable's holder (SaveableHolder): keeps a provider registered in the
 * registry under key that saves value with the saver. FilePickerTask's default kind updates it.
 */
public final class RetainedValueHolder implements ConversionScope {
    public ResultMapper saver;
    public ValueRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public ValueRegistry.Entry entry;

    /** Registers the provider of the saved value (nothing to do without a registry). */
    public void register() {
        if (registry != null) {
            // This registers without first checking that the saved value can be saved, unlike
            // rememberSaveable's holder, which checks it.
            entry = registry.registerProvider(key, () -> saver.convert(this, value));
        }
    }
}
