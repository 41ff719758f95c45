/*
 * Callback for a mixer line change; the default implementation does nothing.
 */
package unnamed;

public interface ChangeListener {
    default void onChanged(MixerLine mixerLine) {
    }
}
