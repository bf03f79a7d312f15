// Stand-in for the same library-internal token source under its second name (adcomponent.AdComponent); see loader.NativeAdLoader.
package adcomponent;

import loader.NativeAdLoader;

public interface AdComponent extends NativeAdLoader {
}
