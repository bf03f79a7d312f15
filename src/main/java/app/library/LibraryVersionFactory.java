package app.library;

import android.content.Context;

import app.components.InstanceContainer;
import app.components.InstanceFactory;
import app.components.ScopedContainer;

public final class LibraryVersionFactory implements InstanceFactory {
  public final String libraryName;
  public final VersionComponents.VersionExtractor extractor;

  public LibraryVersionFactory(String libraryName, VersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(InstanceContainer container) {
    // The version is extracted from the container's Context on each create; a null result throws
    // NullPointerException in LibraryVersionValue.
    String version = extractor.extract(((ScopedContainer) container).get(Context.class));
    return new LibraryVersionValue(libraryName, version);
  }
}
