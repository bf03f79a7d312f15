// Stand-in for a library-internal default configuration (app.config.ConfigDefaults): DEFAULT is the source ObjectWrapper(6) holds.
package app.config;

public final class ConfigDefaults implements ConfigSource {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();
}
