package unnamed;

/** Stand-in for the config object a library ConfigState keeps (no member is read). */
public class ConfigSource {
}
