package unnamed;

/** Stand-in for MutableState<Boolean> as the menu passes it (its callbacks take it as ho1); MutableValue implements it. */
public interface Navigation extends ho1 {
}
