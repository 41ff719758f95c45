package unnamed;

/** Stand-in for the value a library ChangeListener is told about (no member is read). */
public class MixerLine {
}
