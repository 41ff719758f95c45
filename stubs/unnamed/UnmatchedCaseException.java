package unnamed;

/** Stand-in for kotlin.NoWhenBranchMatchedException: a switch over a closed set of types met an unknown one. */
public final class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
}
