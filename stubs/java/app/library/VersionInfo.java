// Stand-in for Firebase platform-info's UserAgentPublisher (app.library.VersionInfo): describe() gives the libraries' user-agent text.
package app.library;

public interface VersionInfo {
    String describe();
}
