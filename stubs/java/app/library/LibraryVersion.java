// Stand-in for Firebase platform-info's LibraryVersion (app.library.LibraryVersion): a library's name and version.
package app.library;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
