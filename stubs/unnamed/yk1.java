package unnamed;

/** Stand-in for androidx.compose.ui.Modifier (c = then); every Modifier is one. */
public interface yk1 {
    default Modifier c(Modifier other) {
        return ((Modifier) this).andThen(other);
    }
}
