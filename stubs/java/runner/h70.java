// Stand-in for a Google Mobile Ads SDK internal (runner.h70): the native ad presenter; f(view) attaches it to the native ad view.
package runner;

public interface h70 {
    void f(h80 adView);
}
