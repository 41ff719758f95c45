package unnamed;

/**
 * Stand-in for androidx.compose.runtime.MutableState under its obfuscated name. It gathers every
 * renamed state type, so one state object can be handed to any of them; MutableValue implements it.
 */
public interface ho1 extends StateHolder, StateValue, Selection, SettingsState, cw1, v32 {
}
