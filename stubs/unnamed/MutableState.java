package unnamed;

/**
 * Stand-in for androidx.compose.runtime.MutableState. It gathers every
 * renamed state type, so one state object can be handed to any of them; MutableValue implements it.
 */
public interface MutableState extends StateHolder, StateValue, Selection, SettingsState, LazyValue {
}
