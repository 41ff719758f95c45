package unnamed;

/** Stand-in for the enum a library runtime annotation (ConfigAnnotation) names as its value. */
public enum ConfigKind {
}
