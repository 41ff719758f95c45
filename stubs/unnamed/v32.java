package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState under another obfuscated name; MutableValue implements it (via ho1). */
public interface v32 extends ValueHolder {
}
