package unnamed;

/** Stand-in for androidx.compose.foundation.BorderStroke as restart lambdas pass it (not read by the View stand-in). */
public class BorderSpec {
}
