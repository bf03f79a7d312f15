// Stand-in for a library-internal token source (loader.NativeAdLoader): load registers a listener (the app passes an ActivityAdInflater).
package loader;

public interface NativeAdLoader {
    void load(y2.b_2.c_2 listener);
}
