package unnamed;

/** Stand-in for androidx.compose.ui.unit.TextUnitType (named). */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
