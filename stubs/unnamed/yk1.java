package unnamed;

/** Stand-in for androidx.compose.ui.Modifier under its obfuscated name (c = then); every Modifier is one. */
public interface yk1 {
    default Modifier c(Modifier other) {
        return ((Modifier) this).andThen(other);
    }
}
