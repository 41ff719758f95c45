package unnamed;

/** Stand-in for a value a library text-field decoration lambda passes on to its content (no member is read). */
public class ExtraFlags {
}
