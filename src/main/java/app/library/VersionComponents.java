package app.library;

import android.content.Context;

import app.components.ComponentSpec;
import app.components.ConstantFactory;
import app.components.DependencySpec;

public class VersionComponents {

    /**
     * Registers a fixed name and version; null arguments throw here, when the spec is built.
     */
    public static ComponentSpec<?> createComponent(String name, String version) {
        LibraryVersionValue value = new LibraryVersionValue(name, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(value);
        return builder.build();
    }

    public static ComponentSpec<?> createComponentWithExtractor(
            String name, VersionExtractor<Context> versionExtractor) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares a Context dependency so the container can pass it to the extractor when the
        // version is read.
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new LibraryVersionFactory(name, versionExtractor);
        return builder.build();
    }

    public interface VersionExtractor<T> {
        String extract(T object);
    }
}
