// Stand-in for a library-internal configuration source (app.config.ConfigSource), held by ObjectWrapper kind 6.
package app.config;

public interface ConfigSource {
}
