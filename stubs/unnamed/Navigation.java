package unnamed;

/** Stand-in for MutableState<Boolean> as the menu passes it (its callbacks take it as MutableState); MutableValue implements it. */
public interface Navigation extends MutableState {
}
