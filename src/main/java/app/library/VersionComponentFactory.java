package app.library;

import java.util.Set;

import app.components.InstanceContainer;
import app.components.InstanceFactory;
import app.components.ScopedContainer;

public final class VersionComponentFactory implements InstanceFactory {
  public static final VersionComponentFactory instance = new VersionComponentFactory();

  @Override
  public final Object create(InstanceContainer container) {
    // Collects every LibraryVersion registered in the container into one set.
    Set<LibraryVersion> versions = ((ScopedContainer) container).getSet(LibraryVersion.class);
    // Lazily create the shared wrapper with double-checked locking
    ObjectWrapper wrapper = ObjectWrapper.instance;
    // instance is volatile, so this unlocked first read sees only a fully built wrapper.
    if (wrapper == null) {
      synchronized (ObjectWrapper.class) {
        wrapper = ObjectWrapper.instance;
        if (wrapper == null) {
          // Kind 0 gives the wrapper an empty version set, shared by every LibraryInfo this
          // factory creates.
          wrapper = new ObjectWrapper(0);
          ObjectWrapper.instance = wrapper;
        }
      }
    }
    return new LibraryInfo(versions, wrapper);
  }
}
