package unnamed;

/**
 * Stand-in for the initializer lambda of Defaults.LAZY_VALUE (an R8 lambda group). What value
 * kind 0 built is not known, and nothing reads LAZY_VALUE, so no kind builds one.
 */
public final class Initializer implements Function0 {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No initializer of kind " + kind);
    }
}
