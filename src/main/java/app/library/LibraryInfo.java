/*
 * Builds a space-separated "name/version" text from a set of library versions and joins it with
 * the versions held by a shared ObjectWrapper. The constructor formats its own set once, while
 * describe reads the wrapper's set on every call, so entries added to the wrapper later still
 * appear.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public class LibraryInfo implements VersionInfo {

    /**
     * Fixed at construction, so later changes to the passed set do not alter it.
     */
    public final String versionString;
    public final ObjectWrapper source;

    public LibraryInfo(Set<LibraryVersion> libraryVersions, ObjectWrapper source) {
        this.versionString = formatVersions(libraryVersions);
        this.source = source;
    }

    /**
     * Writes each entry as name/version, with one space between entries and none at the end, in
     * the set's iteration order: {core/1.0, ads/2.1} gives "core/1.0 ads/2.1".
     */
    public static String formatVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext(); ) {
            LibraryVersion libraryVersion = it.next();
            builder.append(libraryVersion.getLibraryName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        // When the wrapper holds no versions, only the stored text is returned, which avoids a
        // trailing space.
        if (source.getVersions().isEmpty()) {
            return versionString;
        }
        return versionString + " " + formatVersions(source.getVersions());
    }
}
