/*
 * Builds container components that publish a LibraryVersion, either with a fixed version or with
 * one computed from the Context when the component is created.
 */
package app.library;

import android.content.Context;

import app.components.ConstantFactory;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class VersionComponents {

    public static Component<?> createComponent(String name, String version) {
        // The value is built eagerly, so a null name or version throws here rather than when the
        // component is resolved.
        LibraryVersionValue value = new LibraryVersionValue(name, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(value);
        return builder.build();
    }

    public static Component<?> createComponentWithExtractor(
            String name, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares the Context dependency that LibraryVersionFactory fetches from the container.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new LibraryVersionFactory(name, versionExtractor);
        return builder.build();
    }

    /**
     * Turns a dependency into a version string. The result must be non-null, or
     * LibraryVersionValue throws.
     */
    public interface VersionExtractor<T> {
        String extract(T object);
    }
}
