// Stand-in for Firebase components' Lazy (x5.s_2): a provider that asks its source once and keeps the value.
package x5;

public class s_2<T> implements q6.b_2<T> {
    private q6.b_2<T> source;
    private T value;

    public s_2(q6.b_2<T> source) {
        this.source = source;
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
