/*
 * Gathers every registered LibraryVersion from the container and pairs the set with the
 * process-wide ObjectWrapper, creating that wrapper on first use, to produce a LibraryInfo.
 */
package app.library;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class VersionComponentFactory implements ComponentFactory {
  public static final VersionComponentFactory instance = new VersionComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // setOf collects every component published under LibraryVersion, such as those built by
    // VersionComponents.
    Set<LibraryVersion> versions = ((RestrictedComponentContainer) container).setOf(LibraryVersion.class);
    // Lazily create the shared wrapper with double-checked locking
    ObjectWrapper wrapper = ObjectWrapper.instance;
    if (wrapper == null) {
      synchronized (ObjectWrapper.class) {
        wrapper = ObjectWrapper.instance;
        if (wrapper == null) {
          // Kind 0 gives the wrapper an empty HashSet, which LibraryInfo.describe reads through
          // getVersions.
          wrapper = new ObjectWrapper(0);
          ObjectWrapper.instance = wrapper;
        }
      }
    }
    return new LibraryInfo(versions, wrapper);
  }
}
