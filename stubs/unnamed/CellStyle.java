package unnamed;

/** Stand-in for a library table style a restart lambda passes on (not read by the View stand-in). */
public class CellStyle {
}
