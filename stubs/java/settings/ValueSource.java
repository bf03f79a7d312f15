// Stand-in for Gservices' flag-value lookup (settings.ValueSource): get() reads one setting.
package settings;

public interface ValueSource {
    Object get();
}
