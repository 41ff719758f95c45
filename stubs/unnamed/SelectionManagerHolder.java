package unnamed;

/** Stand-in for the text field's selection-manager holder a decoration lambda passes on (no member is read). */
public class SelectionManagerHolder {
}
