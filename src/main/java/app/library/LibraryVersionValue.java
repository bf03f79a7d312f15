/*
 * Immutable name and version pair with value equality, which lets it serve as a set element.
 */
package app.library;

import javax.annotation.Nonnull;

/**
 * A container for library identification.
 * <p>
 * Version and identifier must be non-null strings.
 */
public final class LibraryVersionValue extends LibraryVersion {
  public final String libraryName;
  public final String version;

  /**
   * The name is checked before the version, so when both are null the exception names libraryName.
   */
  public LibraryVersionValue(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  /** The name of the library. */
  @Override
  @Nonnull
  public String getLibraryName() {
    return libraryName;
  }

  /** The version of the library. */
  @Override
  @Nonnull
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LibraryVersion is compared through its getters, so another subtype with the same name
    // and version counts as equal.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
          && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes with xor and multiplication by 1000003, so equal names and
    // versions always give equal hashes, as equals requires.
    int hash = 1000003;
    hash ^= libraryName.hashCode();
    hash *= 1000003;
    hash ^= version.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
  }
}
