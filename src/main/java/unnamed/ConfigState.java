/*
 * Mutable holder that pairs a config source with enabled and active flags.
 */
package unnamed;

public final class ConfigState {
    public final ConfigSource config;
    public boolean enabled;
    public boolean active;

    public ConfigState(ConfigSource config) {
        this.config = config;
    }
}
