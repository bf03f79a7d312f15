/*
 * Component factory that builds a LibraryVersionValue whose library name is fixed when the factory
 * is made and whose version is computed from the Android Context each time create runs.
 */
package app.library;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class LibraryVersionFactory implements ComponentFactory {
  public final String libraryName;
  public final VersionComponents.VersionExtractor extractor;

  public LibraryVersionFactory(String libraryName, VersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // Casts the container to the restricted type to fetch the declared Context dependency, so a
    // container of any other type fails the cast.
    String version = extractor.extract(((RestrictedComponentContainer) container).get(Context.class));
    return new LibraryVersionValue(libraryName, version);
  }
}
