// Stand-in for a Google Mobile Ads SDK internal (runner.km): the JavaScript engine load callback; q() says loading failed.
package runner;

public interface km {
    void q();
}
