// Stand-in for a Google Mobile Ads SDK internal (runner.kh): an SDK flag with its default value.
package runner;

public class kh<T> {
    final T value;

    public kh(T value) {
        this.value = value;
    }
}
